/*
 * Floating view that announces an SVIP upgrade. The init block fills in the avatar, nickname, the
 * "SVIP" plus grade label and the grade badge from the bean, then loads an SVGA effect. When that
 * load succeeds, its callback calls startAnimation, which uses a main-looper handler to fade the
 * content in at 660 ms and out at 7000 ms. clear drops every pending post.
 */
package com.valravia.cheerful_floatscreen

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.valravia.pritarix.model.Cheerful_ComFloatBean
import com.valravia.cheerful_svip.SVIPResource
import com.valravia.cheerful_utils.loadCircleImageCheerful
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_utils.SvgaUtils
import com.valravia.cheerful_view.Cheerful_ColorTextView
import com.valravia.live.R
import com.opensource.svgaplayer.SVGAImageView

class CheerSvipUpdateFloat(
    activity: Activity,
    data: Cheerful_ComFloatBean,
    time: Long
) : Cheerful_FloatBaseView(activity, time) {
    private val svipSvga: SVGAImageView = contentView.findViewById(R.id.svip_svga)
    private val llContent: RelativeLayout = contentView.findViewById(R.id.rl_content)

    private val userAvatar: ImageView = contentView.findViewById(R.id.user_avatar)
    private val userName: TextView = contentView.findViewById(R.id.user_name)

    private val svipLevel: Cheerful_ColorTextView = contentView.findViewById(R.id.svip_level)
    private val svipBadge: ImageView = contentView.findViewById(R.id.svip_level_badge)
    override fun getLayoutId(): Int {
        return R.layout.cheerful_view_floating_svip_upgrade
    }

    /**
     * Kotlin runs property initializers and init blocks in the order they are written, so this
     * handler must be declared above the init block, which can reach startAnimation through the
     * SVGA callback.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    init {
        userAvatar.loadCircleImageCheerful(url = data.headImg)
        userName.text = data.nickname
        svipLevel.text = ("SVIP${data.svipGrade}")
        svipBadge.loadImageCheerful(
            url = SVIPResource.getSVipBadgeIcon(
                data.svipGrade,
            )
        )
        SvgaUtils.loadEffectBySource(
            "cheer_svip_upgrade.svga",
            svipSvga,
            {
                // Only a successful SVGA load starts the fades, so when the load fails the content
                // never fades in.
                startAnimation()
            }, loadError = {
                //动画加载失败
            }
        )
    }

    override fun clear() {

        // A null token removes every pending callback and message, so neither scheduled fade fires
        // after clear; it does not stop an animator that has already started.
        mHandler.removeCallbacksAndMessages(null)
    }


    override fun startAnimation() {
        // If the content view has no parent yet, no fades are scheduled at all.
        contentView?.parent ?: return

        mHandler.postDelayed({
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = 340
            animator.addUpdateListener { animation ->
                val progress = animation.animatedFraction

                // The content goes from transparent to opaque between 660 ms and 1000 ms after the
                // call.
                llContent.alpha = progress
            }
            animator.start()
        }, 660)

        mHandler.postDelayed({
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = 340
            animator.addUpdateListener { animation ->
                val progress = animation.animatedFraction

                // It fades from opaque to transparent between 7000 ms and 7340 ms.
                llContent.alpha = 1 - progress
            }
            animator.start()
        }, 7000)
    }
}
