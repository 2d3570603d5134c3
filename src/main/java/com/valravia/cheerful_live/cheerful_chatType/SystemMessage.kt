/*
 * Value-equality data class that implements ISystemMessage, holding the content, the room id and
 * the showHtmlContent flag.
 */
package com.valravia.cheerful_live.cheerful_chatType

data class SystemMessage(
    override val content: CharSequence,
    override val roomId: Int,
    override val showHtmlContent: Boolean
) : ISystemMessage
