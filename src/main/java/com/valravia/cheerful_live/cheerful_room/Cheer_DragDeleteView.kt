/*
 * Draws a delete target as a filled disc centred on one corner of a square view, and scales it to
 * show how close a dragged item is. Callers step it through three states: showGragDeleteView grows
 * it from 0 to 0.9, deleteState grows it to full size and vibrates, and hideDragDeleteView shrinks
 * it to nothing and resets the state. checkInDelete tests raw touch coordinates against the screen
 * position captured after the first layout. Layout direction picks which corner holds the centre
 * and the pivot, so the disc grows out of that corner.
 */
package com.valravia.cheerful_live.cheerful_room

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Vibrator
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import com.blankj.utilcode.util.SizeUtils
import com.valravia.CheerfulApp
import com.valravia.cheerful_utils.Cheerful_RTLUtil
import com.valravia.live.R

class Cheer_DragDeleteView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Serves both as the disc radius and as the side of the square view, so only one quarter of
     * the disc is visible.
     */
    private val mRadius = SizeUtils.dp2px(120F) // 半径px
    /**
     * Scale of the shown but not yet armed state; deleteState grows from it to 1.0.
     */
    private val MID = 0.9f
    private var mCenterX: Float
    private var mCenterY: Float
    var scaleAnimatorSet = AnimatorSet()
    /**
     * Holds the view's screen x and y, and stays 0,0 until the first global layout fills it.
     */
    val dragViewLocation = IntArray(2)
    init {
        if (Cheerful_RTLUtil.isRTLCheerful(CheerfulApp.application)) {
            pivotX = 0f
            pivotY = mRadius.toFloat()
            mCenterX = 0f
            mCenterY = mRadius.toFloat()
        } else {
            pivotX = mRadius.toFloat()
            pivotY = mRadius.toFloat()
            mCenterX = mRadius.toFloat()
            mCenterY = mRadius.toFloat()
        }

        // The listener removes itself on its first call, so the location is read only once and
        // later moves of the view are not picked up.
        viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                getLocationOnScreen(dragViewLocation)
            }
        })
    }
    /**
     * LTR: true when the touch is right of and below the view's top-left corner on screen. RTL: x
     * must lie between 0 and the view width. Any error gives false.
     */
    fun checkInDelete(touchX: Float, touchY: Float): Boolean {
        return try {
            if (Cheerful_RTLUtil.isRTLCheerful(CheerfulApp.application)) {
                touchX > 0.0f && touchX < measuredWidth && touchY > dragViewLocation[1]
            } else {
                touchX > dragViewLocation[0] && touchY > dragViewLocation[1]
            }
        }catch (e:Throwable){
            false
        }
    }
    private var showDeleteAreaState = 0//0 dismiss 1 show 2 delete
    /**
     * 拖到了删除区域
     */
    fun deleteState() {
        // Repeated calls while already armed neither restart the animation nor vibrate again.
        if (showDeleteAreaState == 2) return
        showDeleteAreaState = 2
        // The old set is cancelled before it is replaced, so two scale animations never run at
        // once.
        scaleAnimatorSet.cancel()
        scaleAnimatorSet = AnimatorSet()
        val scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", MID, 1.0f)
        val scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", MID, 1.0f)
        scaleAnimatorSet.play(scaleXAnimator).with(scaleYAnimator)
        scaleAnimatorSet.duration = 200
        scaleAnimatorSet.start()
        try {
            val vibrator = CheerfulApp.application.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // Waits 100 ms, then vibrates for 100 ms, and -1 means no repeat. Any failure is
            // ignored.
            vibrator.vibrate(longArrayOf(100, 100), -1)
        } catch (e: Throwable) {
        }
    }

    /**
     * 显示删除圆
     */
    fun showGragDeleteView() {
        // Runs only from the dismissed state, so an armed view does not shrink back to 0.9.
        if (showDeleteAreaState != 0) return
        showDeleteAreaState = 1
        scaleAnimatorSet.cancel()
        scaleAnimatorSet = AnimatorSet()
        val scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 0.0f, MID)
        val scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 0.0f, MID)
        scaleAnimatorSet.play(scaleXAnimator).with(scaleYAnimator)
        scaleAnimatorSet.duration = 500
        scaleAnimatorSet.start()
    }

    fun hideDragDeleteView() {
        // Resetting to 0 lets showGragDeleteView run again on the next drag.
        showDeleteAreaState = 0
        scaleAnimatorSet.cancel()
        // Runs through the view's own animator, not scaleAnimatorSet, so cancelling scaleAnimatorSet does not stop it.
        this.animate().scaleX(0f).scaleY(0f).start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mPaint.style = Paint.Style.FILL
        mPaint.color = Color.parseColor("#E6F03E17")
        canvas.drawCircle(mCenterX, mCenterY, mRadius * 1f, mPaint)
        // 描边
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = SizeUtils.dp2px(3F).toFloat()
        mPaint.color = context.getColor(R.color.white)
        // Both rings are centred at half the radius whatever the layout direction.
        canvas.drawCircle(mRadius / 2f, mRadius / 2f, SizeUtils.dp2px(15F).toFloat(), mPaint)
        canvas.drawCircle(mRadius / 2f, mRadius / 2f, SizeUtils.dp2px(8F).toFloat(), mPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The incoming specs are ignored, and the view is always mRadius on each side.
        setMeasuredDimension(mRadius.toInt(), mRadius.toInt())
    }

}
