/*
 * Holds a gift sender's nickname, head image and latest sending time.
 */
package com.valravia.cheerful_user.cheerful_detail

data class GiftSenderInfo(
    val nickname: String?,
    val headImg: String?,
    val recentlySendTime: Long
)
