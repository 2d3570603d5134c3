package com.valravia.cheerful_live.cheerful_room

class InitViewRoomConfigLambda(private val activity: Cheerful_BaseLiveActivity<*, *>) :
    (Cheerful_BaseLiveActivity.RoomConfig) -> Unit {
    /**
     * Unchecked cast: this throws ClassCastException unless the view model is a
     * Cheerful_BaseLiveViewModel.
     */
    override fun invoke(config: Cheerful_BaseLiveActivity.RoomConfig) {
        (activity.viewModelCheerful as Cheerful_BaseLiveViewModel).roomConfigLiveDataCheerful.value = config
    }
}
