/*
 * Stores the chosen country's code and clears any group choice, so a single country and a group
 * never stay selected together.
 */
package com.valravia.cheerful_home

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class SelectCountry(
    private val selectCountryCode: MutableState<String?>,
    private val selectCountryGroupId: MutableIntState
) : Function1<Filter.Country, Unit> {

    override operator fun invoke(country: Filter.Country) {
        selectCountryCode.value = country.code
        // -1 means no group, the same value ClearFilters uses.
        selectCountryGroupId.intValue = -1
    }

}
