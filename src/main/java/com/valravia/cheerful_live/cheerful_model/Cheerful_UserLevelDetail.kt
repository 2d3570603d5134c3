/*
 * Immutable data holding a user's grade, next grade and experience counters, plus a list of
 * per-channel experience entries.
 */
package com.valravia.cheerful_live.cheerful_model

data class Cheerful_UserLevelDetail(
    val process: Int,
    val channels: List<Channel>,
    val appId: String?,
    val grade: Int,
    val upgradeExp: Int,
    val curExp: Int,
    val upgradeExpLimit: Int,
    val userId: String?,
    val totalExp: Int,
    val nextGrade: Int
) {
    /**
     * Experience earned in one channel, paired with that channel's own limit.
     */
    data class Channel(
        val channel: Int,
        val curExp: Int,
        val expLimit: Int
    )
}
