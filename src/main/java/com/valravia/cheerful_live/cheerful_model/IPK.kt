/*
 * Read-only contract for a PK session: its rooms, punish options, state with its duration and tick
 * time, and a token.
 */
package com.valravia.cheerful_live.cheerful_model

interface IPK {
    val cname: String?
    val crossHostSwitch: Int
    val launchRoomId: String?
    val pkId: Int
    val pkPunishList: List<PkPunish>
    val pkPunishOption: Int
    val pkRoomType: Int
    val roomList: List<PKRoom>
    val state: Int
    val stateDuration: Long
    val tickTime: Int
    val token: String?
}
