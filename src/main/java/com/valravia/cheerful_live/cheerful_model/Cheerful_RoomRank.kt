/*
 * Pairs a user, keyed by appId and userId, with a rank and a separate weekRank.
 */
package com.valravia.cheerful_live.cheerful_model

data class Cheerful_RoomRank(
    val appId: String?,
    val rank: Int,
    val userId: String?,
    val weekRank: Int
)
