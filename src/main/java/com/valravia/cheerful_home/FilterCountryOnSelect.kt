/*
 * Binds one Filter.Country to a selection callback, so a click forwards that country unchanged.
 */
package com.valravia.cheerful_home

internal class FilterCountryOnSelect(
    private val onCountrySelect: (Filter.Country) -> Unit,
    private val country: Filter.Country
) : Function0<Unit> {

    override operator fun invoke() {
        onCountrySelect(country)
    }

}
