/*
 * Bundles one LiveChatMessage with an isClean flag into a single room chat update value.
 */
package com.valravia.cheerful_live.cheerful_chatType

data class RoomChatUpdateEvent(
    val liveChatMessage: LiveChatMessage,
    val isClean: Boolean,
)
