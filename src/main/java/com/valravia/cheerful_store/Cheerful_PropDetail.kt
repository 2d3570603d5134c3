/*
 * Holds one owned prop item, passed between components as a Parcelable, and serves it through the
 * room gift interface using the prop title, effect and url. It also picks a level badge drawable
 * and formats the remaining lifetime.
 */
package com.valravia.cheerful_store

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.valravia.cheerful_live.cheerful_roomGift.RoomGiftInterface
import com.valravia.cheerful_utils.stringRes
import com.valravia.live.R
import kotlinx.parcelize.Parcelize

/**
 * status and sellerLevel are var, so they can change after construction while the other fields
 * stay fixed.
 */
@Parcelize
data class Cheerful_PropDetail(
    val giftSubType: String? = null,
    val gmtModify: String? = null,
    val propertyLevel:Int = 0,
    override val goodsId: Int =0,
    val propId: Int = 0,
    override val num: Int = 0,
    val goodsBgColor: String? = null,
    val propTitle: String? = null,
    val expireTime: String? = null,
    val activityUrl: String? = null,
    val charm: String? =null,
    override val price: Int =0,
    val propEffect: String? = null,
    val giftExtra: String? = null,
    val propNinePatch: String? = null,
    val giftExtendType: String? = null,
    val propType: String? = null,
    val category: Int = 0,
    val originNum: String? = null,
    val propUrl: String? = null,
    var status: Int = 0,
    val expireStamp:Long = 0,
    var sellerLevel:Int = 0
) : Parcelable,RoomGiftInterface{
    override val title: String?
        get() = propTitle

    override val effect: String? get() {
        return propEffect
    }

    override val url: String? get() {
        return propUrl
    }

    /**
     * Always true, so every instance reports itself as coming from the user's own bag.
     */
    override val isMyBag: Boolean get() {
        return true
    }

    @DrawableRes
    fun getLevelResource(): Int {
        // Levels 1, 2 and 3 map to the b, a and s badges; any other level returns 0, meaning no
        // drawable.
        return when (propertyLevel) {
            1 -> R.drawable.cheerful_ic_goods_level_b
            2 -> R.drawable.cheerful_ic_goods_level_a
            3 -> R.drawable.cheerful_ic_goods_level_s
            else -> {  0 }
        }
    }

    val expireTimeDesc: String get() {
        // A stamp of zero or below is treated as never expiring.
        if (expireStamp<=0)return stringRes(R.string.permanent)
        // Remaining milliseconds against the device clock: 90,000,000 ms gives 1500 min, then 25
        // h, then 1 day, shown as "1d 1h". A stamp already past yields negative parts.
        val  l = expireStamp-System.currentTimeMillis()
        val lSecond = l / 1000
        val lMin = lSecond/60
        val lHour = lMin/60
        val lDay = lHour/24
        return "${lDay}d ${lHour%24}h"
    }


}
