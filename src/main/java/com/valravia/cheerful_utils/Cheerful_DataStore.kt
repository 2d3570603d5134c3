/*
 * Typed key-value helpers over one Preferences DataStore named "settings". Each setter writes one
 * key inside a suspend edit transaction. Each getter suspends for the current snapshot through
 * first() and falls back to a default when the key is absent. Objects are stored as Gson JSON
 * under a string key, so setObject and getObject share keys with setString and getString.
 */
package com.valravia.cheerful_utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

/**
 * The delegate gives one DataStore per process for this file, and every helper below reads and
 * writes that instance.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore("settings")

// 存储数据
suspend fun Context.setString(key: String, value: String) {
    dataStore.edit { settings ->
        settings[stringPreferencesKey(key)] = value
    }
}

//2. 获取字符串数据：
suspend fun Context.getString(key: String): String {
    val preferences = dataStore.data.first()
    // An absent key and a stored empty string both return "".
    return preferences[stringPreferencesKey(key)] ?: ""
}
//3. 存储int数据：
suspend fun Context.setInt(key: String, value: Int) {
    dataStore.edit { settings ->
        settings[intPreferencesKey(key)] = value
    }
}

//4. 获取Int数据：
suspend fun Context.getInt(key: String): Int {
    val preferences = dataStore.data.first()
    // An absent key returns 0, the same as a stored 0.
    return preferences[intPreferencesKey(key)] ?: 0
}

//5. 存储long型数据：
suspend fun Context.setLong(key: String, value: Long) {
    dataStore.edit { settings ->
        settings[longPreferencesKey(key)] = value
    }
}

//6. 获取long型数据：
suspend fun Context.getLong(key: String): Long {
    val preferences = dataStore.data.first()
    return preferences[longPreferencesKey(key)] ?: 0
}

//7. 存储json对象数据：
suspend fun Context.setObject(key: String, value: Any) {
    val jsonString = Gson().toJson(value)
    // Now you can store this string in DataStore
    setString(key,jsonString)
}

//8. 获取json对象数据：
suspend inline fun <reified T> Context.getObject(key: String): T? {
    return kotlin.runCatching {
        val gson = Gson()
        val jsonString = getString(key) // Retrieve the string from DataStore
        // T is reified so its class can be passed to Gson. An absent key reads as "", which Gson
        // turns into null, and any parse exception is caught and also gives null.
        gson.fromJson(jsonString, T::class.java)
    }.getOrNull()
}
