/*
 * Holds a PK status change message whose overridden fields fulfil the IPK interface, plus extra
 * mode, stream and expiry values, and turns the comma-separated pkRoomIds string into an integer
 * list.
 */
package com.valravia.pritarix.model

import com.valravia.cheerful_live.cheerful_model.IPK
import com.valravia.cheerful_live.cheerful_model.PKRoom
import com.valravia.cheerful_live.cheerful_model.PkPunish

//PK状态变更消息
data class PritaRixPkStatusChange2322(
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
) : IPK {
    /**
     * Recomputed on every read, never cached; each piece is trimmed and non-numeric pieces are
     * dropped, so " 12, x,34" gives [12, 34], while null gives an empty list.
     */
    val roomIdList: List<Int>
        get() {
            if (pkRoomIds == null) return emptyList()
            return pkRoomIds.split(",").mapNotNull { 
                it.trim().toIntOrNull()
            }
        }
}
