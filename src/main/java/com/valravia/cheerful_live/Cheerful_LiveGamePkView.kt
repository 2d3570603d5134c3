/*
 * A draggable floating card for an in-room game PK that shows the game's image and title and
 * counts down the time left. setGamePk fills in the card. When more than a second remains it
 * starts the countdown; otherwise it sets the display to zero and removes the view from its parent
 * two seconds later. onTouchEvent moves the card with the finger and reports a short press to the
 * listener given to setOnClick. The timer is shared state: it is cancelled before each restart and
 * when the view leaves the window.
 */
package com.valravia.cheerful_live

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.runtime.internal.StabilityInferred

import com.valravia.cheerful_live.cheerful_model.Cheerful_IGamePk
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_utils.millsTimeFormatCheerful
import com.valravia.cheerful_utils.secondTimeFormatCheerful
import com.valravia.live.databinding.CheerfulViewLiveGamePkBinding

import java.math.BigDecimal
import java.math.RoundingMode

import kotlin.jvm.JvmOverloads

@StabilityInferred(parameters = 0)
class Cheerful_LiveGamePkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val vb: CheerfulViewLiveGamePkBinding =
        CheerfulViewLiveGamePkBinding.inflate(LayoutInflater.from(context), this, true).also {
            // The binding is inflated with attachToParent true, so the root already has
            // FrameLayout params and the cast holds. The card is pinned to the start edge and
            // centred vertically.
            it.root.apply {
                val params = layoutParams as LayoutParams
                params.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                layoutParams = params
            }
        }

    // 倒计时
    private var timer: CountDownTimer? = null

    /**
     * Down position and time. ACTION_MOVE reads the position to ignore moves that have not changed
     * it, and ACTION_UP reads the time to tell a tap from a drag.
     */
    private var downPoint = floatArrayOf(0f, 0f)
    private var downTime: Long = 0
    private var onClickListener: OnClickListener? = null

    private fun startCountDown(remainMillSeconds: Int) {
        timer?.cancel()
        // Ticks every second. The remaining milliseconds are rounded half-up to whole seconds; for
        // example, 4500 ms shows 5 s and 4499 ms shows 4 s.
        timer = object : CountDownTimer(remainMillSeconds.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val second = millisUntilFinished.toBigDecimal()
                    .divide(BigDecimal.valueOf(1000), 0, RoundingMode.HALF_UP)
                vb.tvCountDown.text = second.secondTimeFormatCheerful()
            }

            override fun onFinish() {
                vb.tvCountDown.text = 0L.millsTimeFormatCheerful()
            }

        }
        timer?.start()
    }

    private fun stopCountDown() {
        timer?.cancel()
        vb.tvCountDown.text = 0L.millsTimeFormatCheerful()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopCountDown()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Only a touch inside the card's current bounds starts a gesture. Returning true
                // claims the following move and up events, while a touch elsewhere falls through
                // to return false and the rest of that gesture is not delivered here.
                if (event.x > vb.root.x &&
                    event.x < vb.root.x + vb.root.width &&
                    event.y > vb.root.y &&
                    event.y < vb.root.y + vb.root.height
                ) {
                    downPoint = floatArrayOf(event.x, event.y)
                    downTime = System.currentTimeMillis()
                    return true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (event.x == downPoint[0] && event.y == downPoint[1]) {
                    return true
                }
                // Centres the card under the finger; for example, a card 100 px tall touched at y
                // 300 gets its top moved to 250.
                vb.root.y = event.y - vb.root.height / 2
                vb.root.x = event.x - vb.root.width / 2

                return true
            }

            MotionEvent.ACTION_UP -> {
                val now = System.currentTimeMillis()
                // An up within 250 ms of the down counts as a click, even if the card was dragged.
                // Longer presses only end the drag.
                if (now - downTime < 250) {
                    onClickListener?.onClick(this)
                    return false
                }
                return true
            }
        }

        return false
    }

    fun setGamePk(gamePk: Cheerful_IGamePk) {

        vb.ivGame.loadImageCheerful(context = context, url = gamePk.gameUrl)
        vb.tvGame.text = gamePk.gameTitle

        // A countdown of 1000 ms or less is treated as already finished.
        if (gamePk.countDown <= 1000) {
            stopCountDown()
            postDelayed({
                (parent as? ViewGroup)?.removeView(this)
            }, 2000)
        } else {
            startCountDown(gamePk.countDown)
        }
    }

    fun setOnClick(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }
}
