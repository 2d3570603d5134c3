/*
 * Holds PK support data, meaning the current user's own entry and the supporter list, both
 * nullable and Parcelable through kotlinx.parcelize.
 */
package com.valravia.cheerful_live.cheerful_model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * pk助力模型
 */
@Parcelize
data class Cheerful_BattleSupporter(
    val self: Supporter?,
    val supporters: List<Supporter>?
) : Parcelable {

    /**
     * One supporter's profile with its poll count and rank.
     */
    @Parcelize
    data class Supporter(
        val appId: String?,
        val headImg: String?,
        val nickname: String?,
        val poll: Int,
        val rank: Int,
        val userId: String?
    ) : Parcelable
}
