/*
 * Pairs a drawable id and type code with a mutable selection flag.
 */
package com.valravia.cheerful_badge

data class BadgeLevel(
    val drawableId: Int,
    val type: Int,
    var selelct: Boolean,
)
