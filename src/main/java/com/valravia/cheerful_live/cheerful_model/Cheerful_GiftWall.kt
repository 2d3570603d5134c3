/*
 * Parcelable record of one gift entry: its gift id, image, count and user.
 */
package com.valravia.cheerful_live.cheerful_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Cheerful_GiftWall(val appId: String, val giftId: Int, val giftImg: String?, val giftNum: Int, val userId: String?) : Parcelable
