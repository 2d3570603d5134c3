/*
 * Hooks into the IM kit's message pipeline, where a true return means the message was intercepted.
 * The send, callback-style outgoing insert and receive hooks defer to the optional
 * Cheerful_IMUtils.customMessageInterceptor. The sent hook and the plain outgoing insert hook
 * handle Cheerful_InviteJoinFamilyMessage content themselves.
 */
package com.valravia.cheerful_utils.cheerful_im

import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheerful_InviteJoinFamilyMessage

import io.rong.imkit.MessageInterceptor
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

class CheerfulMessageInterceptor : MessageInterceptor {
    override fun interceptOnSendMessage(message: Message?): Boolean {
        val interceptOnSendMessage =
            Cheerful_IMUtils.customMessageInterceptor?.interceptOnSendMessage(message)
        // When no custom interceptor is set, the safe call yields null and the elvis turns it into
        // false, so the message is sent normally.
        return interceptOnSendMessage ?: false
    }

    override fun interceptOnSentMessage(message: Message?): Boolean {
        if (message == null) return false

        // 拦截邀请消息
        if (message.content is Cheerful_InviteJoinFamilyMessage) {
            // The sent invite is deleted from local storage by its id with no result callback, and
            // returning true marks it as intercepted.
            RongIMClient.getInstance().deleteMessages(intArrayOf(message.messageId), null)
            return true
        }

        return false
    }

    override fun interceptOnInsertOutgoingMessage(
        type: Conversation.ConversationType?,
        targetId: String?,
        sentStatus: Message.SentStatus?,
        content: MessageContent?,
        time: Long,
        callback: RongIMClient.ResultCallback<Message>?
    ): Boolean {
        val interceptOnInsertOutgoingMessage =
            Cheerful_IMUtils.customMessageInterceptor?.interceptOnInsertOutgoingMessage(
                type,
                targetId,
                sentStatus,
                content,
                time,
                callback
            )
        return interceptOnInsertOutgoingMessage ?: false
    }

    /**
     * Unlike the overload above, this one never consults the custom interceptor and only blocks
     * invite content from being inserted.
     */
    override fun interceptOnInsertOutgoingMessage(
        type: Conversation.ConversationType?,
        targetId: String?,
        sentStatus: Message.SentStatus?,
        content: MessageContent?,
        sentTime: Long
    ): Boolean {
        // 拦截邀请消息
        if (content is Cheerful_InviteJoinFamilyMessage) {
            return true
        }
        return false
    }

    override fun interceptOnInsertIncomingMessage(
        type: Conversation.ConversationType?,
        targetId: String?,
        senderId: String?,
        receivedStatus: Message.ReceivedStatus?,
        content: MessageContent?,
        sentTime: Long
    ): Boolean {
        // Incoming inserts are never intercepted.
        return false
    }

    override fun interceptReceivedMessage(
        message: Message?,
        left: Int,
        hasPackage: Boolean,
        offline: Boolean
    ): Boolean {
        // The custom interceptor is only notified and its result is discarded, so every received
        // message continues through normal handling.
        Cheerful_IMUtils.customMessageInterceptor
            ?.interceptReceivedMessage(message, left, hasPackage, offline)
        return false
    }

}
