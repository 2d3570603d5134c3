/*
 * Pairs a visibility flag, false by default, with an optional mutable comment list.
 */
package com.valravia.cheerful_moments.cheerful_model

import java.io.Serializable

data class SubMomentStateData(var isShow: Boolean = false,var comment: MutableList<Comment>? = null) : Serializable
