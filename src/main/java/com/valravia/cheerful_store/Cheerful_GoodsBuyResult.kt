/*
 * Holds a goods purchase result: the untyped order and payment fields default to null, and the
 * numeric fields default to zero.
 */
package com.valravia.cheerful_store

data class Cheerful_GoodsBuyResult(
    val goodsGroup: Int = 0,
    val goodsSecondCategory: Int = 0,
    val goodsType: Int = 0,
    val mid: Any? = null,
    val orderId: Any? = null,
    val thirdAmount: Any? = null,
    val thirdOrderId: Any? = null,
    val thirdPayUrl: Any? = null,
    val txnToken: Any? = null,
    val userGold: Int = 0
)
