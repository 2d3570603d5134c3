/*
 * Parcelable holder of up to four top-ranked family members, one per ranking category, each a
 * FamilyStar with identity, family level and score.
 */
package com.valravia.cheerful_family

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Cheerful_FamilyStarTop(
    val contributionResult: FamilyStar? = null,
    val sendGiftResult: FamilyStar? = null,
    val recGiftResult: FamilyStar? = null,
    val gameBetResult: FamilyStar? = null
): Parcelable {
    /**
     * Only score lacks a default, so every FamilyStar must be built with one.
     */
    @Parcelize
    data class FamilyStar(
        val appId: String? = "",
        val userId: String? = "",
        val familyId: Int = 0,
        val nickname: String? = "",
        val headImg: String? = "",
        val familyLevel: Int = 0,
        val score: Int
    ): Parcelable
}
