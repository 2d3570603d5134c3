/*
 * Extension helpers for Android views and contexts: a click listener that drops rapid repeat
 * clicks, null-tolerant color and drawable lookup, and visibility setters, checks and fade or
 * scale show/hide animations. The animated variants check the current state first and return
 * early, and they rely on the plain isGone/isVisible checks defined below. The click guard keeps
 * its last view hash and timestamp in ViewClickDelay, which every view using clickN shares.
 */
package com.valravia.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.ScaleAnimation

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.valravia.cheerful_utils.ViewClickDelay

/**
 * @des ViewExtensions
 */
fun View.clickN(action: (View) -> Unit) {
    this.setOnClickListener {
        // Inside the listener, this is the extension's View, and the hash and time live in shared
        // ViewClickDelay fields, so a click on a different view always runs at once, while a
        // repeat on the same view runs only after more than SPACE_TIME ms; e.g. tapping A twice
        // quickly runs once, tapping A then B runs both.
        if (this.hashCode() != ViewClickDelay.hash) {
            //不是同一個view, 立刻更新至最新的view上。
            ViewClickDelay.hash = this.hashCode()
            ViewClickDelay.lastClickTime = System.currentTimeMillis()
            action(it)
        } else if (System.currentTimeMillis() - ViewClickDelay.lastClickTime > ViewClickDelay.SPACE_TIME) {
            ViewClickDelay.lastClickTime = System.currentTimeMillis()
            action(it)
        }
    }
}

@ColorInt
fun Context?.color(@ColorRes color: Int): Int {
    // A null context yields Color.BLACK instead of throwing.
    return this?.let { ContextCompat.getColor(it, color)} ?:
    Color.BLACK
}

fun Context?.drawable(@DrawableRes drawableId: Int): Drawable? {
    // A null context gets an empty ColorDrawable, while a real context can still return null for
    // an unknown id.
    if (this == null) return ColorDrawable()
    return ContextCompat.getDrawable(this, drawableId)
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.goneAnim(duration: Long = 200) {
    //已經隱藏就不執行了
    if (isGone()) return
    // Visibility changes before the fade starts, and the early return above keeps repeat calls
    // from replaying the animation.
    this.visibility = View.GONE
    val anim = AlphaAnimation(1f, 0f)
    anim.duration = duration
    this.startAnimation(anim)
}

fun View.goneScale() {
    //已經隱藏就不執行了
    if (isGone()) return
    this.visibility = View.GONE
    val anim = ScaleAnimation(1f, 0f, 1f, 0f, 0.5f, 0.5f)
    anim.duration = 200
    this.startAnimation(anim)
}

/**
 * isVisible is true only for VISIBLE, so both an INVISIBLE and a GONE view get the fade-in.
 */
fun View.visibleAnim(time: Long = 200) {
    //已經顯示就不執行了
    if (isVisible()) return
    this.visibility = View.VISIBLE
    val anim = AlphaAnimation(0f, 1f)
    anim.duration = time
    this.startAnimation(anim)
}

fun View.visibleScale() {
    //已經顯示就不執行了
    if (isVisible()) return
    this.visibility = View.VISIBLE
    val anim = ScaleAnimation(0f, 1f, 0f, 1f, 0.5f, 0.5f)
    anim.duration = 200
    this.startAnimation(anim)
}

/**
 * false maps to GONE, unlike setVisible(false), which uses INVISIBLE.
 */
fun View.visibleState(isVisible: Boolean) {
    if(isVisible) {
        visible()
    } else gone()
}
fun View.gone() {
    this.visibility = View.GONE
}

fun View.inVisible() {
    this.visibility = View.INVISIBLE
}

fun View.isGone(): Boolean {
    return this.visibility == View.GONE
}

fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE
}

fun View.isInVisible(): Boolean {
    return this.visibility == View.INVISIBLE
}

/**
 * false gives INVISIBLE, so the view keeps its layout space.
 */
fun View.setVisible(value: Boolean) {
    if(value){
        visibility = View.VISIBLE
    }
    else{
        visibility = View.INVISIBLE
    }

}
/**
 * Passing false always makes the view VISIBLE, whatever state it had before.
 */
fun View.setGone(value: Boolean) {
    if(value){
        visibility = View.GONE
    }
    else{
        visibility = View.VISIBLE
    }

}
fun View.setInVisible(value: Boolean) {
    if(value){
        visibility = View.INVISIBLE
    }
    else{
        visibility = View.VISIBLE
    }

}
