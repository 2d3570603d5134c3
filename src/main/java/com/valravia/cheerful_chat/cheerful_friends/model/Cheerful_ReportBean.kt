/*
 * Holds one report option's text, its selection state and an optional type.
 */
package com.valravia.cheerful_chat.cheerful_friends.model

data class Cheerful_ReportBean(
    var reportContent: String? = null,
    var isSelect: Boolean = false,
    val type: Int? = null
)
