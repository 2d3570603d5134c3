/*
 * Room converters that store a Secrets list as a fastjson string and read it back; a null list is
 * written as an empty string.
 */
package com.valravia.cheerful_live.cheerful_model

import androidx.room.TypeConverter

import com.alibaba.fastjson.JSON

class SecretsListConverter {
    @TypeConverter
    fun listToString(list: List<Cheerful_AngelInfo.Secrets>?): String {
        return if (list == null) ""
        else JSON.toJSONString(list)
    }

    @TypeConverter
    fun stringToList(string: String): List<Cheerful_AngelInfo.Secrets>? {
        return JSON.parseArray(string, Cheerful_AngelInfo.Secrets::class.java)
    }
}
