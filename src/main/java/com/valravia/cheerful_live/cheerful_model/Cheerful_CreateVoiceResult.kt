/*
 * Parcelable pair of nullable cname and roomMode; @Parcelize generates the parceling code.
 */
package com.valravia.cheerful_live.cheerful_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Cheerful_CreateVoiceResult(
    val cname: String?,
    val roomMode: Int
): Parcelable
