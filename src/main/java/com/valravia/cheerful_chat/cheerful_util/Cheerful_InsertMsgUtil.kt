/*
 * Inserts local-only chat items into a private RongIM conversation with the target user; these are
 * written with insertOutgoingMessage instead of being sent. Each function returns early when the
 * target id is null, and inserts only when isMySelf is true. insertCanSendMessage also records
 * each target in a comma-joined list kept in Cheerful_KVUtil, so it runs at most once per target.
 * The tip and send-error variants insert with SENT or FAILED status and ignore the result, except
 * the picture variant, which cancels queued image sends after a successful insert.
 */
package com.valravia.cheerful_chat.cheerful_util

import com.valravia.base.Cheerful_KVUtil
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheerful_SendLimitMessage
import io.rong.imkit.RongIM
import io.rong.imkit.manager.SendImageManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

/**
 *_1_:插入可聊天 消息
 */
fun insertCanSendMessage(isMySelf:Boolean,mTargetId: String?, content: String?) {
    val targetId = mTargetId ?: return
    // The stored list has a trailing comma, so "12,34," splits into ["12","34",""], and target
    // "34" returns before anything is written or inserted.
    val limitSendId = Cheerful_KVUtil.getString("limitSendId_Cheerful","") ?: ""

    if (limitSendId.split(",").contains(targetId)){
        return
    }

    //确保不重复写入
    Cheerful_KVUtil.putString("limitSendId_Cheerful",limitSendId+targetId+",")

    val message = Cheerful_SendLimitMessage()
    message.content = content
    if (isMySelf) {
        // Stores the message locally with status SENT and the current time as its sent time. The
        // callback ignores both success and error.
        RongIM.getInstance().insertOutgoingMessage(
            Conversation.ConversationType.PRIVATE,
            targetId,
            Message.SentStatus.SENT,
            message,
            System.currentTimeMillis(),
            object : RongIMClient.ResultCallback<Message?>() {
                override fun onSuccess(aLong: Message?) {
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {
                }
            })
    }
}


/**
 *_1_:插入提示 消息
 */
fun insertErrorTipsMessage(isMySelf: Boolean, mTargetId: String?, content: String?) {
        val targetId = mTargetId ?: return

    // Unlike insertCanSendMessage, there is no de-duplication, so every call with isMySelf true
    // adds another tip.
    val message = Cheerful_SendLimitMessage()
    message.content = content

    if (isMySelf) {
        RongIM.getInstance().insertOutgoingMessage(
                Conversation.ConversationType.PRIVATE,
                targetId,
                Message.SentStatus.SENT,
                message,
                System.currentTimeMillis(),
                object : RongIMClient.ResultCallback<Message?>() {
                    override fun onSuccess(aLong: Message?) {
                    }

                    override fun onError(errorCode: RongIMClient.ErrorCode) {
                    }
                })
    }
}



/**
 *_1_:插入发送错误消息_
 */
fun insertSendErrorMessage(isMySelf: Boolean, mTargetId: String?, content: MessageContent?) {
    val targetId = mTargetId ?: return
    // Null content returns without inserting anything.
    val msg = content ?: return
    if (isMySelf) {
        RongIM.getInstance().insertOutgoingMessage(
            Conversation.ConversationType.PRIVATE,
            targetId,
            Message.SentStatus.FAILED,
            msg,
            System.currentTimeMillis(),
            object : RongIMClient.ResultCallback<Message?>() {
                override fun onSuccess(aLong: Message?) {
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {
                }
            })
    }
}




/**
 *_1_:插入发送图片错误消息_
 */
fun insertSendPicErrorMessage(isMySelf: Boolean, mTargetId: String?, content: MessageContent) {
// Any Throwable raised while starting the insert is swallowed, and the caller gets no signal.
try {
    val targetId = mTargetId ?: return
    if (isMySelf) {
        RongIM.getInstance().insertOutgoingMessage(
            Conversation.ConversationType.PRIVATE,
            targetId,
            Message.SentStatus.FAILED,
            content,
            System.currentTimeMillis(),
            object : RongIMClient.ResultCallback<Message?>() {
                override fun onSuccess(message: Message?) {
                    // Runs only after the failed item is stored: it cancels images still queued by
                    // SendImageManager for this private conversation. On error nothing is
                    // cancelled.
                    SendImageManager.getInstance()
                        .cancelSendingImages(Conversation.ConversationType.PRIVATE, targetId)
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {
                }

            }
        )
    }
} catch (_: Throwable) {
}
}
