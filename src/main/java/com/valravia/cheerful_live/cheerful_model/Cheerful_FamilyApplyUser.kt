/*
 * Holds a user's profile fields plus a mutable state value.
 */
package com.valravia.cheerful_live.cheerful_model

data class Cheerful_FamilyApplyUser(
    val headImg: String?,
    val sex: Int,
    val userId: String?,
    val nobleLevel: Any?,
    val uid: Int,
    val appId: String?,
    val grade: Int,
    val nickname: String?,
    val online: Boolean?,
    val id: Int,
    var state: Int,
    val displayId: Int,
    val age: Int
)
