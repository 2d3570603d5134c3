/*
 * Read-only contract for one gift item; GiftTab groups these per tab.
 */
package com.valravia.cheerful_live.cheerful_roomGift

interface RoomGiftInterface {
    val effect: String?
    val goodsId: Int
    val num: Int
    val price: Int
    val title: String?
    val url: String?
    val isMyBag: Boolean
}
