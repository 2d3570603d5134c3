/*
 * Draws a level indicator as circles centred in the view, growing outward from a core of min_size
 * diameter. onDraw doubles progressCheerful and caps it at 100 to get a percent. Up to 50 percent,
 * a single translucent circle grows. Above 50 percent, that circle stays at its halfway radius and
 * a grey circle is drawn on top, growing out to the view's half width.
 */
package com.valravia.cheerful_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.valravia.live.R
import kotlin.math.min

class Cheerful_SeatSoundWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var bg1PaintCheerful: Paint
    private var bg2PaintCheerful: Paint

    private var minSizeCheerful: Float

    private var progressCheerful: Int = 0

    init {
        // The typed array is recycled right after reading; min_size defaults to 0, so without it
        // the circles grow from the centre point.
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.SeatSoundWaveView, defStyleAttr, 0)
        minSizeCheerful = ta.getDimension(R.styleable.SeatSoundWaveView_min_size, 0f)
        ta.recycle()
        bg1PaintCheerful = Paint().apply {
            color = Color.parseColor("#33FFFFFF")
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        bg2PaintCheerful = Paint().apply {
            color = Color.parseColor("#80C4C4C4")
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 计算最大范围
        val maxSizeCheerful = (width - minSizeCheerful) / 2f
        // Any progress of 50 or more maps to 100.
        val percentCheerful = min(progressCheerful * 2, 100)
        val widthCheerful = maxSizeCheerful / 100f * percentCheerful
        if (percentCheerful <= 50) {
            canvas.drawCircle(
                width / 2f,
                height / 2f,
                minSizeCheerful / 2 + widthCheerful,
                bg1PaintCheerful
            )
        } else {
            // Example: width 200 and minSize 100 give maxSize 50; progress 30 gives percent 60, so
            // this circle has radius 50 + 25 = 75.
            canvas.drawCircle(
                width / 2f,
                height / 2f,
                minSizeCheerful / 2 + maxSizeCheerful / 100f * 50,
                bg1PaintCheerful
            )
            // For the same example, this circle has radius 50 + 30 = 80 and is painted over the
            // first one.
            canvas.drawCircle(
                width / 2f,
                height / 2f,
                minSizeCheerful / 2 + maxSizeCheerful / 100f * percentCheerful,
                bg2PaintCheerful
            )
        }
    }
}
