/*
 * Full-width barrage banner that adds itself to the activity's decor view below the status bar and
 * runs its whole life from the constructor. Listener callbacks chain the steps: a 400 ms slide in,
 * a hold, a 400 ms slide out to the left, then removal from the decor view. The hold is 6000 ms
 * when bean.type is 5 and 3000 ms otherwise. Any exception during setup is swallowed, and no
 * banner appears.
 */
package com.valravia.cheerful_floatscreen

import android.app.Activity
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.valravia.pritarix.model.Cheerful_ComFloatBean

class Cheerful_BarrageFloat(val curActivity: Activity,val bean: Cheerful_ComFloatBean) {
    private val decorView = curActivity.window.decorView as ViewGroup
    private val cheerfulBarrageView: LWChat_BarrageView = LWChat_BarrageView(curActivity,bean)

    init {
        try {
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // The banner sits 80 dp below the top of the status bar area, so on a 24 dp status bar
            // its top edge is 104 dp down.
            layoutParams.topMargin = SizeUtils.dp2px(80f) + BarUtils.getStatusBarHeight()
            cheerfulBarrageView.layoutParams = layoutParams
            decorView.addView(cheerfulBarrageView)
            // Slides in horizontally from an offset of ScreenUtils.getScreenWidth() to 0 over 400 ms. fillAfter holds
            // the end position.
            val startAnimation = TranslateAnimation(
                ScreenUtils.getScreenWidth().toFloat(),
                0f, 0f, 0f
            )
            startAnimation.duration = 400
            startAnimation.fillAfter = true
            startAnimation.interpolator = LinearInterpolator()
            // Moving from 0 to minus the screen width puts the banner fully past the left edge,
            // and fillAfter keeps it there until it is removed.
            val exitAnimation = TranslateAnimation(
                0f,
                -ScreenUtils.getScreenWidth().toFloat(), 0f, 0f
            )
            exitAnimation.duration = 400
            exitAnimation.fillAfter = true
            exitAnimation.interpolator = LinearInterpolator()
            startAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // The hold only starts once the slide in has ended. For type 5 the banner is
                    // on screen for about 400 + 6000 + 400 = 6800 ms, and for other types about
                    // 3800 ms.
                    cheerfulBarrageView.postDelayed({
                        cheerfulBarrageView.startAnimation(exitAnimation)
                    }, if(bean.type==5)6000L else 3000)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })
            exitAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    // Removing the view when the exit animation ends keeps finished banners from
                    // piling up in the decor view.
                    decorView.removeView(cheerfulBarrageView)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })
            cheerfulBarrageView.startAnimation(startAnimation)
        }catch (e:Exception){

        }
    }



}
