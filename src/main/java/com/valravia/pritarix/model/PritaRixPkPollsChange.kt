/*
 * Holds one PK polls-change message as an immutable value whose IPK properties let code typed
 * against IPK read it.
 */
package com.valravia.pritarix.model

import com.valravia.cheerful_live.cheerful_model.IPK
import com.valravia.cheerful_live.cheerful_model.PKRoom
import com.valravia.cheerful_live.cheerful_model.PkPunish

/**
 * Only msgType, pkMode and pkRoomIds sit outside IPK; as a data class, equality and copy cover all
 * fifteen constructor values.
 */
data class PritaRixPkPollsChange(
    override val cname: String?,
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
    override val tickTime: Int,
    override val token: String?,
    override val crossHostSwitch: Int,
    override val launchRoomId: String?
) : IPK
