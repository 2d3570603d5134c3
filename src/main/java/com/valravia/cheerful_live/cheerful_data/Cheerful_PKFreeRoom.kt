/*
 * Holds the listing fields for one Cheerful_PKFreeRoom; cover and title are nullable, and type is
 * an untyped Any? that callers must cast.
 */
package com.valravia.cheerful_live.cheerful_data

data class Cheerful_PKFreeRoom(
    val cover: String?,
    val friend: Boolean,// 是否是本人好友
    val onlineUserNum: Int,// 在线人数
    val roomId: Int,
    val state: Int,// 主播pk状态
    val title: String?,
    val type: Any?

)
