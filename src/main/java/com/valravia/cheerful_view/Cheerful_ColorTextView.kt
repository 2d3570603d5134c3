/*
 * Draws the view's text with a horizontal linear gradient set as the paint shader, and can animate
 * that gradient as a sweeping shine. Colours come from XML attributes or from setColor.
 * onSizeChanged rebuilds the gradient at the view width. When shining, onDraw shifts the gradient
 * matrix and schedules another redraw, which forms a frame loop.
 */
package com.valravia.cheerful_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.valravia.live.R
import kotlin.jvm.JvmOverloads

class Cheerful_ColorTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    private val mGradientMatrix: Matrix = Matrix()
    private var mLinearGradient: LinearGradient? = null
    private var colorArray: IntArray? = null
    private var is_horizontal = false
    private var mViewWidth = 0
    private var mViewHeight = 0
    /**
     * Current horizontal shift of the gradient in pixels, advanced by a tenth of the view width on
     * each shine frame.
     */
    private var mTranslate = 0
    private var isShining: Boolean = false

    init {
        initView(context, attrs)
    }

    private fun handleTypedArray(context: Context, attrs: AttributeSet?) {
        // Without XML attributes colorArray stays null, so no gradient is built until setColor is
        // called.
        if (attrs == null) return
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.ColorTextView)
        colorArray = intArrayOf(
            array.getColor(R.styleable.ColorTextView_startColor, ContextCompat.getColor(context,R.color.white)),
            array.getColor(R.styleable.ColorTextView_endColor, ContextCompat.getColor(context,R.color.color_FFC01E))
        )
        is_horizontal = array.getBoolean(R.styleable.ColorTextView_is_horizontal, true)
        isShining = array.getBoolean(R.styleable.ColorTextView_is_shining, false)
        // Releases the TypedArray only after every value has been read from it.
        array.recycle()
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        handleTypedArray(context, attrs)
    }

    private fun setLinearGradient() {
        if (colorArray == null) return
        // Before onSizeChanged has run, mViewWidth is still 0, so the measured width is used
        // instead.
        val width: Float = if (mViewWidth == 0) measuredWidth.toFloat() else mViewWidth.toFloat()
        // The gradient spans x=0 to the view width along y=0, so colours vary only horizontally;
        // CLAMP extends the edge colours beyond that span.
        mLinearGradient = LinearGradient(
            0f,
            0f,
            width,
            0f,
            colorArray!!, null, Shader.TileMode.CLAMP
        )
        // Putting the shader on the paint makes the text drawn by super.onDraw use the gradient.
        this.paint.shader = mLinearGradient
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Each shining frame schedules the next through postInvalidateDelayed, so the animation
        // keeps running while isShining is true and a gradient exists.
        if (isShining) isSettings(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mViewWidth = if (w == 0) measuredWidth else w
        mViewHeight = if (h == 0) measuredHeight else h
        setLinearGradient()
    }

    fun setColor(startColor: Int, endColor: Int) {
        colorArray = intArrayOf(startColor, endColor)
        setLinearGradient()
        requestLayout()
    }

    /**
     * Omitting isShining turns the shine off; a null array leaves all state unchanged.
     */
    fun setColor(array: IntArray?, isShining: Boolean = false) {
        if (array == null) return
        colorArray = array
        this.isShining = isShining
        setLinearGradient()
        requestLayout()
    }

    // Slides the gradient across the text and schedules the next frame
    private fun isSettings(canvas: Canvas) {
        if (mLinearGradient != null) {
            // Example: with width 200 the shift grows by 20 per frame, and once it passes 400 it
            // wraps to -200, restarting the sweep from the left.
            mTranslate += mViewWidth / 10
            if (mTranslate > 2 * mViewWidth) {
                mTranslate = -mViewWidth
            }
            mGradientMatrix.setTranslate(mTranslate.toFloat(), 0f)
            mLinearGradient!!.setLocalMatrix(mGradientMatrix)
            // The redraw comes about 80 ms later and re-enters onDraw, continuing the loop.
            postInvalidateDelayed(80)
        }
    }
}
