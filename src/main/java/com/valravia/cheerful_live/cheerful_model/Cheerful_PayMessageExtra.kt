/*
 * Holds payment message details; @Parcelize generates its Parcelable implementation, letting it
 * pass through Bundles and Intents.
 */
package com.valravia.cheerful_live.cheerful_model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Cheerful_PayMessageExtra(
    val amount: Double,
    val orderId: String?,
    val coinNum: Int,
    val currency: String?,
    val configProductId: String?,
    val type: Int,
    val presents: Int
) : Parcelable
