/*
 * Follows the room through the view model, passing 1, the same follow flag MicActionSelectLambda
 * uses.
 */
package com.valravia.cheerful_live.cheerful_room

/**
 * desc   : 关注房间
 */
class FollowRoomLambda(private val activity: Cheerful_BaseLiveActivity<*, *>) : () -> Unit {
    override fun invoke() {
        activity.viewModelCheerful.followRoom(1)
    }
}
