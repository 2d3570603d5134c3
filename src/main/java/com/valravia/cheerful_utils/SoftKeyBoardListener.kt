/*
 * Reports soft keyboard show and hide events by watching how tall the window's visible area is.
 * Constructing an instance registers a global layout listener on the decor view. On each layout
 * pass the listener measures the visible frame and compares it with a stored baseline height, then
 * updates that baseline after any event it reports. The companion setListener is the only way to
 * attach a callback from outside the class, because the setter is private.
 */
package com.valravia.cheerful_utils

import android.app.Activity
import android.graphics.Rect
import android.view.View

/**
 * 软键盘监听
 */
class SoftKeyBoardListener(activity: Activity) {

    private var onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener? = null

    /**
     * Zero means no measurement has been taken yet, so the first layout pass only records the
     * baseline and reports nothing.
     */
    var rootViewVisibleHeight: Int = 0

    private val rootView: View = activity.window.decorView

    /**
     * 设置软键盘监听事件
     * @param listener
     */
    private fun setOnSoftKeyBoardChangeListener(listener: OnSoftKeyBoardChangeListener?) {
        onSoftKeyBoardChangeListener = listener
    }

    /** *
     *软键盘变动接口
     */
    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }

    /**
     * 构造方法中监听布局变化
     * @param activity
     */
    init {
        //设置软键盘的监听
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            /**
             * 获取当前界面可视部分
             */
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val visibleHeight = r.height(); //获取当前界面可视部分的高度
            println("" + visibleHeight)
            if (rootViewVisibleHeight == 0) {//第一次初始化时，记录当前可视高度
                rootViewVisibleHeight = visibleHeight
                return@addOnGlobalLayoutListener
            }

            /**
             * 当前可视的高度与之前获取的高度相同，布局没有发生变化。return
             */
            if (rootViewVisibleHeight == visibleHeight) {
                return@addOnGlobalLayoutListener
            }

            /**
             * 根据屏幕高度与布局高度的差值，判断是键盘弹出还是隐藏。
             */
            if (rootViewVisibleHeight - visibleHeight > 200) {
                // Example: with a baseline of 1800 and a visible height of 1000, the drop is 800,
                // which is more than 200, so keyBoardShow(800) runs and the baseline becomes 1000.
                onSoftKeyBoardChangeListener?.keyBoardShow(rootViewVisibleHeight - visibleHeight)
                rootViewVisibleHeight = visibleHeight
                return@addOnGlobalLayoutListener
            }
            // A change of 200 or less in either direction leaves the baseline unchanged, so later
            // passes still compare against the older height.
            if (visibleHeight - rootViewVisibleHeight > 200) {
                onSoftKeyBoardChangeListener?.keyBoardHide(visibleHeight - rootViewVisibleHeight)
                rootViewVisibleHeight = visibleHeight
                return@addOnGlobalLayoutListener
            }
        }
    }

    companion object {

        /**
         * 设置监听
         */
        fun setListener(activity: Activity?, listener: OnSoftKeyBoardChangeListener?) {
            activity ?: return
            SoftKeyBoardListener(activity).setOnSoftKeyBoardChangeListener(listener)
        }
    }

}
