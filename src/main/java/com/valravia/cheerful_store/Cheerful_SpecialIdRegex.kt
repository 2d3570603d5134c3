/*
 * Pairs a special ID subtype code with a description string.
 */
package com.valravia.cheerful_store

data class Cheerful_SpecialIdRegex(
    val subType: Int,
    val desc: String,
)
