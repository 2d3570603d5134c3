package com.valravia.cheerful_view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import java.util.Timer
import java.util.TimerTask

class Cheerful_GiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    private val timerCheerful by lazy {
        Timer()
    }
    private val effectList = mutableListOf<GiftEffectTask>()

    init {
        orientation = VERTICAL
        // Every 500 ms, remove the child views whose effect has been shown for 4 seconds.
        timerCheerful.schedule(object : TimerTask() {
            override fun run() {
                if (childCount > 0) {
                    val toDeleteEffect =
                        effectList.filter { it.enterTime + 4000L <= System.currentTimeMillis() }
                            .map { it.id }
                    for (index in 0 until childCount) {
                        getChildAt(index)?.apply {
                            if (toDeleteEffect.contains(id)) {
                                // The TimerTask runs on the Timer's own thread, so the removal is
                                // posted to the view's handler.
                                this@Cheerful_GiftView.handler.post {
                                    removeView(this)
                                }
                            }
                        }
                    }
                }
            }

        }, 500, 500)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A cancelled Timer cannot schedule again, so removal checks do not resume after a later
        // reattach.
        timerCheerful.cancel()
        handler.removeCallbacksAndMessages(null)
    }

    data class GiftEffectTask(
        val enterTime: Long,
        val id: Int,
    )

}
