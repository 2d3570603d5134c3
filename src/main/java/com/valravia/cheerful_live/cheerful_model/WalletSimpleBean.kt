/*
 * Holds one wallet's numeric id and whole-number balance for an app and user.
 */
package com.valravia.cheerful_live.cheerful_model

data class WalletSimpleBean(
    val id: Long,
    val balance: Long,
    val appId: String?,
    val userId: String?,
)
