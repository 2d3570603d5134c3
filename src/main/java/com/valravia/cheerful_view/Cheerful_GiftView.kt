/*
 * Stacks child views vertically and removes each one about four seconds after it is added. Adding
 * a child gives it an id if it has none and records when it came in. A timer started on attach
 * checks every 500 ms for entries at least 4000 ms old and posts their removal to the view's
 * handler. Removing a child drops its entries, and detaching cancels the timer along with any
 * removals still waiting.
 */
package com.valravia.cheerful_view

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CopyOnWriteArrayList

class Cheerful_GiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    private val timerCheerful by lazy {
        Timer()
    }
    /**
     * A copy-on-write list, because the timer thread reads it while the main thread adds and
     * removes entries.
     */
    private val effectList: MutableList<GiftEffectTask> = CopyOnWriteArrayList()
    private var pendingTask: TimerTask? = null

    init {
        orientation = VERTICAL
        // Every 500 ms, remove the child views whose effect has been shown for 4 seconds.
        pendingTask = object : TimerTask() {
            override fun run() {
                if (childCount > 0) {
                    // These are the ids of children whose entry time plus 4000 ms has passed, so
                    // an entry added at 10000 is due once the clock reads 14000.
                    val toDeleteEffect =
                        effectList.filter { it.enterTime + 4000L <= System.currentTimeMillis() }
                            .map { it.id }
                    for (index in 0 until childCount) {
                        getChildAt(index)?.apply {
                            if (toDeleteEffect.contains(id)) {
                                // The removal is posted with this view as its token so
                                // onDetachedFromWindow can cancel removals that haven't run yet.
                                this@Cheerful_GiftView.handler.postAtTime({
                                    removeView(this)
                                }, this@Cheerful_GiftView, SystemClock.uptimeMillis())
                            }
                        }
                    }
                }
            }

        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The task is scheduled once and then cleared, so a later attach does not schedule it
        // again.
        pendingTask?.let {
            timerCheerful.schedule(it, 500, 500)
            pendingTask = null
        }
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        child ?: return
        // Entries are matched to children by id, so a child without one gets a generated id before
        // its entry is stored.
        if (child.id == View.NO_ID) child.id = View.generateViewId()
        effectList.add(GiftEffectTask(System.currentTimeMillis(), child.id))
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        // Every entry with this id goes, whether the timer or other code removed the child.
        child?.let { removed -> effectList.removeAll { it.id == removed.id } }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timerCheerful.cancel()
        // This cancels removals posted with this view as token that have not run yet.
        handler.removeCallbacksAndMessages(this)
    }

    /**
     * One entry per added child, holding the wall-clock milliseconds when it was added and the
     * child's id.
     */
    data class GiftEffectTask(
        val enterTime: Long,
        val id: Int,
    )

}
