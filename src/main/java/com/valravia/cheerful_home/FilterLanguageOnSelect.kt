/*
 * Binds one Filter.Language to a selection callback, so a click forwards that exact language.
 */
package com.valravia.cheerful_home

internal class FilterLanguageOnSelect(
    private val onSelect: (Filter.Language) -> Unit,
    private val language: Filter.Language
) : Function0<Unit> {

    override operator fun invoke() {
        onSelect(language)
    }

}
