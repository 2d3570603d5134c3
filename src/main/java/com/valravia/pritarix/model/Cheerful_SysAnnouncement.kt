/*
 * A live chat message that carries a system announcement for a room, and whose chat item type is
 * always the announcement constant.
 */
package com.valravia.pritarix.model

import com.valravia.cheerful_live.cheerful_chatType.CHAT_ITEM_TYPE_ANNOUNCEMENT
import com.valravia.cheerful_live.cheerful_chatType.LiveChatMessage

data class Cheerful_SysAnnouncement(
    val announcement: String?,
    override val roomId: Int
) : LiveChatMessage {
    override val chatItemType: Int get() {
        return CHAT_ITEM_TYPE_ANNOUNCEMENT
    }
}
