/*
 * Delegates an Activity property to an intent extra, named by the given key or by the property's
 * name, and falls back to defaultValue when the intent or the lookup yields null.
 */
package com.valravia.cheerful_utils

import android.app.Activity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ActivityIntentExtraProperty<V>(private val key: String?, private val defaultValue: V) :
    ReadWriteProperty<Activity, V> {

    override fun getValue(thisRef: Activity, property: KProperty<*>): V {
        return thisRef.intent?.get(key ?: property.name, defaultValue) ?: defaultValue
    }

    override fun setValue(thisRef: Activity, property: KProperty<*>, value: V) {
        thisRef.intent.put(key ?: property.name, value)
    }

}
