package com.valravia.cheerful_live.cheerful_model

/**
 * @Description: 体重器排行榜
 */
data class Cheerful_CalculatorRank(
    val appId: String?,
    val giftValue: Int,
    val headImg: String?,
    val nickname: String?,
    val userId: String?
)
