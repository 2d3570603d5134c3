/*
 * Delegates a nullable Activity property to an intent extra, named by the given key or by the
 * property's name when the key is null; reads give null when the intent is null.
 */
package com.valravia.cheerful_utils

import android.app.Activity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ActivityIntentExtraNullableProperty<V>(private val key: String?) : ReadWriteProperty<Activity, V?> {

    override fun getValue(thisRef: Activity, property: KProperty<*>): V? {
        return thisRef.intent?.get(key ?: property.name)
    }

    override fun setValue(thisRef: Activity, property: KProperty<*>, value: V?) {
        thisRef.intent.put(key ?: property.name, value)
    }

}
