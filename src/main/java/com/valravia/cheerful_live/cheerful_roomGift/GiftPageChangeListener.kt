package com.valravia.cheerful_live.cheerful_roomGift

import androidx.viewpager.widget.ViewPager

/**
 * On a tab change the gift checked on the new page becomes the panel's checked gift.
 */
class GiftPageChangeListener(private val dialog: Cheerful_RoomGiftDialog) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        dialog.viewModelCheerful.checkedGiftLiveDataCheerful.value =
            dialog.viewPagerContents.getOrNull(position)?.checkedGift
    }
}
