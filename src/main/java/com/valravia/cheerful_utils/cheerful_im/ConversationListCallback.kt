/*
 * Turns the callback-based conversation list query into a coroutine result by resuming the
 * suspended continuation once with a list or an exception.
 */
package com.valravia.cheerful_utils.cheerful_im

import com.valravia.base.llloge
import com.valravia.base.lllog

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

class ConversationListCallback(private val continuation: CancellableContinuation<List<Conversation>>) :
    RongIMClient.ResultCallback<List<Conversation>>() {
    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        llloge("获取会话列表失败：$errorCode")
        // The error code's text becomes the IllegalStateException message, so the awaiting
        // coroutine throws instead of getting a list.
        continuation.resumeWithException(IllegalStateException("$errorCode"))
    }

    override fun onSuccess(t: List<Conversation>?) {
        lllog("获取会话列表成功：$t")
        // A null list resumes with an empty one, so callers never receive null.
        continuation.resume(t ?: listOf())
    }

}
