/*
 * Writes the chosen language's code into the shared state; the country and group selections are
 * left untouched.
 */
package com.valravia.cheerful_home

import androidx.compose.runtime.MutableState

internal class SelectLanguage(
    private val selectLanguageCode: MutableState<String>
) : Function1<Filter.Language, Unit> {

    override operator fun invoke(language: Filter.Language) {
        selectLanguageCode.value = language.code
    }

}
