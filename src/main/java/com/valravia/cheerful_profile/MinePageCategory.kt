/*
 * Holds a drawable id, description text and a mutable category number.
 */
package com.valravia.cheerful_profile

data class MinePageCategory(
    val drawableId: Int,
    val desc: String,
    var category: Int
)
