/*
 * Groups prop detail entries under one numeric category; the detail list may be null.
 */
package com.valravia.cheerful_store

data class Prop(
    val category: Int,
    val propDetails: List<Cheerful_PropDetail>?
)
