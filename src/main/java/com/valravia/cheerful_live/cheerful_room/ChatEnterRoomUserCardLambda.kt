/*
 * Opens the user card for the person behind a chat enter-room entry when invoked with that
 * Cheerful_EnterRoom.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.cheerful_live.cheerful_model.BaseUser
import com.valravia.cheerful_live.cheerful_model.Cheerful_EnterRoom

class ChatEnterRoomUserCardLambda(private val activity: Cheerful_BaseLiveActivity<*, *>) :
    (Cheerful_EnterRoom) -> Unit {
    override fun invoke(enterRoom: Cheerful_EnterRoom) {
        val user =
            BaseUser(enterRoom.appId, enterRoom.userId, enterRoom.userName, enterRoom.avaterUrl, enterRoom.uid)
        // The user is rebuilt from the entry's fields and 0 goes as the second argument, where
        // OnlineUserCardLambda passes the user's identification.
        activity.showUserCardCheerful(user, 0)
    }
}
