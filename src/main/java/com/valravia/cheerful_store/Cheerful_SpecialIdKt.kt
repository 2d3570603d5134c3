/*
 * Styles special ID views. The icon extension shows a static drawable for types 50 and 40, plays
 * an SVGA effect for 30, 20 and 10, and hides the view for any other type. The background helper
 * maps a level from 0 to 5 to a background drawable.
 */
@file:JvmName("Cheerful_SpecialIdKt")

package com.valravia.cheerful_store

import android.view.View
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.cheerful_utils.SvgaUtils
import com.valravia.live.R
import com.opensource.svgaplayer.SVGAImageView

fun SVGAImageView.iconResource(type: Int) {
    // Made visible first, so a reused view that was hidden for an unknown type shows again.
    visible()
    when (type) {
        50 -> setImageResource(R.drawable.cheer_id_icon_1)
        40 -> setImageResource(R.drawable.cheer_id_icon_2)
        30 -> SvgaUtils.loadEffectBySource("cheer_id_3.svga", this)
        20 -> SvgaUtils.loadEffectBySource("cheer_id_4.svga", this)
        10 -> SvgaUtils.loadEffectBySource("cheer_id_5.svga", this)
        else -> gone()
    }
}

fun setSpecialBgSmall(rlBody: View?, level: Int?) {
    // A null view, a null level, or a level outside 0 to 5 leaves the background unchanged.
    if (rlBody == null || level == null) return
    when (level) {
        0, 1 -> {
            rlBody.setBackgroundResource(R.drawable.cheerful_bg_special_id_b)
        }

        2 -> {
            rlBody.setBackgroundResource(R.drawable.cheerful_bg_special_id_a)
        }

        3 -> {
            rlBody.setBackgroundResource(R.drawable.cheerful_bg_special_id_s)
        }

        4 -> {
            rlBody.setBackgroundResource(R.drawable.cheerful_bg_special_id_ss)
        }

        5 -> {
            rlBody.setBackgroundResource(R.drawable.cheerful_bg_special_id_sss)
        }

        else -> {}
    }
}
