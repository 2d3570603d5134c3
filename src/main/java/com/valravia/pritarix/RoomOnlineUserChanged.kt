package com.valravia.pritarix

import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomOnlineUser

/**
 * 在线用户变更
 */
data class RoomOnlineUserChanged(
    val userList: List<Cheerful_RoomOnlineUser>,
    val totalNum:Int,
    val roomId:Int
)
