package com.live.cheerful_framework.base

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Puts [value] under [key] with the Bundle setter of its type; null stores a null entry.
 * A type a Bundle cannot hold is refused with IllegalArgumentException.
 */
fun Bundle.put(key: String, value: Any?) {
    when (value) {
        null -> putString(key, null)
        is String -> putString(key, value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Boolean -> putBoolean(key, value)
        is Float -> putFloat(key, value)
        is Double -> putDouble(key, value)
        is CharSequence -> putCharSequence(key, value)
        is Parcelable -> putParcelable(key, value)
        is Serializable -> putSerializable(key, value)
        else -> throw IllegalArgumentException("Bundle cannot hold ${value.javaClass.name} ($key)")
    }
}
