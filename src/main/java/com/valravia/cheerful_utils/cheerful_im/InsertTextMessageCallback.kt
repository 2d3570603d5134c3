/*
 * Receives the result of inserting a text message and ignores both the inserted message and any
 * error code.
 */
package com.valravia.cheerful_utils.cheerful_im

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class InsertTextMessageCallback : RongIMClient.ResultCallback<Message>() {
    override fun onSuccess(message: Message?) {
    }

    override fun onError(errorCode: RongIMClient.ErrorCode) {
    }

}
