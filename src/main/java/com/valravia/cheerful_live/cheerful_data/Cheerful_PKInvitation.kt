/*
 * Invitation record whose expireTime comes with the data, while the mutable expireAt stays 0 until
 * assigned after construction.
 */
package com.valravia.cheerful_live.cheerful_data

data class Cheerful_PKInvitation(
    val cover: String?, // 封面
    val expireTime: Int, // 过期时间
    val inviteId: Int, // 邀请Id
    val onlineUserNum: Int, // 在线人数
    val roomId: Int,
    val title: String?,
    var expireAt: Long = 0 // 过期时间
)
