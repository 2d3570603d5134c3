package com.valravia.cheerful_live.cheerful_roomGift

/**
 * Makes the gift tapped on a page the panel's checked gift.
 */
class GiftSelectListener(private val dialog: Cheerful_RoomGiftDialog) : CheerGiftView.OnGiftSelectListener {
    override fun selectGift(gift: RoomGiftInterface) {
        dialog.viewModelCheerful.checkedGiftLiveDataCheerful.value = gift
    }
}
