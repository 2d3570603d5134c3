/*
 * Describes one gift record's quantities and coin amounts; giftUrl is the only field that may be
 * null.
 */
package com.valravia.cheerful_live.cheerful_model

data class Cheerful_GiftHistoryDetail(
    val cost: Int,              //礼物消耗金币数量
    val giftNum: Int,              //礼物赠送数量
    val giftUrl: String?,              //礼物地址
    val prize: Int,              //收礼人累计获得金币数量
    val receiverPrize:Int//主播打赏收益金币
)
