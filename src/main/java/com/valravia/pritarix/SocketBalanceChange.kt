/*
 * Parcelable holder for a message type and user gold balance.
 */
package com.valravia.pritarix

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SocketBalanceChange(val msgType: Int, val userGold: Long) : Parcelable
