/*
 * Groups image URL lists for several top rankings; game entries also carry nicknames.
 */
package com.valravia.cheerful_live.cheerful_model

data class Cheerful_SummaryRank(
    val topUserUrls: List<String>? = listOf(),
    val topGirlUrls: List<String>? = listOf(),
    val topRoomUrls: List<String>? = listOf(),
    val topGameItems: List<Item>? = listOf(),
    val topAgencyUrls: List<String>? = listOf(),
){

    /**
     * Null if topGameItems is null, else each item's headImg in order.
     */
    val topGameUrls get() = topGameItems?.map { it.headImg }

    data class Item(
        val headImg: String,
        val nickname: String,
    )
}
