/*
 * Picking a language stores its code and leaves the group and country selections unchanged.
 */
package com.valravia.cheerful_home

import androidx.compose.runtime.MutableState

internal class MainRoomFilterLanguageSelected(
    private val selectLanguageCode: MutableState<String?>
) : (Filter.Language) -> Unit {

    override fun invoke(language: Filter.Language) {
        selectLanguageCode.value = language.code
    }
}
