/*
 * A user's seat request shown as a system chat entry, with the applicant's profile, levels, badges
 * and requested seat type.
 */
package com.valravia.pritarix.model

import com.valravia.cheerful_live.cheerful_chatType.CHAT_ITEM_TYPE_SYSTEM_APPLY_SEAT
import com.valravia.cheerful_live.cheerful_chatType.LiveChatMessage

data class PritaRixSystemUserApplySeat(
    val appId: String,
    val badgeCount: Int,
    val badges: List<PritaRixLiveChatMessage.Badge>?,
    val displayId: Int,
    val nickname: String?,
    val headImg: String?,
    val seatType: Int,
    val richLevel: Int,
    val charmLevel: Int,
    val svipGrade: Int,
    val specialIdType: Int,
    val userId: String,
    override val roomId: Int
) : LiveChatMessage {

    /**
     * It is declared in the class body, so equals, hashCode and copy ignore it, and it starts as
     * false.
     */
    var isAgreed = false

    override val chatItemType: Int get() {
        return CHAT_ITEM_TYPE_SYSTEM_APPLY_SEAT
    }
}
