/*
 * Stores the chosen group's id and nulls the country code, so picking a group replaces any single
 * country selection.
 */
package com.valravia.cheerful_home

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class SelectCountryGroup(
    private val selectCountryGroupId: MutableIntState,
    private val selectCountryCode: MutableState<String?>
) : Function1<Filter.Group, Unit> {

    override operator fun invoke(group: Filter.Group) {
        selectCountryGroupId.intValue = group.group
        // Null here, unlike the empty string that ClearFilters writes.
        selectCountryCode.value = null
    }

}
