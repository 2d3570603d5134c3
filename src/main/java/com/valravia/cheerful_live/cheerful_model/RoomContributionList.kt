/*
 * Holds a room's contribution ranking, the caller's own entry and the total score, and formats
 * scores as short text with k or M suffixes.
 */
package com.valravia.cheerful_live.cheerful_model

import java.math.BigDecimal

data class RoomContributionList(
    val selfInfo: RoomContributionUser? = null,
    val rankList: List<RoomContributionUser>? = null,
    val scoreTotal: Long
) {


    /**
     * Formats the argument rather than the property, flooring to one decimal: 1,234,567 gives
     * 1.2M, 1,050 gives 1.0k, and exactly 1000 stays 1000.
     */
    fun convertScore(scoreTotal :Long):String{
        return if (scoreTotal > 1000 * 1000) {
            val millions = scoreTotal / (1000 * 1000.0)
            val truncated = BigDecimal(millions)
                .setScale(1, BigDecimal.ROUND_FLOOR)
                .toDouble()
            "${truncated}M"
        } else if (scoreTotal > 1000) {
            val thousands = scoreTotal / 1000.0
            val truncated = BigDecimal(thousands)
                .setScale(1, BigDecimal.ROUND_FLOOR)
                .toDouble()
            "${truncated}k"
        } else {
            scoreTotal.toString()
        }
    }

}
