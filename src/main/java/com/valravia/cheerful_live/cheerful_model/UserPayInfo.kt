/*
 * Holds one user's payment summary: nullable string timestamps and ids, charge flags, recharge and
 * refund amounts, and payment counts.
 */
package com.valravia.cheerful_live.cheerful_model

/**
 * Being a data class, equals and hashCode compare every field listed.
 */
data class UserPayInfo(
    val appId: String?,
    val desc: String?,
    val firstChargeTime: String?,
    val firstPayTime: String?,
    val gmtCreate: String?,
    val latestPayTime: String?,
    val newCharge: Boolean,
    val offlineRechargeAmount: Int,
    val offlineReliable: Boolean,
    val onlineRechargeAmount: Double,
    val payCount: Int,
    val refundAmount: Int,
    val subCount: Int,
    val thirdPayCount: Int,
    val userId: String?,
)
