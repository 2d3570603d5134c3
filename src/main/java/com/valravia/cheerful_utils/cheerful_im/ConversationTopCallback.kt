/*
 * Adapts a Boolean result callback to two lambdas. Any success, whatever its Boolean value, calls
 * onSuccessCallback, and an error passes the error code as text, which is "null" when the code is
 * absent.
 */
package com.valravia.cheerful_utils.cheerful_im

import io.rong.imlib.RongIMClient

class ConversationTopCallback(
    private val onSuccessCallback: () -> Unit,
    private val onErrorCallback: (String) -> Unit
) : RongIMClient.ResultCallback<Boolean>() {

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        onErrorCallback("$errorCode")
    }

    override fun onSuccess(t: Boolean?) {
        onSuccessCallback()
    }

}
