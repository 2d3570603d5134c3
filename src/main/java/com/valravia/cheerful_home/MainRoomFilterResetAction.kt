/*
 * Clears every selection: the group id goes back to -1, and the country and language codes to
 * null, before confirm reads them.
 */
package com.valravia.cheerful_home

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class MainRoomFilterResetAction(
    private val selectCountryGroupId: MutableIntState,
    private val selectCountryCode: MutableState<String?>,
    private val selectLanguageCode: MutableState<String?>
) : () -> Unit {

    override fun invoke() {
        selectCountryGroupId.intValue = -1
        selectCountryCode.value = null
        selectLanguageCode.value = null
    }
}
