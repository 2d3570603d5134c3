/*
 * Wraps a room's new, possibly null, announcement text as a live chat message.
 */
package com.valravia.pritarix.model

import com.valravia.cheerful_live.cheerful_chatType.CHAT_ITEM_TYPE_ANNOUNCEMENT_CHANGED
import com.valravia.cheerful_live.cheerful_chatType.LiveChatMessage

data class PritaRixAnnouncementChanged(
    val announcement: String?,
    override val roomId: Int,
): LiveChatMessage {
    /**
     * Fixed type, computed on each read rather than stored.
     */
    override val chatItemType: Int
        get() = CHAT_ITEM_TYPE_ANNOUNCEMENT_CHANGED
}
