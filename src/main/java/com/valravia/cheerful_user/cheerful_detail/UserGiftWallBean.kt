/*
 * Pairs giftTotal and a level value with a nullable list of GiftWall entries.
 */
package com.valravia.cheerful_user.cheerful_detail

data class UserGiftWallBean(
    val giftTotal: Long,
    val hidePrivilegeSvipLevel: Int,
    val gifts: List<GiftWall>?
)
