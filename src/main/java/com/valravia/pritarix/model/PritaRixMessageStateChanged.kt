/*
 * Builds a room system message whose text is derived from a state code.
 */
package com.valravia.pritarix.model

import com.valravia.cheerful_live.cheerful_chatType.ISystemMessage
import com.valravia.cheerful_utils.stringRes
import com.valravia.live.R

data class PritaRixMessageStateChanged(
    val messageState: Int,
    override val roomId: Int,
    override val showHtmlContent: Boolean,
) : ISystemMessage {
    /**
     * Resolved on every read: state 0 gives the opened text, and any other value gives the
     * disabled text.
     */
    override val content: String
        get() = if (messageState == 0) {
            stringRes(R.string.public_message_are_opened)
        } else {
            stringRes(R.string.public_message_are_disabled)
        }
}
