/*
 * Holds three center flags; @Parcelize generates the Parcelable code so an instance can travel
 * inside an Intent or Bundle.
 */
package com.valravia.cheerful_live.cheerful_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Cheerful_SellerEntrance(
    val payRollCenter: Boolean,
    val resellerCenter: Boolean,
    val sellerCenter: Boolean
) : Parcelable
