/*
 * A level badge that draws a number over a background image, with one setter for charm levels and
 * one for grade levels. Both setters follow the same path. They first handle the hide rule, then
 * write the number. Next they try a configured icon URL from Cheerful_GradeConfigUtils, keyed by
 * the exact level. Only when no URL is found do they fall back to bundled drawables that step
 * every five levels. The init block mirrors the background horizontally depending on the India
 * flag and the layout direction.
 */
package com.valravia.cheerful_view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.valravia.CheerfulApp
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_utils.Cheerful_GradeConfigUtils
import com.valravia.cheerful_utils.Cheerful_RTLUtil
import com.valravia.cheerful_utils.ImageOptions
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulViewUserLevelBinding

class Cheerful_UserLevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val vb = CheerfulViewUserLevelBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        // The background is flipped when the two conditions agree: India with RTL, or not India
        // with LTR. For example, a non-India build in an LTR locale gets scaleX -1.
        if ((Cheerful_GlobalConst.isIndia() && Cheerful_RTLUtil.isRTLCheerful(CheerfulApp.application)) ||
            (!Cheerful_GlobalConst.isIndia() && !Cheerful_RTLUtil.isRTLCheerful(CheerfulApp.application))) {
            vb.ivBg.scaleX = -1f
        }

    }

    fun setUserCharmLevelCheerful(level: Int, showLevel0: Boolean = true) {
        // With showLevel0 false, a level of 0 or below hides the badge and stops here. With it
        // true, even negative levels stay visible and get their number written.
        if (!showLevel0 && level <= 0) {
            gone()
            return
        } else {
            visible()
        }
        vb.tvValue.text = "$level"
        // A level with no entry yields null, which TextUtils.isEmpty treats as empty, so the code
        // falls through to the local drawables.
        val url = Cheerful_GradeConfigUtils.charmIconMap[level]
        if (!TextUtils.isEmpty(url)) {
            // Returning here keeps a remote icon from being overwritten by the fallback drawable
            // below.
            vb.ivBg.loadImageCheerful(url = url, imageOptions = ImageOptions().apply { placeholder = 0 })
            return
        }
        // This list holds eleven backgrounds, and each of the first ten covers five levels. For
        // 0..49 the index equals level / 5, so level 23 picks index 4 (20..24). Level 50 and above
        // takes index 10.
        val selectPix = listOf(
            R.drawable.cheerful_bg_charm0,
            R.drawable.cheerful_bg_charm5,
            R.drawable.cheerful_bg_charm10,
            R.drawable.cheerful_bg_charm15,
            R.drawable.cheerful_bg_charm20,
            R.drawable.cheerful_bg_charm25,
            R.drawable.cheerful_bg_charm30,
            R.drawable.cheerful_bg_charm35,
            R.drawable.cheerful_bg_charm40,
            R.drawable.cheerful_bg_charm45,
            R.drawable.cheerful_bg_charm50
        )
        // A negative level matches no branch, so ivBg keeps whatever image it showed before.
        if (level in 0..4) {
            vb.ivBg.setImageResource(selectPix[0])
        } else if (level in 5..9) {
            vb.ivBg.setImageResource(selectPix[1])
        } else if (level in 10..14) {
            vb.ivBg.setImageResource(selectPix[2])
        } else if (level in 15..19) {
            vb.ivBg.setImageResource(selectPix[3])
        } else if (level in 20..24) {
            vb.ivBg.setImageResource(selectPix[4])
        } else if (level in 25..29) {
            vb.ivBg.setImageResource(selectPix[5])
        } else if (level in 30..34) {
            vb.ivBg.setImageResource(selectPix[6])
        } else if (level in 35..39) {
            vb.ivBg.setImageResource(selectPix[7])
        } else if (level in 40..44) {
            vb.ivBg.setImageResource(selectPix[8])
        } else if (level in 45..49) {
            vb.ivBg.setImageResource(selectPix[9])
        } else if (level in 50..Int.MAX_VALUE) {
            //50-Max 专属图标
            vb.ivBg.setImageResource(selectPix[10])
        }
    }
    /**
     * This mirrors setUserCharmLevelCheerful step for step, but reads richIconMap and uses the
     * grade drawables.
     */
    fun setUserGradeCheerful(gradeCheerful: Int, showLevel0: Boolean = true) {
        if (!showLevel0 && gradeCheerful <= 0) {
            gone()
            return
        } else {
            visible()
        }
        vb.tvValue.text = "$gradeCheerful"
        // Lookup is by exact grade, so an unlisted grade uses the bundled drawables even if
        // neighbouring grades have URLs.
        val url = Cheerful_GradeConfigUtils.richIconMap[gradeCheerful]
        if (!TextUtils.isEmpty(url)) {
            vb.ivBg.loadImageCheerful(url = url, imageOptions = ImageOptions().apply { placeholder = 0 })
            return
        }
        // The index rule is the same as for charm: grade / 5 for 0..49, and index 10 from 50 up.
        // For example, grade 47 picks cheerful_bg_grade45.
        val selectPix = listOf(
            R.drawable.cheerful_bg_grade0,
            R.drawable.cheerful_bg_grade5,
            R.drawable.cheerful_bg_grade10,
            R.drawable.cheerful_bg_grade15,
            R.drawable.cheerful_bg_grade20,
            R.drawable.cheerful_bg_grade25,
            R.drawable.cheerful_bg_grade30,
            R.drawable.cheerful_bg_grade35,
            R.drawable.cheerful_bg_grade40,
            R.drawable.cheerful_bg_grade45,
            R.drawable.cheerful_bg_grade50
        )
        // A negative grade shown with showLevel0 true matches no branch and leaves the previous
        // background in place.
        if (gradeCheerful in 0..4) {
            vb.ivBg.setImageResource(selectPix[0])
        } else if (gradeCheerful in 5..9) {
            vb.ivBg.setImageResource(selectPix[1])
        } else if (gradeCheerful in 10..14) {
            vb.ivBg.setImageResource(selectPix[2])
        } else if (gradeCheerful in 15..19) {
            vb.ivBg.setImageResource(selectPix[3])
        } else if (gradeCheerful in 20..24) {
            vb.ivBg.setImageResource(selectPix[4])
        } else if (gradeCheerful in 25..29) {
            vb.ivBg.setImageResource(selectPix[5])
        } else if (gradeCheerful in 30..34) {
            vb.ivBg.setImageResource(selectPix[6])
        } else if (gradeCheerful in 35..39) {
            vb.ivBg.setImageResource(selectPix[7])
        } else if (gradeCheerful in 40..44) {
            vb.ivBg.setImageResource(selectPix[8])
        } else if (gradeCheerful in 45..49) {
            vb.ivBg.setImageResource(selectPix[9])
        } else if (gradeCheerful in 50..Int.MAX_VALUE) {
            //50-Max 专属图标
            vb.ivBg.setImageResource(selectPix[10])
        }
    }
}
