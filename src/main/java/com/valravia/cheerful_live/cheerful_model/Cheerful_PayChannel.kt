/*
 * Holds one payment channel record as plain fields, with data-class equality comparing every
 * constructor property.
 */
package com.valravia.cheerful_live.cheerful_model

data class Cheerful_PayChannel(
    val country: String?,
    val gmtModify: String?,
    val presentRate: Double?,
    val probability: Int,
    val icon: String?,
    val sort: Int,
    val gmtCreate: String?,
    val payType: Int,
    val enable: Int,
    val appId: String?,
    val payChannel: String?,
    val id: Int
)
