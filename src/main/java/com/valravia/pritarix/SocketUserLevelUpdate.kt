/*
 * Represents an in-room user level change as a chat message that is also an IUser.
 */
package com.valravia.pritarix

import com.valravia.cheerful_live.cheerful_chatType.CHAT_ITEM_USER_LEVEL_UP_IN_ROOM
import com.valravia.cheerful_live.cheerful_chatType.LiveChatMessage
import com.valravia.cheerful_live.cheerful_model.IUser

/**
 * chatItemType is fixed to the level-up constant for every instance; originGrade and currentGrade
 * hold the grades before and after the change.
 */
data class SocketUserLevelUpdate(
    // /// 应用id
    override val appId: String?,
    // /// 用户id
    override val userId: String?,
    val nickname: String?,
    val headImg: String?,
    // /// 原始等级
    val originGrade: Int,
    val currentGrade: Int,
    override val roomId: Int,
    // /// 等级类型
    val levelType: Int,
    override val uid: Int
):LiveChatMessage, IUser {
    // 聊天列表中等级更新消息的条目类型
    override val chatItemType: Int
        get() = CHAT_ITEM_USER_LEVEL_UP_IN_ROOM
}
