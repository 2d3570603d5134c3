package com.valravia.cheerful_live.cheerful_data

import com.valravia.cheerful_live.cheerful_model.Cheerful_BattleUser

/**
 * startTime, users, desc and creatorNickname may be null; voter is the only field reassignable
 * after construction.
 */
data class Cheerful_BattleInfo(
    // 频道
    val channel: Int,
    // 过期时间
    val expireTime: Long,
    // pk Id
    val pkId: Int,
    // 剩余时间
    val remainTime: Int,
    // 房间 id
    val roomId: Int,
    // 开始时间，可能为空
    val startTime: Long?,
    // 消息类型
    val msgType: Int,
    // 状态
    val state: Int,
    // 对战用户
    val users: List<Cheerful_BattleUser>?,
    val desc: String?,
    val creatorNickname: String?,
    var voter: VoterBean?
)
