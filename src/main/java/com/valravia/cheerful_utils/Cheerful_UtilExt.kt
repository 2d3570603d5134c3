package com.valravia.cheerful_utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import com.valravia.base.register as registerOnActivity

/**
 * Appends [chars] to this text, styled with [parcelabelSpan] when given (a colour span, an image
 * span drawn in place of the text, ...), and returns the builder so calls can be chained. A
 * SpannableStringBuilder receiver is appended to in place; any other text is copied first.
 */
fun CharSequence.addSpan(chars: CharSequence, parcelabelSpan: Any? = null): SpannableStringBuilder {
    val builder = this as? SpannableStringBuilder ?: SpannableStringBuilder(this)
    val start = builder.length
    builder.append(chars)
    if (parcelabelSpan != null) {
        builder.setSpan(parcelabelSpan, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return builder
}

/**
 * Modifier that hides the soft keyboard and clears focus when its area is tapped.
 */
fun Modifier.autoCloseKeyboard(): Modifier = composed {
    val focusManager = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current
    pointerInput(Unit) {
        detectTapGestures {
            keyboard?.hide()
            focusManager.clearFocus()
        }
    }
}

/**
 * Finishes this activity with RESULT_OK and the given extras.
 */
fun Activity.finishWithResult(vararg extras: Pair<String, Any?>) {
    val data = Intent()
    extras.forEach { data.put(it.first, it.second) }
    setResult(Activity.RESULT_OK, data)
    finish()
}

/** This text, or "" when it is null. */
fun String?.getNotNull(): String = this ?: ""

/** Plain form of [String.getNotNull]. */
@JvmName("getNotNullOf")
fun getNotNull(text: String?): String = text ?: ""

/**
 * Puts [value] as an extra under [key], with the Intent setter of its type; null removes it.
 * A type an Intent cannot carry is refused with IllegalArgumentException.
 */
fun Intent.put(key: String, value: Any?) {
    when (value) {
        null -> removeExtra(key)
        is String -> putExtra(key, value)
        is Int -> putExtra(key, value)
        is Long -> putExtra(key, value)
        is Boolean -> putExtra(key, value)
        is Float -> putExtra(key, value)
        is Double -> putExtra(key, value)
        is CharSequence -> putExtra(key, value)
        is Parcelable -> putExtra(key, value)
        is Serializable -> putExtra(key, value)
        else -> throw IllegalArgumentException("Intent cannot carry ${value.javaClass.name} ($key)")
    }
}

/**
 * The extra under [key], or [defaultValue] when it is absent.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <V> Intent.get(key: String, defaultValue: V? = null): V? =
    if (extras?.containsKey(key) == true) extras?.get(key) as V? else defaultValue

/**
 * Activity property backed by the intent extra named [key] (default: the property's name).
 * With [necessary] a missing extra is an error when the property is read.
 */
fun <V> intentExtra(key: String? = null, necessary: Boolean = false): ReadWriteProperty<Activity, V?> {
    val extra = ActivityIntentExtraNullableProperty<V>(key)
    if (!necessary) return extra
    return object : ReadWriteProperty<Activity, V?> by extra {
        override fun getValue(thisRef: Activity, property: kotlin.reflect.KProperty<*>): V? =
            requireNotNull(extra.getValue(thisRef, property)) { "Missing intent extra ${key ?: property.name}" }
    }
}

/**
 * Opens the system photo picker for one image of [mimeType] and passes the chosen Uri (null when
 * the user backs out) to [callback].
 */
fun ComponentActivity.photoPickerRegister(mimeType: String = "image/*", callback: (Uri?) -> Unit) {
    registerOnActivity(ActivityResultContracts.PickVisualMedia(), callback)
        .launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.SingleMimeType(mimeType)))
}

/**
 * Opens the system photo picker for one image or video and passes the chosen Uri (null when the
 * user backs out) to [callback].
 */
fun ComponentActivity.photoAllPickerRegister(callback: (Uri?) -> Unit) {
    registerOnActivity(ActivityResultContracts.PickVisualMedia(), callback)
        .launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
}

/**
 * Registers [contract] at any time (see com.valravia.base.register); the first result goes to
 * [callback]. Launch the returned launcher.
 */
fun <I, O> ComponentActivity.register(
    contract: ActivityResultContract<I, O>,
    callback: (O) -> Unit
): ActivityResultLauncher<I> = registerOnActivity(contract, callback)

/** Fragment form of [register], on the fragment's activity. */
@JvmName("registerOnFragment")
fun <I, O> Fragment.register(
    contract: ActivityResultContract<I, O>,
    callback: (O) -> Unit
): ActivityResultLauncher<I> = requireActivity().registerOnActivity(contract, callback)

/** Runs [block] on the main thread and returns its result. */
suspend fun <T> withMain(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)

/** Starts [block] on the main thread from non-coroutine code (e.g. SDK callbacks). */
fun scopeMain(block: suspend CoroutineScope.() -> Unit): Job = MainScope().launch(block = block)

/** Error log of this text under [tag]. */
fun String.logE(tag: String = "Cheerful") {
    Log.e(tag, this)
}
