/*
 * Room converters that store a string list as JSON text; a null list becomes an empty string.
 */
package com.valravia.cheerful_live.cheerful_model

import androidx.room.TypeConverter

import com.alibaba.fastjson.JSON

class StringListConverter {
    @TypeConverter
    fun listToString(list: List<String>?): String {
        return if (list == null) ""
        else JSON.toJSONString(list)
    }

    @TypeConverter
    fun stringToList(string: String): List<String>? {
        // Each element passes through toString, so numeric array items come back as text.
        return JSON.parseArray(string)?.map {
            it.toString()
        }
    }
}
