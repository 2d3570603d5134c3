/*
 * Shows a small draggable floating icon, loaded from a game config's thumbnail, that starts near
 * the screen's side edge at about mid-height and reports a tap through OnHandUpListener. The
 * config constructor loads the image, then sizes and places the view. onTouchEvent moves the view
 * by the raw-coordinate change between events and keeps it on screen. It fires handUp only when a
 * finger is lifted without any movement in between. mLastX, mLastY and hasMove carry state from
 * one touch event to the next.
 */
package com.valravia.cheerful_game

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.valravia.CheerfulApp
import com.valravia.base.gone
import com.valravia.cheerful_live.cheerful_model.Cheerful_Game
import com.valravia.cheerful_utils.Cheerful_RTLUtil
import com.valravia.cheerful_utils.loadImageCheerful

import kotlin.math.abs

class Cheer_RoomGameTempView @JvmOverloads constructor(
    private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(mContext, attrs, defStyleAttr) {
    private val screenWidth = ScreenUtils.getScreenWidth()
    private val screenHeight = ScreenUtils.getScreenHeight()
    private val moveView: ImageView = ImageView(mContext)
    private val padding = SizeUtils.dp2px(10f)
    var onHandUpListener: OnHandUpListener? = null

    constructor(context: Context, paramConfig: Cheerful_Game.ParamConfig) : this(context) {
        moveView.loadImageCheerful(url = paramConfig.thumbnail)
        initGameTempView(paramConfig)
    }

    interface OnHandUpListener {
        fun handUp()
    }

    private fun initGameTempView(paramConfig: Cheerful_Game.ParamConfig) {
        val moveSize = SizeUtils.dp2px(40f)

        setLayoutParams(ViewGroup.LayoutParams(moveSize, moveSize))
        moveView.setLayoutParams(ViewGroup.LayoutParams(moveSize, moveSize))
        addView(moveView)
        // The start position sits one icon width plus padding in from the edge. At 3x density a
        // 1080px screen gives 1080 - 120 - 30 = 930, or -930 when the layout is right-to-left.
        val translationX =
            if (Cheerful_RTLUtil.isRTLCheerful(CheerfulApp.application)) -ScreenUtils.getScreenWidth() + moveSize + padding else ScreenUtils.getScreenWidth() - moveSize - padding
        setTranslationX(translationX.toFloat())
        if(paramConfig.category == 100){
            // shr 1 halves the screen height, and category 100 sits a further 50dp lower. For
            // example, a 2340px screen at 3x density gives 1170 + 150 = 1320.
            val translationY = (ScreenUtils.getScreenHeight() shr 1) + SizeUtils.dp2px(50f)
            setTranslationY(translationY.toFloat())
        } else {
            val translationY = (ScreenUtils.getScreenHeight() shr 1)
            setTranslationY(translationY.toFloat())
        }
        gone()
    }

    private var mLastX = 0
    private var mLastY = 0
    private var hasMove: Boolean = false
    /**
     * Always returns true so the view keeps receiving the whole gesture, whatever
     * super.onTouchEvent reports.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()
        val dx: Int
        val dy: Int
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {

                // Keeps parent views from taking over the gesture while the icon is being dragged.
                requestDisallowInterceptTouchEvent(true)

            }
            MotionEvent.ACTION_MOVE -> {
                dx = x - mLastX
                dy = y - mLastY
                //判断移动阈值，过小不处理
                if (abs(dx) > 0 || abs(dy) > 0) {
                    val translationX = translationX.toInt() + dx
                    val translationY = translationY.toInt() + dy
                    if (Cheerful_RTLUtil.isRTLCheerful(CheerfulApp.application)) {
                        // In RTL, x stays in [getWidth() - screenWidth, 0], and any positive value
                        // snaps to 0.
                        val newX = if (translationX < 0) translationX.coerceAtLeast(getWidth() - screenWidth) else 0
                        setTranslationX(newX.toFloat())
                    } else {
                        // In LTR, x stays in [0, screenWidth - getWidth()], so the icon cannot
                        // leave the screen sideways.
                        val newX = if (translationX > 0) translationX.coerceAtMost(screenWidth - getWidth()) else 0
                        setTranslationX(newX.toFloat())
                    }
                    val newY = if (translationY > 0) translationY.coerceAtMost(screenHeight - getHeight()) else 0
                    setTranslationY(newY.toFloat())
                    // Any nonzero shift counts as a drag, which stops handUp from firing when this
                    // gesture ends.
                    hasMove = true
                }
            }
            MotionEvent.ACTION_UP -> {
                requestDisallowInterceptTouchEvent(false)
                if (!hasMove && onHandUpListener != null){
                    onHandUpListener?.handUp()
                }
                hasMove = false
            }
        }
        // These are stored on every event, including ACTION_DOWN, so the first move is measured
        // from the press point.
        mLastX = x
        mLastY = y
        return true
    }
}
