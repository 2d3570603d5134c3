/*
 * Logs the outcome of inserting a message into local storage: failures go to the error log with
 * the error code, and successes go to the normal log with the message.
 */
package com.valravia.cheerful_utils.cheerful_im

import com.valravia.base.llloge
import com.valravia.base.lllog

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class AddReceiveMessageLocalCallback : RongIMClient.ResultCallback<Message>() {
    override fun onError(e: RongIMClient.ErrorCode?) {
        llloge("本地插入失败：$e")
    }

    override fun onSuccess(t: Message?) {
        lllog("本地插入成功：$t")
    }
}
