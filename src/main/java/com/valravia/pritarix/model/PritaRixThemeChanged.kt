/*
 * Carries a new theme URL, which may be null.
 */
package com.valravia.pritarix.model

data class PritaRixThemeChanged(
    val themeUrl: String?,
)
