/*
 * Holds the anchor and room filter options as plain data, with the nested price, country, group
 * and language items made Parcelable so they can travel in Android bundles.
 */
package com.valravia.cheerful_home

import android.os.Parcelable
import com.valravia.cheerful_login.main.CheerfulChatAllCountryFlag
import kotlinx.parcelize.Parcelize

data class Filter(
    val anchorFilter: AnchorFilter,
    val roomFilter: RoomFilter,
) {
    data class AnchorFilter(
        val callPrices: List<CallPrice>,
        val countries: List<Country>,
        val groups: List<Group>,
        val languages: List<Language>,
    )

    @Parcelize
    data class CallPrice(
        val ceil: Int,
        val floor: Int,
    ) : Parcelable

    @Parcelize
    data class Country(
        val code: String,
    ) : Parcelable {
        /**
         * Computed on every read from code, so it is neither parcelled nor part of equals or
         * hashCode.
         */
        val name: String
            get() = CheerfulChatAllCountryFlag.getCountryNameByCode(code)
    }

    /**
     * countryCodes defaults to empty, so a Group can be built from group alone.
     */
    @Parcelize
    data class Group(
        val countryCodes: List<String> = emptyList(),
        val group: Int,
    ) : Parcelable

    @Parcelize
    data class Language(
        val code: String,
        val name: String,
        val shortCode: String,
    ) : Parcelable

    /**
     * Same as AnchorFilter except that it has no call prices.
     */
    data class RoomFilter(
        val countries: List<Country>,
        val groups: List<Group>,
        val languages: List<Language>,
    )
}
