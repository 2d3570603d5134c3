package com.valravia.cheerful_view.cheerful_webView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.valravia.cheerful_live.cheerful_theme.primary
import androidx.compose.ui.graphics.toArgb

/**
 * The loading bar over a web page: a line across the top, as long as the page's progress; it
 * hides itself when the page has loaded (100).
 */
class Cheerful_WebProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = primary.toArgb() }
    private var progress = 0

    /** The page's load progress, 0…100. */
    fun setWebProgressCheerful(newProgress: Int) {
        progress = newProgress.coerceIn(0, 100)
        visibility = if (progress >= 100) GONE else VISIBLE
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            resolveSize((2 * resources.displayMetrics.density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width * progress / 100f, height.toFloat(), paint)
    }
}
