/*
 * Shows a draggable 50dp float on every started activity except the two capture screens, and opens
 * the capture list when the float is tapped. The float's position is kept in x and y on this
 * object, so a drag in one activity carries over to the float shown in the next. init must be
 * called with the Application so that onActivityStarted can add or reposition the float. The
 * single-thread pool and SAVE_PATH are shared with the interceptor, which queues its file writes
 * there.
 */
package com.valralix.netcapture

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object HttpCapture {
    const val FILE_NAME = "http_capture"
    /**
     * Last float position in pixels, shared by all activities and updated on drag and on release.
     */
    internal var y = 400f
    internal var x = 0f
    /**
     * One thread, so saves of the capture file run one after another and never overlap.
     */
    val threadPool: ExecutorService = Executors.newFixedThreadPool(1)
    val SAVE_PATH = PathUtils.getInternalAppFilesPath() + "/$FILE_NAME"

    private fun createActivityFloatView(activity: Activity): View {
        val view = View.inflate(activity, R.layout.view_activity_float, null)
        val tvFloat = view.findViewById<TextView>(R.id.tv_com_levine_hc_http_log)
        val lp = FrameLayout.LayoutParams(SizeUtils.dp2px(50f), SizeUtils.dp2px(50f))
        tvFloat.y = y
        tvFloat.x = x
        tvFloat.layoutParams = lp
        view.setOnTouchListener(object : View.OnTouchListener {
            var downTime: Long = 0

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Claims the gesture only when the press lands inside the 50dp square at
                        // the float's position; returning false means MOVE and UP of that gesture
                        // are not delivered to this listener.
                        if (event.x > tvFloat.x && event.x < tvFloat.x + SizeUtils.dp2px(50f)) {
                            if (event.y > tvFloat.y && event.y < tvFloat.y + SizeUtils.dp2px(50f)) {
                                downTime = System.currentTimeMillis()
                                return true
                            }
                        }
                        return false
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // Centres the float under the finger; the half size is integer-divided, so
                        // 150px at 3x density gives an offset of 75.
                        y = event.y - SizeUtils.dp2px(50f) / 2
                        x = event.x - SizeUtils.dp2px(50f) / 2
                        tvFloat.y = y
                        tvFloat.x = x
                        return true
                    }

                    MotionEvent.ACTION_UP -> {
                        // Snaps to the nearer side, right or left, depending on which half of
                        // ScreenUtils.getScreenWidth() the float's centre lies in.
                        if (x + SizeUtils.dp2px(50f) / 2 >= ScreenUtils.getScreenWidth() / 2) {
                            // For example, with width 1080 and size 150, a centre of 620 is at
                            // least 540, so x becomes 930; the next check sees 1005 < 540 fail, so
                            // the snap holds.
                            x = ScreenUtils.getScreenWidth().toFloat() - SizeUtils.dp2px(50f)
                        }
                        if (x + SizeUtils.dp2px(50f) / 2 < ScreenUtils.getScreenWidth() / 2) {
                            x = 0f
                        }
                        tvFloat.x = x
                        // A press released within 250 ms counts as a tap rather than the end of a
                        // drag.
                        if (System.currentTimeMillis() - downTime < 250) {
                            HttpCaptureListActivity.start(activity)
                        }
                        return true
                    }
                }
                return false
            }
        })
        return view
    }

    internal fun showActivityFloatView(activity: Activity) {
        if (activity is HttpCaptureListActivity || activity is HttpCaptureDetailActivity) return
        // A float from an earlier start is only moved to the shared position, so the activity
        // never gets a second one.
        val rl = activity.findViewById<FrameLayout>(R.id.fl_com_levine_hc_activity_float)
        if (rl == null) {
            activity.findViewById<FrameLayout>(android.R.id.content).addView(createActivityFloatView(activity))
        } else {
            val tvFloat = rl.findViewById<TextView>(R.id.tv_com_levine_hc_http_log)
            tvFloat.x = x
            tvFloat.y = y
        }
    }

    @Synchronized
    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {
                showActivityFloatView(activity)
            }

            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
