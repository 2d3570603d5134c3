/*
 * Holds the chosen group, country, language and call-price filters as a Parcelable value. It
 * reports whether any of the first three is set and serializes those three into a fastjson string,
 * never writing the call price.
 */
package com.valravia.cheerful_home

import android.os.Parcelable

import com.alibaba.fastjson.JSONObject

import kotlinx.parcelize.Parcelize

@Parcelize
data class AnchorFilterSelect(
    val countryGroup: Filter.Group? = null,//国家组
    val country: Filter.Country? = null,//国家
    val language: Filter.Language? = null,//语言
    val callPrice: Filter.CallPrice? = null,
) : Parcelable {
    //无筛选
    val noFilter
        get() = countryGroup == null && country == null && language == null

    //获取筛选json
    val filterJson
        get(): String {
            val filterJson = JSONObject()

            language?.let {
                filterJson["lang"] = language.name
            }

            // A negative group number is left out, so a group of -1 adds no key.
            if (countryGroup != null && countryGroup.group >= 0) {
                filterJson["group"] = countryGroup.group
            }

            country?.let {
                filterJson["countryCode"] = country.code
            }
            return filterJson.toJSONString()
        }
}
