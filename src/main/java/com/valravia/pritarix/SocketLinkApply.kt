/*
 * Immutable Parcelable record of a live id, stream type and a user's identity and profile fields.
 */
package com.valravia.pritarix

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Nullable eventTime lets the parcel carry an absent time distinct from zero.
 */
@Parcelize
data class SocketLinkApply(
    val age: Int,
    val androidId: String?,
    val appId: String?,
    val city: String?,
    val cname: String?,
    val eventTime: Long?,
    val liveId: Int,
    val name: String?,
    val portraitUri: String?,
    val sex: Int,
    val streamType: Int,
    val uid: Int,
    val userId: String?
) : Parcelable
