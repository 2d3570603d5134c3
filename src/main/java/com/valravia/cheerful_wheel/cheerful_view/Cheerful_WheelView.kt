/*
 * Draws a vertical wheel of adapter items as text on a canvas and turns it by touch. One float,
 * position, counted in items, is the state every path shares: a drag shifts it by finger distance
 * over item height, a release animates it to a whole item through settle, and onDraw places each
 * item by its distance from it. A cyclic wheel lets position run below zero or past the end, and
 * currentItem wraps the rounded value into the item range; a non-cyclic wheel is clamped by
 * normalize.
 */
package com.valravia.cheerful_wheel.cheerful_view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.animation.DecelerateInterpolator

import com.valravia.cheerful_wheel.cheerful_adapter.Cheerful_WheelAdapter
import com.valravia.live.R

import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A wheel of the adapter's items, five in view, the middle one ([currentItem]) between two lines
 * and in the centre colour. Dragged or flung, it settles on a whole item; with [setCyclic] it goes
 * round past the last item to the first.
 * XML: textColorCenter, textColorOut, textSize, dividerColor.
 */
class Cheerful_WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var colorCenter = Color.parseColor("#282828")
    private var colorOut = Color.parseColor("#A9A9A9")
    private var adapter: Cheerful_WheelAdapter<*>? = null
    private var cyclic = true

    /** How far the wheel has turned, in items: the item in the middle is its rounded value. */
    private var position = 0f
    private var lastY = 0f
    private var velocityTracker: VelocityTracker? = null
    private var animator: ValueAnimator? = null

    private val count get() = adapter?.getItemsCount() ?: 0
    /**
     * Row height follows the text size: 16sp at a scaled density of 3 is 48 px, so a row is 115.2
     * px and the measured height is five rows, 576 px.
     */
    private val itemHeight get() = paint.textSize * 2.4f

    init {
        context.obtainStyledAttributes(attrs, R.styleable.WheelView).apply {
            colorCenter = getColor(R.styleable.WheelView_textColorCenter, colorCenter)
            colorOut = getColor(R.styleable.WheelView_textColorOut, colorOut)
            paint.textSize = getDimension(R.styleable.WheelView_textSize, 16 * resources.displayMetrics.scaledDensity)
            dividerPaint.color = getColor(R.styleable.WheelView_dividerColor, Color.parseColor("#E5E5E5"))
        }.recycle()
    }

    fun setAdapter(adapter: Cheerful_WheelAdapter<*>) {
        this.adapter = adapter
        position = 0f
        invalidate()
    }

    /** Whether the wheel goes round (default true). */
    fun setCyclic(cyclic: Boolean) {
        this.cyclic = cyclic
        // Turning cycling off pulls a position that had run past either end back onto the first or
        // last item.
        position = normalize(position)
        invalidate()
    }

    /** The index of the item in the middle. */
    var currentItem: Int
        get() = if (count == 0) 0 else Math.floorMod(position.roundToInt(), count)
        set(value) {
            animator?.cancel()
            // The setter clamps rather than wraps, so 7 on a five-item wheel becomes 4 and -1
            // becomes 0; it stops any settle and jumps without animation.
            position = if (count == 0) 0f else value.coerceIn(0, count - 1).toFloat()
            invalidate()
        }

    private fun normalize(p: Float): Float = when {
        count == 0 -> 0f
        cyclic -> p
        else -> p.coerceIn(0f, (count - 1).toFloat())
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(suggestedMinimumWidth.coerceAtLeast((120 * resources.displayMetrics.density).toInt()), widthMeasureSpec),
            resolveSize((itemHeight * VISIBLE).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val centerY = height / 2f
        val h = itemHeight
        canvas.drawLine(0f, centerY - h / 2, width.toFloat(), centerY - h / 2, dividerPaint)
        canvas.drawLine(0f, centerY + h / 2, width.toFloat(), centerY + h / 2, dividerPaint)
        val adapter = adapter ?: return
        if (count == 0) return
        // Rows are drawn from one beyond each visible edge: position 10.4 gives first 7 and draws
        // items 7 to 14, so rows cut by the edges still show.
        val first = position.toInt() - VISIBLE / 2 - 1
        for (i in first..first + VISIBLE + 2) {
            if (!cyclic && (i < 0 || i >= count)) continue
            val y = centerY + (i - position) * h
            // Only an item within half a row of the middle, between the two lines, takes the
            // centre colour.
            val centered = abs(y - centerY) < h / 2
            paint.color = if (centered) colorCenter else colorOut
            val text = adapter.getItem(Math.floorMod(i, count)).toString()
            // Subtracting half of descent plus ascent centres the glyphs on y instead of putting
            // their baseline there.
            canvas.drawText(text, width / 2f, y - (paint.descent() + paint.ascent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no items the view takes no touches, so it neither scrolls nor keeps the gesture
        // from its parent.
        if (count == 0) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                animator?.cancel()
                lastY = event.y
                velocityTracker = VelocityTracker.obtain()
                velocityTracker?.addMovement(event)
                // Keeps a scrolling parent from taking over the gesture once it starts on the
                // wheel.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                velocityTracker?.addMovement(event)
                // Dragging down lowers position, bringing earlier items to the middle.
                position = normalize(position - (event.y - lastY) / itemHeight)
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.addMovement(event)
                velocityTracker?.computeCurrentVelocity(1000)
                // A downward fling of 1000 px/s with 115.2 px rows moves the target back 300 /
                // 115.2 ≈ 2.6 items, so position 4 settles on 1; a cancel settles the same way as
                // a lift.
                val velocity = velocityTracker?.yVelocity ?: 0f
                velocityTracker?.recycle()
                velocityTracker = null
                // A fling turns on for a third of a second's worth of its speed, then settles.
                settle(normalize((position - velocity * 0.3f / itemHeight).roundToInt().toFloat()))
            }
        }
        return true
    }

    private fun settle(target: Float) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(position, target).apply {
            // The duration is 150 ms plus 40 ms per item of travel, capped at 800 ms: three items
            // take 270 ms.
            duration = (150 + abs(target - position) * 40).toLong().coerceAtMost(800)
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                // Each frame writes into position, so a cancel leaves the wheel wherever the
                // animation reached.
                position = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    private companion object {
        const val VISIBLE = 5
    }
}
