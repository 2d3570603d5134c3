/*
 * Carries a room system chat message whose text is supplied by the caller.
 */
package com.valravia.pritarix.model

import com.valravia.cheerful_live.cheerful_chatType.ISystemMessage

data class PritaRixMessagePkStartSystemMessage(
    override val content: String,
    override val roomId: Int,
    override val showHtmlContent: Boolean,
) : ISystemMessage
