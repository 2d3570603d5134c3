/*
 * Resets all three filter selections at once: no group, and empty country and language codes.
 */
package com.valravia.cheerful_home

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class ClearFilters(
    private val selectCountryGroupId: MutableIntState,
    private val selectCountryCode: MutableState<String?>,
    private val selectLanguageCode: MutableState<String>
) : Function0<Unit> {

    override operator fun invoke() {
        // -1 is the same no-group value that SelectCountry writes.
        selectCountryGroupId.intValue = -1
        // This writes an empty string, while SelectCountryGroup writes null.
        selectCountryCode.value = ""
        selectLanguageCode.value = ""
    }

}
