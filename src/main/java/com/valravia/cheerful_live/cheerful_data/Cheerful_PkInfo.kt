/*
 * Carries the state of one PK session and exposes it through the IPK interface, so code typed
 * against IPK can read these values. The fields expireTime, pkMode and streamType are not
 * overrides, so they can be read only through this concrete class.
 */
package com.valravia.cheerful_live.cheerful_data

import com.valravia.cheerful_live.cheerful_model.IPK
import com.valravia.cheerful_live.cheerful_model.PKRoom
import com.valravia.cheerful_live.cheerful_model.PkPunish

data class Cheerful_PkInfo(
    override val cname: String?,
    override val crossHostSwitch: Int,
    val expireTime: Int,
    override val launchRoomId: String?,
    override val pkId: Int,
    val pkMode: Int,
    override val pkPunishList: List<PkPunish>,
    override val pkPunishOption: Int,
    override val pkRoomType: Int,
    override val roomList: List<PKRoom>,
    override val state: Int,
    override val stateDuration: Long,
    val streamType: Int,
    override val tickTime: Int,
    override val token: String?,
) : IPK
