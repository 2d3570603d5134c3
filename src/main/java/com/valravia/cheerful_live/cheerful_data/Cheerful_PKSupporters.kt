/*
 * Holds PK supporter rankings: an optional entry for the current user and a nullable list of
 * entries, each with a poll count and rank.
 */
package com.valravia.cheerful_live.cheerful_data

data class Cheerful_PKSupporters(val self: Supporter?, val supporters: List<Supporter>?) {
    data class Supporter(
        val appId: String?,
        val headImg: String?,
        val nickname: String?,
        val poll: Int,
        val rank: Int,
        val userId: String?,
    )
}
