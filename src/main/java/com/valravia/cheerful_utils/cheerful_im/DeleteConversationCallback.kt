/*
 * Chains conversation removal into message deletion. After a successful delete,
 * Cheerful_IMUtils.deleteAllMessages clears that conversation's messages, and the caller's lambdas
 * report the outcome of this second step.
 */
package com.valravia.cheerful_utils.cheerful_im

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

class DeleteConversationCallback(
    private val conversation: Conversation,
    private val onSuccessCallback: () -> Unit,
    private val onErrorCallback: (String) -> Unit
) : RongIMClient.ResultCallback<Boolean>() {
    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        onErrorCallback("$errorCode")
    }

    override fun onSuccess(t: Boolean?) {
        // A false or null result calls neither lambda, so a caller waiting on them gets no answer.
        if (t == true) {
            Cheerful_IMUtils.deleteAllMessages(
                conversation.targetId,
                conversation.conversationType,
                onSuccessCallback,
                onErrorCallback
            )
        }
    }

}
