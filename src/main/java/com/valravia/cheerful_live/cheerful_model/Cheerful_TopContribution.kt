/*
 * Carries a ranking list and weekly total, and shortens scores with k or M suffixes.
 */
package com.valravia.cheerful_live.cheerful_model

import java.math.BigDecimal

data class Cheerful_TopContribution(
    val rankList: List<Rank>?,
    val weekTotal: Long,
) {
    data class Rank(
        val appId: String?,
        val rank: Int,
        val headImg: String?,
        val userId: String?,
        val listType: Int,
    )

    /**
     * Uses strict greater-than, so values up to 1000 print as plain integers.
     */
    fun convertScore(scoreTotal: Long): String {
        return when {
            // Floors to one decimal before the suffix, so 1,234,567 gives 1.2M.
            scoreTotal > 1000000 -> BigDecimal(scoreTotal / 1000000.0).setScale(1, BigDecimal.ROUND_FLOOR).toDouble().toString() + "M"
            scoreTotal > 1000 -> BigDecimal(scoreTotal / 1000.0).setScale(1, BigDecimal.ROUND_FLOOR).toDouble().toString() + "k"
            else -> scoreTotal.toString()
        }
    }
}
