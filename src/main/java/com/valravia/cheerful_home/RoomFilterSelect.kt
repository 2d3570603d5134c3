/*
 * Holds the optional country group, country and language filter choices as a Parcelable value. It
 * turns the filters that are set into a fastjson string.
 */
package com.valravia.cheerful_home

import com.alibaba.fastjson.JSONObject
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class RoomFilterSelect(
    val countryGroup: Filter.Group? = null,
    val country: Filter.Country? = null,
    val language: Filter.Language? = null,
) : Parcelable {

    val noFilter: Boolean
        get() = countryGroup == null && country == null && language == null

    /**
     * Keys appear only for filters that are set, so an empty selection gives an empty JSON object.
     */
    val filterJson: String
        get() = JSONObject().apply {
            language?.let {
                put("lang", it.name)
            }
            // Only a non-negative group is sent; group -1 leaves the key out, while group 0 is
            // included.
            if (countryGroup != null && countryGroup.group >= 0) {
                put("group", this@RoomFilterSelect.countryGroup.group)
            }
            country?.let {
                put("countryCode", it.code)
            }
        }.toJSONString()
}
