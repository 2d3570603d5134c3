package com.valravia.cheerful_user.cheerful_detail

import android.content.Context
import android.widget.Scroller

/**
 * The scroller [AutoLoopViewPager] puts in its ViewPager: every page change takes [setDuration]
 * milliseconds, whatever duration the pager asks for.
 */
class LoopScroll(context: Context) : Scroller(context) {

    private var scrollDuration = 1000

    fun setDuration(duration: Int) {
        scrollDuration = duration
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }
}
