/*
 * Draws an on/off switch as a rounded track with a sliding circle, and acts as a Checkable. One
 * float, position, runs from 0 to 1 and drives both the track colour and the circle's x.
 * setChecked sets position straight away while the view is detached, and otherwise animates it
 * over 200 ms. A tap goes performClick, then toggle, then setChecked; the attributes read in init
 * set the starting state and colours.
 */
package com.valravia.cheerful_view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable

import com.valravia.live.R

/**
 * An on/off switch: a rounded track, [checkedColor] when on and the background colour when off,
 * with a round button that slides to the end when on. A tap toggles it (when enabled).
 * XML: sb_checked, sb_checked_color, sb_uncheck_color, sb_button_color.
 */
class Cheerful_SwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), Checkable {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var checkedCheerful = false
    private var checkedColor = Color.parseColor("#B748FF")
    private var backgroundColorCheerful = Color.parseColor("#DDDDDD")
    private var buttonColor = Color.WHITE

    /** 0: the button at the start (off) … 1: at the end (on). */
    private var position = 0f
    private var animator: ValueAnimator? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.Cheerful_SwitchButton).apply {
            checkedCheerful = getBoolean(R.styleable.Cheerful_SwitchButton_sb_checked, false)
            checkedColor = getColor(R.styleable.Cheerful_SwitchButton_sb_checked_color, checkedColor)
            backgroundColorCheerful = getColor(R.styleable.Cheerful_SwitchButton_sb_uncheck_color, backgroundColorCheerful)
            buttonColor = getColor(R.styleable.Cheerful_SwitchButton_sb_button_color, buttonColor)
        }.recycle()
        // position has to match the state read from XML, or the first draw would put the button at
        // the start while the switch is on.
        position = if (checkedCheerful) 1f else 0f
        // Makes the view take taps so performClick runs; without it a tap would never toggle the
        // switch.
        isClickable = true
    }

    /** The colour of the round button. */
    fun setButtonColor(color: Int) {
        buttonColor = color
        invalidate()
    }

    /** The colour of the track while off. */
    fun setBtnBackgroundColor(color: Int) {
        backgroundColorCheerful = color
        invalidate()
    }

    override fun isChecked() = checkedCheerful

    /** Sets the state; the button slides there when the view is on the screen. */
    override fun setChecked(checked: Boolean) {
        // Setting the current state again returns here, so it neither restarts the slide nor
        // redraws.
        if (checked == checkedCheerful) return
        checkedCheerful = checked
        // Stops a slide still running so two animators never write position at once; the new slide
        // starts from where the button is, e.g. 0.4 when reversed halfway.
        animator?.cancel()
        val target = if (checked) 1f else 0f
        // Off the screen there is nothing to animate, so the button jumps to its end.
        if (!isAttachedToWindow) {
            position = target
            invalidate()
            return
        }
        animator = ValueAnimator.ofFloat(position, target).apply {
            duration = 200
            addUpdateListener {
                position = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun toggle() {
        isChecked = !checkedCheerful
    }

    /**
     * toggle runs before super, so click listeners already see the new state.
     */
    override fun performClick(): Boolean {
        toggle()
        return super.performClick()
    }

    /**
     * Asks for 44 x 24 dp, kept unless the parent's spec fixes or limits the size; e.g. density 3
     * gives 132 x 72 px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((44 * density).toInt(), widthMeasureSpec),
            resolveSize((24 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        val w = width.toFloat()
        rect.set(0f, 0f, w, h)
        paint.color = blend(backgroundColorCheerful, checkedColor, position)
        canvas.drawRoundRect(rect, h / 2, h / 2, paint)
        // The circle sits h/12 inside the track; e.g. h = 72 gives radius 30, leaving 6 px around
        // it.
        val radius = h / 2 - h / 12
        // cx runs from h/2 when off to w - h/2 when on; e.g. w = 132, h = 72 and position 0.5 give
        // 36 + 30 = 66, the middle.
        val cx = h / 2 + (w - h) * position
        paint.color = buttonColor
        canvas.drawCircle(cx, h / 2, radius, paint)
    }

    /**
     * Each channel moves in a straight line from from to to: f = 0 gives from, f = 1 gives to, and
     * 0.5 gives each channel's midpoint.
     */
    private fun blend(from: Int, to: Int, f: Float): Int = Color.argb(
        (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * f).toInt(),
        (Color.red(from) + (Color.red(to) - Color.red(from)) * f).toInt(),
        (Color.green(from) + (Color.green(to) - Color.green(from)) * f).toInt(),
        (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f).toInt()
    )
}
