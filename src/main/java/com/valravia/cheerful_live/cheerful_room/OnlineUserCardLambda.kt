/*
 * Opens the user card for an online-list user, passing the user's own identification as the second
 * argument, where the chat enter-room path passes 0.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomOnlineUser

class OnlineUserCardLambda(private val activity: Cheerful_BaseLiveActivity<*, *>) :
    (Cheerful_RoomOnlineUser) -> Unit {
    override fun invoke(user: Cheerful_RoomOnlineUser) {
        activity.showUserCardCheerful(user, user.identification)
    }
}
