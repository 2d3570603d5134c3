/*
 * Paints a red rectangle three times, each copy one pixel further right and down and fainter,
 * giving a soft trailing edge.
 */
package com.valravia.cheerful_user

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable

class GlowDrawable : Drawable() {
    private val paint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.RED
    }
    private val rect = Rect()

    override fun draw(canvas: Canvas) {
        rect.set(0, 0, bounds.right, bounds.bottom)
        // Saved so that restoreToCount undoes the three one-pixel translations instead of shifting
        // later drawing.
        val saveCount = canvas.save()
        for (i in 0..2) {
            // Alpha falls by 80 per pass: 255, 175, then 95.
            paint.alpha = 255 - i * 80
            canvas.drawRect(rect, paint)
            canvas.translate(1f, 1f)
        }
        canvas.restoreToCount(saveCount)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(cf: ColorFilter?) {
        paint.colorFilter = cf
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        return android.graphics.PixelFormat.TRANSLUCENT
    }

}
