package com.valravia.cheerful_live.cheerful_roomGift

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages of the gift panel: page i is dialog.viewPagerContents[i] under the tab viewPagerTitles[i].
 */
class GiftPagerAdapter(private val dialog: Cheerful_RoomGiftDialog) : PagerAdapter() {

    override fun getCount() = dialog.viewPagerContents.size

    override fun isViewFromObject(view: View, any: Any) = view === any

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = dialog.viewPagerContents[position]
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    override fun getPageTitle(position: Int): CharSequence = dialog.viewPagerTitles[position]

    /**
     * The first page shown checks its gift, as no page change announces it.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, any: Any) {
        super.setPrimaryItem(container, position, any)
        val checkedGift = dialog.viewModelCheerful.checkedGiftLiveDataCheerful
        if (checkedGift.value == null) {
            checkedGift.value = dialog.viewPagerContents[position].checkedGift
        }
    }
}
