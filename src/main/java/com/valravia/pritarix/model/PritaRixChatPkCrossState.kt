package com.valravia.pritarix.model

import com.valravia.cheerful_live.cheerful_model.IPK
import com.valravia.cheerful_live.cheerful_model.PKRoom
import com.valravia.cheerful_live.cheerful_model.PkPunish

/*
    跨房间pk 状态变化
 */
data class PritaRixChatPkCrossState(
    override val cname: String?,
    override val crossHostSwitch: Int,
    val expireTime: Int,
    val msgType: Int,
    override val pkId: Int,
    val pkMode: Int,
    override val pkPunishList: List<PkPunish>,
    val pkRoomIds: String?,
    override val pkRoomType: Int,
    override val roomList: List<PKRoom>,
    override val state: Int,
    override val pkPunishOption: Int,
    val streamType: Int,
    override val stateDuration: Long,
    override val tickTime: Int,
    override val token: String?,
    override val launchRoomId: String?
) : IPK
