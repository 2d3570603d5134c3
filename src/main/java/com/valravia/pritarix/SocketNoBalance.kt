/*
 * Immutable Parcelable pair of integers: a countdown and a gold amount.
 */
package com.valravia.pritarix

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocketNoBalance(
    val countDown: Int,
    val userGold: Int
) : Parcelable
