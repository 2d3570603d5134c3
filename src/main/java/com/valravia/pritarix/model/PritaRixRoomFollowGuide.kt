/*
 * Carries a follow-guide chat message for a room. It acts both as a chat list entry with the
 * follow-guide item type and as a user record whose numeric uid is fixed.
 */
package com.valravia.pritarix.model

import com.valravia.cheerful_live.cheerful_chatType.CHAT_ITEM_TYPE_FOLLOW_GUIDE
import com.valravia.cheerful_live.cheerful_chatType.LiveChatMessage
import com.valravia.cheerful_live.cheerful_model.IUser

data class PritaRixRoomFollowGuide(
    override val appId: String?,
    val guideContent: String?,
    val headImg: String?,
    val msgType: Int,
    val nickName: String?,
    override val roomId: Int,
    val roomUserId: String?,
    override val userId: String?,

    var joined: Boolean = false,
) : LiveChatMessage, IUser {

    override val chatItemType: Int get() {
        return CHAT_ITEM_TYPE_FOLLOW_GUIDE
    }

    /**
     * Always 0, so the only user identity here is the string userId.
     */
    override val uid: Int get() {
        return 0
    }
}
