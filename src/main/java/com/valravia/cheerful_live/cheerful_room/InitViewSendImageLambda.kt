/*
 * Forwards an image URL with its width and height unchanged to the view model's sendImageMessage.
 */
package com.valravia.cheerful_live.cheerful_room

class InitViewSendImageLambda(private val activity: Cheerful_BaseLiveActivity<*, *>) :
    (String, Int, Int) -> Unit {
    override fun invoke(url: String, width: Int, height: Int) {
        activity.viewModelCheerful.sendImageMessage(url, width, height)
    }
}
