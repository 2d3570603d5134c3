/*
 * View visibility shortcuts, a debounced click listener, and null-safe color and drawable lookups
 * from a Context.
 */
package com.valravia.cheerful_utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat

fun View.goneCheerful() {
    visibility = View.GONE
}

fun View.visibleCheerful() {
    visibility = View.VISIBLE
}

fun View.inVisibleCheerful() {
    visibility = View.INVISIBLE
}

/**
 * View拓展属性
 */
var View.isGone: Boolean
    get() = visibility == View.GONE
    set(gone) {
        visibility = if (gone) View.GONE else View.VISIBLE
    }

var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(visible) {
        // Setting false hides with INVISIBLE, keeping layout space, unlike isGone, where false
        // means VISIBLE.
        visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

/**
 * 防止连点操作：同一View在SPACE_TIME内的重复点击被忽略
 */
fun View.clickNCheerful(action: (View) -> Unit) {
    setOnClickListener { view ->
        run {
            // ViewClickDelay holds one hash and one time for all views, so a click on a different
            // view always runs and restarts the timer; for example, A, then B, then A again within
            // SPACE_TIME all run, while a repeated A is dropped unless more than SPACE_TIME ms
            // have passed.
            if (hashCode() != ViewClickDelay.hash) {
                ViewClickDelay.hash = hashCode()
                ViewClickDelay.lastClickTime = System.currentTimeMillis()
                action(view)
            } else {
                if (System.currentTimeMillis() - ViewClickDelay.lastClickTime > ViewClickDelay.SPACE_TIME) {
                    ViewClickDelay.lastClickTime = System.currentTimeMillis()
                    action(view)
                }
            }
        }
    }
}

fun Context?.color(color: Int): Int {
    if (this == null) {
        // A null Context gets Color.BLACK here, and an empty ColorDrawable in drawable(), instead
        // of a lookup.
        return Color.BLACK
    }
    return ContextCompat.getColor(this, color)
}

fun Context?.drawable(drawableId: Int): Drawable? {
    if (this == null) {
        return ColorDrawable()
    }
    return ContextCompat.getDrawable(this, drawableId)
}
