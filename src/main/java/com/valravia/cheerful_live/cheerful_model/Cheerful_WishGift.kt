/*
 * Parcelable wish-gift data holding an int autoSwitch, a nullable gift list and a nullable support
 * list whose entries may themselves be null.
 */
package com.valravia.cheerful_live.cheerful_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Cheerful_WishGift(
    val autoSwitch: Int,
    val giftList: List<Gift>?,
    val supportList: List<Support?>?
) : Parcelable {
    @Parcelize
    data class Gift(
        val extendType: Int = 0,
        val giftId: Int,
        val num: Int,
        val price: Int,
        val send: Int = 0,
        val title: String?,
        val url: String?
    ) : Parcelable

    @Parcelize
    data class Support(
        val headImg: String?
    ) : Parcelable
}
