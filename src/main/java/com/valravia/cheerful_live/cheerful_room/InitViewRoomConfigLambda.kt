/*
 * Pushes a room config into the view model's roomConfigLiveDataCheerful for its observers;
 * assigning value means this must run on the main thread.
 */
package com.valravia.cheerful_live.cheerful_room

class InitViewRoomConfigLambda(private val activity: Cheerful_BaseLiveActivity<*, *>) :
    (Cheerful_BaseLiveActivity.RoomConfig) -> Unit {
    override fun invoke(config: Cheerful_BaseLiveActivity.RoomConfig) {
        activity.viewModelCheerful.roomConfigLiveDataCheerful.value = config
    }
}
