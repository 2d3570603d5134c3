/*
 * Wraps a box congratulation as a LiveChatMessage tied to a room, keeping the box record id and
 * optional text.
 */
package com.valravia.pritarix.model

import com.valravia.cheerful_live.cheerful_chatType.CHAT_ITEM_TYPE_ANNOUNCEMENT
import com.valravia.cheerful_live.cheerful_chatType.LiveChatMessage

/**
 * 宝箱恭喜聊天项
 */
 data class PritaRixRoomBoxCongratulations(
    val boxRecordId: Int,

    val msg: String?,
    override val roomId: Int,
) : LiveChatMessage {
    /**
     * Every instance reports CHAT_ITEM_TYPE_ANNOUNCEMENT, whatever its fields hold.
     */
    override val chatItemType: Int
        get() = CHAT_ITEM_TYPE_ANNOUNCEMENT
}
