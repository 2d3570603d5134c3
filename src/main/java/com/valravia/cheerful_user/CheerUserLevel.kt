/*
 * Immutable record of a user's grade, next grade, progress and upgrade experience.
 */
package com.valravia.cheerful_user

data class CheerUserLevel(
    val appId: String?,
    val userId: String?,
    val grade: Int,
    val nextGrade: Int,
    val process: Int,
    val upgradeExp: Int
)
