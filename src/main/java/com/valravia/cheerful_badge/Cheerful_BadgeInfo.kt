/*
 * This is the data for one badge group and its items, with helpers for showing each item and its
 * remaining time. checkGo tells whether the group has a usable jump URL. Each BadgeDetail takes
 * its display source from effect and falls back to imgUrl, then loads it as SVGA or as a plain
 * image by its suffix. getResetTimeDest turns restMills into a day count plus a clock, or the
 * permanent label when there is no expiry.
 */
package com.valravia.cheerful_badge

import com.valravia.CheerfulApp
import com.valravia.cheerful_utils.SvgaUtils
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import com.opensource.svgaplayer.SVGAImageView

data class Cheerful_BadgeInfo constructor(
    val groupId: Int,
    val items: MutableList<BadgeDetail>,
    val jumpState: Int,
    val jumpType: Int?,
    val jumpUrl: String?,
    var curTime: Long
) {
    fun checkGo(): Boolean {
        // Both a null URL and an empty URL give false.
        return jumpUrl?.isNotEmpty() == true
    }

    data class BadgeDetail constructor(
        val desc: String?,
        val imgUrl: String?,
        val effect: String?,
        val inBag: Boolean,
        val itemId: Int,
        val name: String?,
        val restMills: Long?
    ) {

        /**
         * A non-empty effect wins. Otherwise imgUrl is used, and "" is returned when both are
         * missing.
         */
        fun getBadgeEffect(): String {
            if (!effect.isNullOrEmpty()) {
                return effect
            }
            return imgUrl ?: ""
        }

        fun loadEffectWithSvga(icon: SVGAImageView) {
            if (getBadgeEffect().endsWith("svga")) {
                SvgaUtils.loadEffectBySource(getBadgeEffect(), icon)
            } else {
                icon.loadImageCheerful(url = getBadgeEffect())
            }
        }

        fun getResetTimeDest(): String {
            if (restMills != null) {
                // For example, restMills 90061000 splits into day 1, hour 1, minute 1 and second
                // 1. Only a day count above 1 takes the plural, so 0 also reads " Day ".
                val day: Long = restMills / (24 * 60 * 60 * 1000)
                val hour: Long = (restMills % (24 * 60 * 60 * 1000) / (60 * 60 * 1000))
                val minute: Long =
                    (restMills % (60 * 60 * 1000) / (60 * 1000))
                val second: Long = (restMills % (60 * 1000) / 1000)
                // Same form as the detail countdown (TimeUtils.secondToTime_badge): "1 Day 01:01:01".
                return "$day${if (day > 1) " Days " else " Day "}${"%02d:%02d:%02d".format(hour, minute, second)}"
            } else {
                // A null restMills means the badge never expires.
                return CheerfulApp.application.getString(R.string.permanent)
            }
        }
    }
}
