/*
 * Immutable Parcelable record pairing live and link identifiers with an integer reason and
 * optional message.
 */
package com.valravia.pritarix

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocketCancelLink(
    val cname: String?,
    val linkAppId: String?,
    val linkUserId: String?,
    val liveId: Int,
    val message: String?,
    val reason: Int
) : Parcelable
