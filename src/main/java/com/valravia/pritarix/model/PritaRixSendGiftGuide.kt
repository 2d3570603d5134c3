/*
 * Holds a gift-guide chat message for a room, shown as a chat list entry of the gift-guide item
 * type.
 */
package com.valravia.pritarix.model

import com.valravia.cheerful_live.cheerful_chatType.CHAT_ITEM_TYPE_GIFT_GUIDE
import com.valravia.cheerful_live.cheerful_chatType.LiveChatMessage

data class PritaRixSendGiftGuide(
    val appId: String?,
    val guideContent: String?,
    val headImg: String?,
    val msgType: Int,
    val nickName: String?,
    override val roomId: Int,
    val roomUserId: String?,
    val userId: String?,
) : LiveChatMessage {

    /**
     * Every instance returns the same constant, whatever its field values.
     */
    override val chatItemType: Int get() {
        return CHAT_ITEM_TYPE_GIFT_GUIDE
    }
}
