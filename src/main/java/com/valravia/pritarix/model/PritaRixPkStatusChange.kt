package com.valravia.pritarix.model

import com.valravia.cheerful_live.cheerful_model.IPK
import com.valravia.cheerful_live.cheerful_model.PKRoom
import com.valravia.cheerful_live.cheerful_model.PkPunish

/**
 * Shares the IPK fields with PritaRixPkPollsChange and adds expireTime and streamType.
 * getRoomIdList returns an empty list when pkRoomIds is null; "12, 7,,x" yields [12, 7].
 */
data class PritaRixPkStatusChange(
    override val cname: String?,
    override val crossHostSwitch: Int,
    val expireTime: Int,
    val msgType: Int,
    override val pkId: Int,
    val pkMode: Int,
    override val pkPunishList: List<PkPunish>,
    override val pkPunishOption: Int,
    val pkRoomIds: String?,
    override val pkRoomType: Int,
    override val roomList: List<PKRoom>,
    override val state: Int,
    override val stateDuration: Long,
    val streamType: Int,
    override val tickTime: Int,
    override val token: String?,
    override val launchRoomId: String?
) : IPK{
    // Comma-separated room ids; entries that are not integers are skipped
    fun getRoomIdList(): List<Int> = pkRoomIds?.split(",")?.mapNotNull { it.trim().toIntOrNull() } ?: emptyList()
}
