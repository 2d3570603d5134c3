/*
 * Friend record in which every field has a default, so Kotlin also emits a no-argument
 * constructor.
 */
package com.valravia.cheerful_live.cheerful_model

data class Cheerful_ShareFriend(
    val appId: String? = "",
    val headImg: String? = "",
    val nickName: String? = "",
    val online: Int = 0,
    val uid: Int = 0,
    val userId: String? = ""
)
