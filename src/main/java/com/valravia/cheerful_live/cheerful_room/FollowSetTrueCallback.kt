/*
 * When invoked, sets the card model's follow flag by writing true to it.
 */
package com.valravia.cheerful_live.cheerful_room

internal class FollowSetTrueCallback(
    private val model: Cheerful_LiveRoomUserCardViewModel
) : ()  -> Unit {
    override fun invoke() {
        model.userFollowLiveData.value = true
    }
}
