/*
 * Passes the result of clearing unread status to an optional Boolean lambda, with false on error,
 * and logs both outcomes.
 */
package com.valravia.cheerful_utils.cheerful_im

import com.valravia.base.lllog

import io.rong.imlib.RongIMClient

class ClearMessagesUnreadStatusCallback(private val callBack: ((Boolean) -> Unit)?) :
    RongIMClient.ResultCallback<Boolean>() {
    override fun onError(e: RongIMClient.ErrorCode?) {
        callBack?.invoke(false)
        lllog("clearMessagesUnreadStatus:${e?.message}")
    }

    override fun onSuccess(t: Boolean) {
        callBack?.invoke(t)
        lllog("clearMessagesUnreadStatus:$t")
    }

}
