/*
 * Extension helpers that run work only while an activity, fragment or context is in a usable
 * lifecycle state, plus thin findViewById wrappers for views, activities and dialogs. Fragment
 * checks delegate to the host activity, so a fragment without an activity never counts as active.
 */
package com.valravia.cheerful_permission

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

/**
 * A null receiver yields false, since the safe call makes the comparison null rather than false.
 */
val Activity?.isActive: Boolean
    get() = this?.isFinishing == false && this.isDestroyed == false

/**
 * All three conditions must hold: host activity active, fragment added and not detached.
 */
val Fragment?.isActive: Boolean
    get() = this?.activity.isActive && this != null
            && this.isAdded
            && !this.isDetached

val Fragment?.isResume: Boolean
    get() = this?.activity.isActive && this != null && this.isResumed

fun Activity?.isActive(callback: () -> Unit) {
    if (this?.isFinishing == false && this.isDestroyed == false) {
        callback()
    }
}

fun Fragment?.isActive(callback: () -> Unit) = this?.activity.isActive(callback)

/**
 * A context that is not an Activity, such as an application context, runs the callback whenever it
 * is non-null, with no lifecycle check.
 */
fun Context?.isActive(callback: () -> Unit) {
    if (this is Activity) {
        this.isActive(callback)
    } else if (this != null) {
        callback()
    }
}

// Runs the callback only when the activity is finishing or destroyed; a null receiver never does.
fun Activity?.unActive(callback: () -> Unit) {
    if (this?.isFinishing == true || this?.isDestroyed == true) {
        callback()
    }
}

fun Fragment?.unActive(callback: () -> Unit) = this?.activity.unActive(callback)

/**
 * Contexts that are not an Activity never run the callback.
 */
fun Context?.unActive(callback: () -> Unit) {
    if (this is Activity) {
        this.unActive(callback)
    }
}


/**
 * The non-null assertion throws a NullPointerException when no view has this id; the
 * lookMayEmptyView variants return null instead.
 */
inline fun <T : View> View.lookView(@IdRes viewId: Int): T {
    return this.findViewById<T>(viewId)!!
}

inline fun <T : View> View.lookMayEmptyView(@IdRes viewId: Int): T? {
    return this.findViewById<T>(viewId)
}

inline fun <T : View> Activity.lookView(@IdRes viewId: Int): T {
    return this.findViewById<T>(viewId)!!
}

inline fun <T : View> Activity.lookMayEmptyView(@IdRes viewId: Int): T? {
    return this.findViewById<T>(viewId)
}


inline fun <T : View> Dialog.lookView(@IdRes viewId: Int): T {
    return this.findViewById<T>(viewId)!!
}
