/*
 * Fills a fixed 200 by 50 rectangle with a red-yellow-green gradient that moves 10 pixels right
 * per frame; each draw shifts the shader's local matrix, then invalidateSelf asks for the next
 * frame.
 */
package com.valravia.cheerful_user

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable

class ShineDrawable : Drawable() {
    private val paint = Paint()
    private val gradient: LinearGradient
    private val gradientMatrix = Matrix()
    private var translateX = 0f
    private val rect = Rect()

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = Color.RED
        // Alpha 125 still scales the gradient, since the shader only replaces the paint's color.
        paint.alpha = 125
        // 0 - 500 单程线性渐变跑动
        gradient = LinearGradient(
            0f, 0f, 500f, 0f, intArrayOf(
                Color.RED, Color.YELLOW, Color.GREEN
            ), floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP
        )
        paint.shader = gradient
        rect.set(0, 0, 200, 50)
    }

    override fun draw(canvas: Canvas) {
        // 更新着色器使具有光泽的效果在背景上移动
        translateX += 10f
        // Wraps once the offset passes 500, the gradient's length: a value of 500 steps to 510 and
        // resets to 0.
        if (translateX > 500f) {
            // 超出最大宽度重置到初始
            translateX = 0f
        }
        // With translateX 100, pixel x 200 samples gradient point 100, a fifth of the way along,
        // so 40% from red toward yellow.
        gradientMatrix.setTranslate(translateX, 0f)
        gradient.setLocalMatrix(gradientMatrix)
        canvas.drawRect(rect, paint)

        // 继续动画
        invalidateSelf()
        "draw: 11111 translateX = $translateX"
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(cf: ColorFilter?) {
        paint.colorFilter = cf
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }


}
