/*
 * Carries a ban notice for one room, with its owner, reason and remaining time.
 */
package com.valravia.pritarix.model

data class PritaRixRoomBanned(
    val roomId: Int,
    val roomOwnerAppId: String?,
    val roomOwnerUserId: String?,
    val reason: String?,
    val restTimeMills: Long,
)
