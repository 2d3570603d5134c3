/*
 * Paints its text with a sliding two-color horizontal gradient. onSizeChanged records the width
 * and builds the gradient, setColor rebuilds it with new colors at the stored width, and onDraw
 * shifts the shader's local matrix and posts the next redraw, so animation runs only once a
 * gradient exists.
 */
package com.valravia.cheerful_user

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CheerUserName : AppCompatTextView {

    private var mLinearGradient: LinearGradient? = null
    private val mPaint: Paint
    private var mTranslate: Float = 0.toFloat()
    private var mMatrix: Matrix
    private var mWidth: Int = 0
    private var mGradientSize: Int = 0

    private var DELTAX = 20f

    private var startColor = Color.BLACK
    private var endColor = Color.GREEN
    private var is_horizontal = false

    private var times: Int = 0

    private var offset: Float = 0.toFloat()


    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // This is the view's own text paint, so the shader set on it colors the drawn text.
        mPaint = paint
        mMatrix = Matrix()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Moves the gradient a fifth of the width per frame and redraws every 100 ms.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mLinearGradient != null) {
            mTranslate += (mWidth / 5).toFloat()
            // With width 100 the offset steps 20, 40 … 220, then resets to -100, sweeping the
            // gradient from off the left edge to two widths right; widths under 5 give a zero
            // step.
            if (mTranslate > 2 * mWidth) {
                mTranslate = (-mWidth).toFloat()
            }
            mMatrix.setTranslate(mTranslate, 0f)
            mLinearGradient!!.setLocalMatrix(mMatrix)
            postInvalidateDelayed(100)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        var realW = w
        // A zero width falls back to the measured width.
        if (w == 0) {
            realW = measuredWidth
        }
        mWidth = realW
        setLinearGradient(realW)
    }

    /**
     * Stores the start and end colors and rebuilds the gradient.
     */
    fun setColor(startColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
        setLinearGradient(mWidth)
    }

    fun setLinearGradient(width: Int) {
        val lengthScale = floatArrayOf(0f, 1f)
        mLinearGradient = LinearGradient(0f, 0f, width.toFloat(), 0f,
            intArrayOf(startColor, endColor),
            lengthScale, Shader.TileMode.CLAMP)
        mPaint.shader = mLinearGradient
        // The shader supplies the color, while this opaque color keeps the paint's alpha full.
        mPaint.color = Color.BLACK
    }

}
