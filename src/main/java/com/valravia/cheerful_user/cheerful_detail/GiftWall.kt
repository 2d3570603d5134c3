package com.valravia.cheerful_user.cheerful_detail

/**
 * One gift of a user's gift wall: the gift (icon, name), how many were received, and who sent it
 * lately (null when unknown).
 */
data class GiftWall(
    val giftId: Int = 0,
    val giftImg: String? = null,
    val giftName: String? = null,
    val giftNum: Int = 0,
    val senderInfo: GiftSenderInfo? = null,
)
