/*
 * Seek bar that takes every touch without acting on it unless mDraggable is true, so by default it
 * only shows progress.
 */
package com.valravia.cheerful_svip.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

class UnTouchSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatSeekBar(context, attrs) {

    var mDraggable = false

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true consumes the event, so the thumb never moves.
        return if (!mDraggable) {
            true
        } else {
            super.onTouchEvent(event)
        }
    }
}
