/*
 * Holds one leaderboard snapshot: a separate ownRankInfo entry, the ranked list and restTimeMill,
 * where each Rank carries one user's profile fields and position.
 */
package com.valravia.cheerful_live.cheerful_model

data class Cheerful_LuckGiftRank(
    val ownRankInfo: Rank?,
    val rankList: List<Rank>?,
    val restTimeMill: Int
) {
    /**
     * fansLevel and fansTitle are typed Any?, so readers must check or cast them before use.
     */
    data class Rank(
        val appId: String?,
        val exp: Int,
        val fansLevel: Any?,
        val fansTitle: Any?,
        val grade: Int,
        val headImg: String?,
        val nickName: String?,
        val rank: Int,
        val role: String?,
        val userId: String?
    )
}
