/*
 * Click handler that sets the language list's expand flag true and never collapses it.
 */
package com.valravia.cheerful_home

import androidx.compose.runtime.MutableState

internal class FilterLanguageExpandOnClick(
    private val isExpand: MutableState<Boolean>
) : Function0<Unit> {

    override operator fun invoke() {
        isExpand.value = true
    }

}
