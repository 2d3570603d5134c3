/*
 * Pairs one tab label with the list of gift items shown under it.
 */
package com.valravia.cheerful_live.cheerful_roomGift

data class GiftTab(val tab: String, val goodsList: List<RoomGiftInterface>)
