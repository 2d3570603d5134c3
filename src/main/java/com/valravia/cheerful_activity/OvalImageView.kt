package com.valravia.cheerful_activity

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView that shows its image clipped to the oval inscribed in the view (a circle when the
 * view is square), e.g. for avatars, with an optional ring along the oval (see [setStrokeColot]).
 */
class OvalImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clipPath = Path()

    /** The ring: 2 dp wide, transparent (not drawn) until a colour is set. */
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.TRANSPARENT
    }

    /** Sets the colour of the ring drawn along the oval (e.g. green while the user is online); transparent hides it. */
    fun setStrokeColot(color: Int) {
        strokePaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        clipPath.reset()
        clipPath.addOval(
            paddingLeft.toFloat(), paddingTop.toFloat(),
            (width - paddingRight).toFloat(), (height - paddingBottom).toFloat(),
            Path.Direction.CW
        )
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
        if (Color.alpha(strokePaint.color) != 0) {
            val half = strokePaint.strokeWidth / 2
            canvas.drawOval(
                paddingLeft + half, paddingTop + half,
                width - paddingRight - half, height - paddingBottom - half,
                strokePaint
            )
        }
    }
}
