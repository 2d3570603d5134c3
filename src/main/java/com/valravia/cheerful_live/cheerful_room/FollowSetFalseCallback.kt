/*
 * When invoked, clears the card model's follow flag by writing false to it.
 */
package com.valravia.cheerful_live.cheerful_room

internal class FollowSetFalseCallback(
    private val model: Cheerful_LiveRoomUserCardViewModel
) : () -> Unit {
    override fun invoke() {
        model.userFollowLiveData.value = false
    }
}
