package com.valravia.base

import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.widget.Toast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Tag of the app's own log lines. */
private const val LOG_TAG = "Cheerful"

/** Handler of the main thread, for toasts and delayed work. */
private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Debug log of [msg] under [tag].
 */
fun lllog(msg: Any?, tag: String = LOG_TAG) {
    Log.d(tag, msg.toString())
}

/**
 * Error log of [msg] under [tag]; a Throwable is logged with its stack trace.
 */
fun llloge(msg: Any?, tag: String = LOG_TAG) {
    if (msg is Throwable) Log.e(tag, msg.message, msg) else Log.e(tag, msg.toString())
}

/**
 * Error log of this Throwable, with its stack trace, under [tag].
 */
fun Throwable?.llloge(tag: String = LOG_TAG) {
    Log.e(tag, this?.message, this)
}

/**
 * Short toast of [msg] at the bottom of the screen; null or empty text shows nothing.
 * Safe to call from any thread.
 */
fun toast(msg: String?) {
    showToast(msg, false)
}

/** Extension form of [toast]. */
@JvmName("toastText")
fun String?.toast() {
    showToast(this, false)
}

/**
 * Short toast of [msg] in the middle of the screen; null or empty text shows nothing.
 * Safe to call from any thread.
 */
fun toastCenter(msg: String?) {
    showToast(msg, true)
}

/** Extension form of [toastCenter]. */
@JvmName("toastCenterText")
fun String?.toastCenter() {
    showToast(this, true)
}

private fun showToast(msg: String?, center: Boolean) {
    if (msg.isNullOrEmpty()) return
    val context = Cheerful_BaseApp.getAppContext() ?: return
    val show = Runnable {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).apply {
            if (center) setGravity(Gravity.CENTER, 0, 0)
        }.show()
    }
    if (Looper.myLooper() == Looper.getMainLooper()) show.run() else mainHandler.post(show)
}

/**
 * The text a screen shows for an error: the server's message for a failed reply, otherwise the
 * exception's message. Null for a null error.
 */
fun Throwable?.format(): String? = when (this) {
    null -> null
    is Cheerful_ApiException -> msg
    else -> message
}

/** Plain form of [Throwable.format]. */
@JvmName("formatError")
fun format(error: Throwable?): String? = error.format()

/**
 * This date as text in [pattern] (e.g. "yyyy.MM.dd"), in the default locale and time zone.
 */
fun Date.format(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/** The date patterns [parseDateAuto] tries, most precise first. */
private val autoDatePatterns = listOf(
    "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
    "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd", "yyyy.MM.dd", "dd/MM/yyyy"
)

/**
 * Reads a date written in any of the server's usual forms (yyyy-MM-dd, with or without time,
 * with '-', '/' or '.', or a millisecond timestamp). Null for null, blank or unreadable text.
 */
fun parseDateAuto(text: String?): Date? {
    val value = text?.trim()
    if (value.isNullOrEmpty()) return null
    if (value.all { it.isDigit() } && value.length >= 10) return value.toLongOrNull()?.let { Date(it) }
    for (pattern in autoDatePatterns) {
        val format = SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }
        runCatching { return format.parse(value) }
    }
    return null
}

/** Extension form of [parseDateAuto]. */
@JvmName("parseDateAutoText")
fun String?.parseDateAuto(): Date? = parseDateAuto(this)

/** This text, or [default] when it is null or empty. */
fun String?.defaultValue(default: String): String = if (isNullOrEmpty()) default else this

/** This number, or 0 when it is null. */
fun Int?.getIntValue(): Int = this ?: 0

/** This text as a whole number, or 0 when it is null or not a number. */
@JvmName("getIntValueOfText")
fun String?.getIntValue(): Int = this?.trim()?.toIntOrNull() ?: 0

/** Plain form of [Int.getIntValue]. */
@JvmName("getIntValueOf")
fun getIntValue(value: Int?): Int = value ?: 0

/** This number, or 0 when it is null. */
val Int?.intValue: Int
    @JvmName("intValueOrZero") get() = this ?: 0

/**
 * This value not null, or a failure with [lazyMessage] (default: "data is null"). Used to turn a
 * reply without data into an error.
 */
fun <T : Any> T?.requireNotNull(lazyMessage: () -> Any = { "data is null" }): T =
    this ?: throw IllegalArgumentException(lazyMessage().toString())

/** This many dp in pixels. */
val Int.dp: Int
    @JvmName("dpToPx") get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** [value] dp in pixels. */
fun getDp(value: Int): Int = value.dp

/** Extension form of [getDp]. */
@JvmName("getDpOf")
fun Int.getDp(): Int = this.dp

/**
 * Runs [block] on the main thread after [delayMillis].
 */
fun delayDo(delayMillis: Long, block: () -> Unit) {
    mainHandler.postDelayed(block, delayMillis)
}
