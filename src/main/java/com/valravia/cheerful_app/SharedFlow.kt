/*
 * Connects a MutableSharedFlow to Android lifecycle owners. Each collectFlow overload collects in
 * the owner's lifecycleScope and runs the callback on the main thread until that owner is
 * destroyed, while editFlow emits from a background coroutine tied to no lifecycle.
 */
package com.valravia.cheerful_app

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Only this overload returns the Job, so the caller can cancel collection before the activity is
 * destroyed.
 */
fun <T> MutableSharedFlow<T>.collectFlow(fragmentActivity: FragmentActivity, callback: (T) -> Unit) : Job
{
    return fragmentActivity.lifecycleScope.launch {
        collect {data ->
            callback(data)
        }
    }
}

fun <T> MutableSharedFlow<T>.editFlow(t: T) {
    // Emitting in a new coroutine lets callers on any thread send a value without suspending
    // themselves.
    CoroutineScope(Dispatchers.Default).launch { emit(t) }
}

/**
 * Collection follows the fragment's own lifecycle rather than its view's, so callbacks keep
 * arriving after the view is destroyed.
 */
fun <T> MutableSharedFlow<T>.collectFlow(fragment: Fragment, callback: (T) -> Unit) {
    fragment.lifecycleScope.launch {
        collect {data ->
            callback(data)
        }
    }
}

fun <T> MutableSharedFlow<T>.collectFlow(fragment: DialogFragment, callback: (T) -> Unit) {
    fragment.lifecycleScope.launch {
        collect {data ->
            callback(data)
        }
    }
}

fun <T> MutableSharedFlow<T>.collectFlow(lifecycle: LifecycleOwner, callback: (T) -> Unit) {
    lifecycle.lifecycleScope.launch {
        collect {data ->
            callback(data)
        }
    }
}
