/*
 * Plain data holder for address, media, count, price and like-state fields, with equals, hashCode
 * and copy generated by the data class.
 */
package com.valravia.cheerful_live.cheerful_model

/**
 * id is the only parameter without a default, so every construction must supply it; the rest fall
 * back to null, 0 or false.
 */
data class Cheerful_Status(
    val address: String? = null,
    val appId: String? = null,
    val giftValue: Int = 0,
    val gmt_create: String? = null,
    val gmt_modify: String? = null,
    val id: Int,
    val likeNum: Int = 0,
    val likeState: Boolean = false,
    val operator: String? = null,
    val price: String? = null,
    val sort: Int = 0,
    val status: Int = 0,
    val title: String? = null,
    val type: Int = 0,
    val userId: String? = null,
    val videoAddress: String? = null,
)
