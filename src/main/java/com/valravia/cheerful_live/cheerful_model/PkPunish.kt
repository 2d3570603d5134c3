/*
 * A PK punishment option, with its description, detail and url.
 */
package com.valravia.cheerful_live.cheerful_model

data class PkPunish(
        val option: Int,
        val desc: String?,
        val detail: String?,
        val url: String?
)
