/*
 * Holds one gift-receipt message: the goods, how many were given, and the sender's and receiver's
 * ids and names; most text fields are nullable.
 */
package com.valravia.pritarix.model

data class PritaRixReceiveGift(
    val goodsId: Int,
    val goodsImgAddr: String?,
    val goodsName: String?,
    val goodsNum: Int,
    val msgType: Int,
    val newCharge: Boolean?,
    val receiverAppId: String?,
    val receiverNickName: String?,
    val receiverUserId: String?,
    val receiverVigor: Int,
    val senderAppId: String?,
    val senderHeadImage: String?,
    val senderNickName: String?,
    val senderUserId: String?
)
