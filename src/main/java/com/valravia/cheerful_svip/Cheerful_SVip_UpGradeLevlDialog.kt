/*
 * Shows a full-screen dialog for reaching an SVIP level. Once the base dialog has inflated the
 * layout, afterInject does the setup. It shows either the LTR or the RTL level group, fills the
 * digit images from level, and starts three SVGA effects. It then scales in the two main effects
 * while fading in the other views together. Tapping the text view opens the SVIP detail screen,
 * and the close view dismisses the dialog.
 */
package com.valravia.cheerful_svip

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.cheerful_activity.BaseDialog
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_ConfigUtils
import com.valravia.cheerful_utils.Cheerful_RTLUtil
import com.valravia.cheerful_utils.SvgaUtils
import com.valravia.live.R
import com.opensource.svgaplayer.SVGAImageView

/**
 * SVip等级升级弹窗
 */
class Cheerful_SVip_UpGradeLevlDialog(context: Context, var level: Int) :
    BaseDialog(context) {
    override fun getLayoutId(): Int {
        return R.layout.cheerful_svip_upgradelevel
    }

    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight()
    }

    override fun getDimAmount(): Float {
        return 0.85f
    }

    override fun afterInject() {
        // Views that share the fade-in at the end. Both the LTR and the RTL digit views are in it,
        // so the hidden group also runs the animation.
        val arr: MutableList<View> = mutableListOf()
        // digit images for the level number
        val arrSpris = mutableListOf<Int>()
        val lev = level

        val svga_bg = findViewById<SVGAImageView>(R.id.svga_bg)
        val svga_level = findViewById<SVGAImageView>(R.id.svga_level)
        val svga_tv = findViewById<SVGAImageView>(R.id.svga_tv)
        val iv_top = findViewById<View>(R.id.iv_top)
        val iv_svip = findViewById<View>(R.id.iv_svip)
        val iv_svip_ar = findViewById<View>(R.id.iv_svip_ar)
        val iv_num1 = findViewById<ImageView>(R.id.iv_num1)
        val iv_num1_ar = findViewById<ImageView>(R.id.iv_num1_ar)
        val iv_num2 = findViewById<ImageView>(R.id.iv_num2)
        val iv_num2_ar = findViewById<ImageView>(R.id.iv_num2_ar)
        val tv_text = findViewById<View>(R.id.tv_text)
        arr.add(svga_tv)
        arr.add(iv_top)
        arr.add(iv_svip)
        arr.add(iv_num1)
        arr.add(iv_num2)
        arr.add(iv_svip_ar)
        arr.add(iv_num1_ar)
        arr.add(iv_num2_ar)
        arr.add(tv_text)

        // Index i holds the drawable for digit i + 1, and index 9 holds digit 0, so a digit d from
        // 1 to 9 is read at d - 1.
        arrSpris.add(R.drawable.iv_svip_1)
        arrSpris.add(R.drawable.iv_svip_2)
        arrSpris.add(R.drawable.iv_svip_3)
        arrSpris.add(R.drawable.iv_svip_4)
        arrSpris.add(R.drawable.iv_svip_5)
        arrSpris.add(R.drawable.iv_svip_6)
        arrSpris.add(R.drawable.iv_svip_7)
        arrSpris.add(R.drawable.iv_svip_8)
        arrSpris.add(R.drawable.iv_svip_9)
        arrSpris.add(R.drawable.iv_svip_0)
        // Only one group is shown, but both groups get their digit images below whichever
        // direction is active.
        if (Cheerful_RTLUtil.isRTLCheerful(mContext)) {
            findViewById<View>(R.id.group_level).gone()
            findViewById<View>(R.id.group_level_ar).visible()
        } else {
            findViewById<View>(R.id.group_level).visible()
            findViewById<View>(R.id.group_level_ar).gone()
        }

        // in RTL layout iv_num2_ar holds the first digit and iv_num1_ar the second
        if (lev < 10) {
            iv_num1.setImageResource(arrSpris[lev - 1])
            iv_num2_ar.setImageResource(arrSpris[lev - 1])
        } else {
            iv_num1.setImageResource(arrSpris[lev / 10 - 1])
            iv_num2_ar.setImageResource(arrSpris[lev / 10 - 1])
            if (lev % 10 == 0) {
                iv_num2.setImageResource(R.drawable.iv_svip_0)
                iv_num1_ar.setImageResource(R.drawable.iv_svip_0)
            } else {
                // lev - 11 equals the ones digit minus one only while the tens digit is 1, that is
                // for levels 11 to 19.
                iv_num2.setImageResource(arrSpris[lev - 11])
                iv_num1_ar.setImageResource(arrSpris[lev - 11])
            }
        }
        SvgaUtils.loadEffectBySource(Cheerful_ConfigUtils.getSVipUpGradeUrl(), svga_bg)
        SvgaUtils.loadEffectBySource(SVIPResource.getSVipLoopUrl(lev), svga_level)
        SvgaUtils.loadEffectBySource("svip_tv_bg.svga", svga_tv)
        // One scale instance and one alpha instance are shared across views, so all targets
        // animate in step. The scale grows from zero about each view's centre over 500 ms.
        val scaleAnimation =
            ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 500
        val alphaAnimation = AlphaAnimation(0f, 1f)
        alphaAnimation.duration = 500
        svga_bg.startAnimation(scaleAnimation)
        svga_level.startAnimation(scaleAnimation)

        arr.forEach {
            it.startAnimation(alphaAnimation)
        }
        tv_text.setOnClickListener {
            // Passes the user's current grade from Cheerful_UserManager, not the level this dialog
            // was built with.
            Cheerful_SvipDetailActivity.startSVipActivityByLevel(mContext, Cheerful_UserManager.getSvipGrade(), 19)
        }
        findViewById<View>(R.id.iv_close).setOnClickListener {
            this.dismiss()
        }
    }
}
