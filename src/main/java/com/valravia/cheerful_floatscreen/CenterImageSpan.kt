/*
 * Measures and draws one drawable as a ReplacementSpan. The chained setters store size, margins
 * and alignment, and sizedDrawable applies them as bounds on every measure and draw. getSize
 * reserves margins plus width and stretches the line for tall images, and draw moves the canvas to
 * the chosen vertical spot. A subclass can swap the drawable later through setDrawableCheerful.
 */
package com.valravia.cheerful_floatscreen

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Draws a drawable in place of its text (e.g. the coin icon after a price), by default vertically
 * centred on the text, with an optional size and horizontal margins.
 */
open class CenterImageSpan(private var drawableCheerful: Drawable?) : ReplacementSpan() {

    constructor(context: Context, @DrawableRes resourceId: Int) : this(ContextCompat.getDrawable(context, resourceId))

    enum class Align { CENTER, BASELINE, BOTTOM }

    private var align = Align.CENTER
    /**
     * -1 means no size is set, so the drawable's intrinsic size is used instead.
     */
    private var drawableWidth = -1
    private var drawableHeight = -1
    private var marginLeft = 0
    private var marginRight = 0

    /** A square of [size] px. */
    open fun setDrawableSize(size: Int): CenterImageSpan = setDrawableSize(size, size)

    fun setDrawableSize(width: Int, height: Int): CenterImageSpan {
        drawableWidth = width
        drawableHeight = height
        return this
    }

    fun setMarginHorizontal(left: Int, right: Int): CenterImageSpan {
        marginLeft = left
        marginRight = right
        return this
    }

    fun setAlign(align: Align): CenterImageSpan {
        this.align = align
        return this
    }

    /**
     * Replaces the drawn image, e.g. once a loaded one arrives.
     */
    protected fun setDrawableCheerful(drawable: Drawable?) {
        drawableCheerful = drawable
    }

    private fun sizedDrawable(): Drawable? = drawableCheerful?.apply {
        // Drawables without an intrinsic size report -1, which becomes 0 here.
        val width = if (drawableWidth > 0) drawableWidth else intrinsicWidth.coerceAtLeast(0)
        val height = if (drawableHeight > 0) drawableHeight else intrinsicHeight.coerceAtLeast(0)
        setBounds(0, 0, width, height)
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = sizedDrawable()?.bounds
        // Without a drawable the span still reserves the set width, or 0 when none is set.
        val width = bounds?.width() ?: (if (drawableWidth > 0) drawableWidth else 0)
        if (fm != null && bounds != null) {
            // Grows the line when the image is taller than the text, keeping it centred.
            val fontMetrics = paint.fontMetricsInt
            val textHeight = fontMetrics.descent - fontMetrics.ascent
            if (bounds.height() > textHeight) {
                // For example, text with ascent -30 and descent 8 (height 38) and a 48 px image
                // gives extra 5. The line gets ascent -35 and descent 13, with the 10 px split
                // evenly.
                val extra = (bounds.height() - textHeight) / 2
                fm.ascent = fontMetrics.ascent - extra
                fm.top = fm.ascent
                fm.descent = fontMetrics.descent + extra
                fm.bottom = fm.descent
            }
        }
        return marginLeft + width + marginRight
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val drawable = sizedDrawable() ?: return
        val height = drawable.bounds.height()
        val fm = paint.fontMetricsInt
        val transY = when (align) {
            // This takes the middle of y+ascent and y+descent, minus half the image. With y 100,
            // ascent -30, descent 8 and height 48: (70+108)/2 - 24 = 65.
            Align.CENTER -> (y + fm.ascent + y + fm.descent) / 2 - height / 2
            Align.BASELINE -> y - height
            Align.BOTTOM -> bottom - height
        }
        // save/restore undoes the translate, so the text drawn after the span keeps its own
        // position.
        canvas.save()
        canvas.translate(x + marginLeft, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
