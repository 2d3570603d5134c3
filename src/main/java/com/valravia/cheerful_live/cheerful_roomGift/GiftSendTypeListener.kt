package com.valravia.cheerful_live.cheerful_roomGift

/**
 * Takes the send type picked in Cheerful_RoomSendGiftTypePopup: 0 whole party, 1 on mic, 2 chosen
 * seat.
 */
class GiftSendTypeListener(private val dialog: Cheerful_RoomGiftDialog) : (Int) -> Unit {
    override fun invoke(type: Int) {
        dialog.viewModelCheerful.typeLiveDataCheerful.value = type
    }
}
