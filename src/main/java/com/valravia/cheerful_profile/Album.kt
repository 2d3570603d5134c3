/*
 * Holds an album's address, title and id, defaulting to null, null and zero.
 */
package com.valravia.cheerful_profile

data class Album(
    var address: String? = null,
    var title: String? = null,
    val id: Int = 0
)
