package com.valravia.cheerful_live.cheerful_room

class InitViewSendImageLambda(private val activity: Cheerful_BaseLiveActivity<*, *>) :
    (String, Int, Int) -> Unit {
    /**
     * Unchecked cast: this throws ClassCastException unless the view model is a
     * Cheerful_BaseLiveViewModel.
     */
    override fun invoke(url: String, width: Int, height: Int) {
        (activity.viewModelCheerful as Cheerful_BaseLiveViewModel).sendImageMessage(url, width, height)
    }
}
