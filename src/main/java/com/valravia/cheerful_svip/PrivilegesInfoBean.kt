/*
 * Immutable data holder for one privilege entry's grade, position, ownership and display assets.
 */
package com.valravia.cheerful_svip

data class PrivilegesInfoBean(
    val type: Int,
    val minGrade: Int,
    val displayPosition: Int,
    val settable: Boolean,
    val isOwned: Boolean,
    val displayInfo: PropInfo?,
)
