/*
 * Holds one user's owned props, grouped by category; the props list may be null.
 */
package com.valravia.cheerful_store

data class MineProp(
    val uid: Int,
    val appId: String,
    val userId: String,
    val props: List<Prop>?
)
