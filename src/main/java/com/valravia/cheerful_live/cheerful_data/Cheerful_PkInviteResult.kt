/*
 * Immutable record of a PK invite's timing, mode and target room.
 */
package com.valravia.cheerful_live.cheerful_data

data class Cheerful_PkInviteResult(
    val expireTime: Int,
    val fireDuration: Int,
    val inviteId: Int,
    val pkMode: Int,
    val targetRoomId: Int,
)
