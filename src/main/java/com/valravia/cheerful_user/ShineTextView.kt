/*
 * Shows text whose glyphs are painted with a horizontal gradient spanning the whole view width.
 * The gradient is rebuilt in onSizeChanged from SVIPResource colors and set on the text paint, so
 * drawing stays on the standard TextView path.
 */
package com.valravia.cheerful_user

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.valravia.cheerful_svip.SVIPResource

class ShineTextView(
    context: Context?, attrs: AttributeSet?
) : AppCompatTextView(context!!, attrs) {
    // view宽度
    private var mViewWidth = 0
    private var mTranslate = 0

    // 渐变
    private var mLinearGradient: LinearGradient? = null

    // 转换矩阵
    private val mGradientMatrix: Matrix = Matrix()

    private val shiningDuration = 2000

    private var _count = 0
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mViewWidth = measuredWidth

        // A zero width leaves the paint's shader as it was; LinearGradient also needs
        // svipColorText(9) to return three colors to match the three stops.
        if (mViewWidth > 0) {
            val textPaint = paint
            mLinearGradient = LinearGradient(
                0F, 0F, mViewWidth / 1.0f, 0f,
                SVIPResource.svipColorText(9), floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP
            )
            textPaint.shader = mLinearGradient
        }
    }

}
