/*
 * Picking a country group stores its id and clears the country code, so confirm resolves the group
 * rather than an earlier country.
 */
package com.valravia.cheerful_home

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class MainRoomFilterCountryGroupSelected(
    private val selectCountryGroupId: MutableIntState,
    private val selectCountryCode: MutableState<String?>
) : (Filter.Group) -> Unit {

    override fun invoke(group: Filter.Group) {
        selectCountryGroupId.intValue = group.group
        selectCountryCode.value = null
    }
}
