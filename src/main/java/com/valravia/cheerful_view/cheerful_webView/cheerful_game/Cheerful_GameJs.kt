/*
 * Receives messages from the game page's JavaScript and turns the recognised cmd values into calls
 * on the listener. handleLudoData parses the message string through toJSONObject, and every
 * message is logged first.
 */
package com.valravia.cheerful_view.cheerful_webView.cheerful_game

import android.webkit.JavascriptInterface
import com.valravia.base.lllog
import com.valravia.cheerful_utils.toJSONObject

/**
 * JS bridge for the game page: messages are JSON objects whose int field `cmd` selects the action.
 */
class Cheerful_GameJs(private val listener: GameJsListener) {
    interface GameJsListener {
        fun showRechargeDialog()
        fun closeGameDialog()
        fun minGameDialog()
    }

    @JavascriptInterface
    fun handleLudoData(params: String?) {
        // A null message from JavaScript is dropped before it is logged or parsed.
        if (params == null) return
        lllog(params)
        val jsonObject = params.toJSONObject()
        // Only 50001 (minGameDialog) and 50003 (closeGameDialog) have an effect; any other cmd
        // value passes through with no call.
        when (jsonObject.getIntValue("cmd")) {
            50001 ->{
                listener.minGameDialog()
            }
            50003 ->{
                listener.closeGameDialog()
            }
        }
    }

    @JavascriptInterface
    fun onGetWebContentHeight(height: Int) {
        lllog("onGetWebContentHeight $height")
    }

}
