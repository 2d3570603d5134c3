/*
 * Live income record with non-null integer beans, goodsId and roomId, plus nullable strings for
 * app, sender, user, source and icon url.
 */
package com.valravia.pritarix.model

data class PritaRixAnchorLiveIncome(
    val appId: String?,
    val beans: Int,
    val from: String?,
    val goldBeanUrl: String?,
    val goodsId: Int,
    val roomId: Int,
    val senderAppId: String?,
    val senderUserId: String?,
    val userId: String?,
)
