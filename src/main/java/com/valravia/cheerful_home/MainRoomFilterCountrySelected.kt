/*
 * Picking a country stores its code and sets the group id to -1, which confirm matches only if a
 * group has that id.
 */
package com.valravia.cheerful_home

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class MainRoomFilterCountrySelected(
    private val selectCountryGroupId: MutableIntState,
    private val selectCountryCode: MutableState<String?>
) : (Filter.Country) -> Unit {

    override fun invoke(country: Filter.Country) {
        selectCountryGroupId.intValue = -1
        selectCountryCode.value = country.code
    }
}
