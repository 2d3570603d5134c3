/*
 * Holds a seat user's profile; no field has a default, so callers must supply all eleven values.
 */
package com.valravia.cheerful_live.cheerful_model

data class Cheerful_SeatUser(
    val age: Int,
    val appId: String?,
    val avatarUrl: String?,
    val displayId: String?,
    val gender: Int,
    val gmtCreate: Any?,
    val havePickGift: Int,
    val identification: Int,
    val uid: Int,
    val userId: String?,
    val userName: String?
)
