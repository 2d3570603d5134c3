/*
 * Parcelable pair of nullable face token and face id strings.
 */
package com.valravia.cheerful_live.cheerful_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Cheerful_UserFaceInfoBean(
    val faceToken: String?,
    val faceId: String?
) : Parcelable
