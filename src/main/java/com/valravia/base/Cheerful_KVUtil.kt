package com.valravia.base

import android.content.Context
import android.content.SharedPreferences
import com.alibaba.fastjson.JSON

/**
 * App key-value store, in named stores like MMKV ids. The default store is "user": it holds the
 * signed-in user's data and is wiped by [clearAll] on logout. Other stores (e.g. "config", which
 * keeps the device id and the environment choice) outlive that wipe.
 * Each store is the SharedPreferences file of its id, the same file that MMKV.mmkvWithID(id) uses,
 * so values written through either one are seen by both.
 */
object Cheerful_KVUtil {

    /** Id of the default store. */
    private const val DEFAULT_STORE = "user"

    private lateinit var context: Context

    /** Must run once, in Application.onCreate, before any other call. */
    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    private fun store(user: String): SharedPreferences =
        context.getSharedPreferences(user, Context.MODE_PRIVATE)

    fun putString(key: String, value: String?, user: String = DEFAULT_STORE) {
        store(user).edit().putString(key, value).apply()
    }

    fun getString(key: String, defaultValue: String? = null, user: String = DEFAULT_STORE): String? =
        store(user).getString(key, defaultValue)

    fun putInt(key: String, value: Int, user: String = DEFAULT_STORE) {
        store(user).edit().putInt(key, value).apply()
    }

    fun getInt(key: String, defaultValue: Int = 0, user: String = DEFAULT_STORE): Int =
        store(user).getInt(key, defaultValue)

    fun putBoolean(key: String, value: Boolean, user: String = DEFAULT_STORE) {
        store(user).edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean = false, user: String = DEFAULT_STORE): Boolean =
        store(user).getBoolean(key, defaultValue)

    /** Stores [value] as a JSON array; read it back with getString and JSON.parseArray. */
    fun putList(key: String, value: List<*>?, user: String = DEFAULT_STORE) {
        putString(key, JSON.toJSONString(value), user)
    }

    fun remove(key: String, user: String = DEFAULT_STORE) {
        store(user).edit().remove(key).apply()
    }

    /** Wipes the default store (or [user]); other stores keep their values. */
    fun clearAll(user: String = DEFAULT_STORE) {
        store(user).edit().clear().apply()
    }
}
