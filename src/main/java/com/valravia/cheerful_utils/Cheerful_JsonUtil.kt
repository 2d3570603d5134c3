/*
 * Gson-based helpers that turn JSON text into one object or a list, turn an object back into JSON,
 * or read an object's fields into a string map by reflection. Each call builds its own Gson, and
 * the JSON helpers print failures and return null instead of throwing.
 */
package com.valravia.cheerful_utils

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonParser

object Cheerful_JsonUtil {

    /**
     * convert json to List<T>
     * @param json json
     * @param clazz class of T
     */
    fun <T> json2ListCheerful(json: String?, clazz: Class<T>?): List<T>? {
        var list: MutableList<T>? = null
        try {
            list = ArrayList()
            val gson = Gson()
            // The whole text must parse as a JSON array, or asJsonArray throws. Each element is
            // then mapped to clazz on its own.
            for (elem in JsonParser().parse(json).asJsonArray) {
                list.add(gson.fromJson(elem, clazz))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure throws away the partly filled list, so callers get either every element
            // or null.
            list = null
        }
        return list
    }

    /**
     * convert json to T
     * @param jsonStr json
     * @param cls class of T
     */
    fun <T> parseDataCCheerful(jsonStr: String?, cls: Class<T>?): T? {
        // A null or empty string returns null before any Gson work.
        if (TextUtils.isEmpty(jsonStr)) return null
        val gson = Gson()
        try {
            return gson.fromJson(jsonStr, cls)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun parseObj2Json(obj: Any?): String? {
        if (obj == null) return null
        val gson = Gson()
        try {
            return gson.toJson(obj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getObjectToMapCheerful(obj: Any): HashMap<String, String> {
        val map = HashMap<String, String>()
        val clazz: Class<out Any?> = obj.javaClass
        println(clazz)
        // declaredFields holds only the fields declared on the runtime class itself, not inherited
        // ones.
        val field = clazz.declaredFields
        for (item in field) {
            // This lets private fields be read.
            item.isAccessible = true
            val name = item.name
            var value: String? = null
            try {
                value = item[obj]?.toString() //得到此属性的值
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
            // Null field values become "", so the map never holds nulls.
            if (value == null) {
                value = ""
            }
            map[name] = value
        }
        return map
    }
}
