/*
 * Implementers default to CHAT_ITEM_TYPE_SYSTEM_TEXT, which routes them to the system text
 * provider.
 */
package com.valravia.cheerful_live.cheerful_chatType

interface ISystemMessage : LiveChatMessage {
    val content: CharSequence
    val showHtmlContent: Boolean
    override val chatItemType: Int
        get() = CHAT_ITEM_TYPE_SYSTEM_TEXT
}
