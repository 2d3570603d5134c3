/*
 * Computes the screen position that places a popup just above an anchor view. It measures the
 * popup at its own size, pins it to the right screen edge with a margin, or to the left edge in
 * right-to-left layouts, and lines its bottom up with the anchor's top.
 */
package com.valravia.cheerful_svip.widget

import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.valravia.CheerfulApp
import com.valravia.cheerful_utils.Cheerful_RTLUtil

object PopHelper {

    /**
     * marginW is in dp; the returned array holds x and y in pixels for showAtLocation with START
     * or TOP gravity.
     */
    fun calculatePopWindowPosAtTop(anchorView: View, contentView: View, marginW: Int): IntArray {

        val result = IntArray(2)

        val anchorLocation = IntArray(2)
        //获得地点相对于屏幕的坐标
        anchorView.getLocationOnScreen(anchorLocation)
        //获得view的高度
        val yOffset = anchorView.height
        //获得屏幕的宽高
        val screenHeight = ScreenUtils.getScreenHeight()
        val screenWidth = ScreenUtils.getScreenWidth()
        //获得contentView的宽高
        contentView.measure(0, 0)
        val windowHeight = contentView.measuredHeight
        val windowWidth = contentView.measuredWidth

        if (Cheerful_RTLUtil.isRTLCheerful(CheerfulApp.application)) {
            result[0] = SizeUtils.dp2px(marginW.toFloat())
        } else {
            // With a 1080 px screen, a 400 px popup and 15 dp as 45 px, x is 635, so the right
            // edge sits 45 px from the screen's right.
            result[0] = screenWidth - windowWidth - SizeUtils.dp2px(marginW.toFloat())
        }

        // Subtracting the popup height puts its bottom at the anchor's top.
        result[1] = anchorLocation[1] - windowHeight

        return result
    }
}
