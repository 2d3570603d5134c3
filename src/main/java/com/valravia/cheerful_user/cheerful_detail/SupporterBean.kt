/*
 * Immutable supporter record: the nullable text fields default to empty strings and guardScore
 * defaults to zero.
 */
package com.valravia.cheerful_user.cheerful_detail

data class SupporterBean(
    val nickName: String? = "",
    val appId: String? = "",
    val userId: String? = "",
    val uid: String? = "",
    val headImg: String? = "",
    val guardScore: Long = 0L
)
