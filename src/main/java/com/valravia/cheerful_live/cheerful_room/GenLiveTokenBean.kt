/*
 * Parcelable holder for a live token plus the receiver's app id, user id and uid, all nullable.
 */
package com.valravia.cheerful_live.cheerful_room

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenLiveTokenBean(
    val token: String?,
    val receiverAppId: String?,
    val receiverUserId: String?,
    val receiverUid: String?
) : Parcelable
