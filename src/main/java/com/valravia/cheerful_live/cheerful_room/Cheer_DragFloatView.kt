/*
 * A draggable floating container that follows the finger by changing its translation. Each event
 * stores its raw screen position, so the next move gets its delta from that position. Horizontal
 * translation is kept on one side of zero, chosen by layout direction, and within the screen width
 * minus the view width. Vertical translation is kept between 0 and the screen height minus the
 * view height.
 */
package com.valravia.cheerful_live.cheerful_room

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.valravia.CheerfulApp
import com.valravia.cheerful_utils.Cheerful_RTLUtil
import com.valravia.live.databinding.CheerfulViewVoiceLiveFloatBinding
import kotlin.math.abs

/**
 * 描述：可拖动悬浮
 */
class Cheer_DragFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var hasMove = false
    private var mLastX = 0
    private var mLastY = 0
    private val screenWidth = ScreenUtils.getScreenWidth()
    private val screenHeight = ScreenUtils.getScreenHeight()
    val binding = CheerfulViewVoiceLiveFloatBinding.inflate(LayoutInflater.from(context), this, true)
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val currentX = event.rawX.toInt()
        val currentY = event.rawY.toInt()
        when (event.action) {
            // This stops parent views from taking over the gesture while it is being dragged.
            MotionEvent.ACTION_DOWN -> requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_MOVE -> {
                val dX = currentX - mLastX
                val dY = currentY - mLastY
                if (abs(dX) > 0 || abs(dY) > 0) {
                    var maxX: Int = translationX.toInt() + dX
                    val maxY: Int = translationY.toInt() + dY
                    if (Cheerful_RTLUtil.isRTLCheerful(CheerfulApp.application)) {
                        // RTL allows only leftward offsets: with screen 1080 and width 200, a maxX
                        // of -1000 becomes -880, and any positive value becomes 0.
                        translationX =
                            if (maxX < 0) maxX.coerceAtLeast(-(screenWidth - width)).toFloat() else 0f
                    } else {
                        translationX =
                            if (maxX > 0) maxX.coerceAtMost(screenWidth - width).toFloat() else 0f
                    }
                    // For example, with screen height 2000 and view height 300, a maxY of 1800 is
                    // clamped to 1700, and any negative value becomes 0.
                    translationY = if (maxY > 0) maxY.coerceAtMost(screenHeight - height)
                        .toFloat() else 0f
                    hasMove = true
                }
            }
            MotionEvent.ACTION_UP -> {
                requestDisallowInterceptTouchEvent(false)
                hasMove = false
            }
        }
        // The position is also stored on DOWN, so the first MOVE measures its delta from the
        // touch-down point.
        mLastX = currentX
        mLastY = currentY
        return super.onTouchEvent(event)
    }
}
