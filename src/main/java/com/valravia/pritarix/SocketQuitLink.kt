/*
 * Immutable Parcelable record of a live id, cname, integer reason and optional message.
 */
package com.valravia.pritarix

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocketQuitLink(
    val liveId: Int,
    val cname: String?,
    val reason: Int,
    val message: String?
) : Parcelable
