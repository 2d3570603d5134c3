/*
 * Builds the picker in onCreate. It gets the activity-scoped emoji view model, observes its tab
 * list and asks it to load. On each emission it rebuilds one CheerEmojiView per tab, a fresh
 * PagerAdapter over them and the tab strip. The send callback is set in the companion's show
 * before the popup is shown, and each tap calls it once and then dismisses the popup.
 */
package com.valravia.cheerful_live.cheerful_emoji

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.valravia.cheerful_chat.cheerful_detail.GoodsDto
import com.valravia.cheerful_live.cheerful_gift.Cheerful_ScreenUtil
import com.valravia.live.R
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.BasePopupView
import com.valravia.xpopup.core.BottomPopupView

/**
 * The room's emoji picker: one CheerEmojiView page per emoji tab (regular, SVIP); a tapped emoji is
 * handed to the sender and the picker closes.
 */
@SuppressLint("ViewConstructor")
class Cheerful_LiveEmojiDialogCheerful(
    private val fragmentActivityCheerful: FragmentActivity
) : BottomPopupView(fragmentActivityCheerful) {

    companion object {

        /**
         * offsetY is negative, so the popup is lifted by the bottom height, and hasShadowBg(false)
         * leaves the content behind it undimmed.
         */
        fun show(fragmentActivity: FragmentActivity, onSendEmoji: (GoodsDto) -> Unit): BasePopupView {
            return XPopup.Builder(fragmentActivity)
                .hasShadowBg(false)
                .offsetY(-Cheerful_ScreenUtil.getBottomHeight())
                .asCustom(Cheerful_LiveEmojiDialogCheerful(fragmentActivity).apply {
                    onSendEmojiCheerful = onSendEmoji
                })
                .show()
        }
    }

    private var onSendEmojiCheerful: ((GoodsDto) -> Unit)? = null

    private val emojiPages = mutableListOf<CheerEmojiView>()
    private val emojiTitles = mutableListOf<String>()

    override fun onCreate() {
        super.onCreate()
        val viewPager = requireViewById<ViewPager>(R.id.emoji_view_pager)
        // A provider on the activity gives every caller in that activity the same view model, so
        // the loaded emoji list outlives this popup.
        val viewModel = ViewModelProvider(fragmentActivityCheerful)
            .get(Cheerful_LiveEmojiViewModelCheerful::class.java)
        viewModel.emojiListLiveData.observe(this) { tabs ->
            emojiPages.clear()
            emojiTitles.clear()
            tabs.forEach { tab ->
                emojiTitles.add(tab.tab)
                emojiPages.add(CheerEmojiView(context).apply {
                    setGiftMapsData(tab)
                    setOnGiftSelectListener(object : CheerEmojiView.OnGiftSelectListener {
                        override fun selectGiftMap(giftMap: GoodsDto) {
                            onSendEmojiCheerful?.invoke(giftMap)
                            dismiss()
                        }
                    })
                })
            }
            // A new adapter per emission makes the pager drop its old pages. Each page object is
            // the view itself, hence the identity check in isViewFromObject.
            viewPager.adapter = object : PagerAdapter() {
                override fun getCount() = emojiPages.size
                override fun isViewFromObject(view: View, any: Any) = view === any
                override fun instantiateItem(container: ViewGroup, position: Int): Any =
                    emojiPages[position].also { container.addView(it) }

                override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
                    container.removeView(any as View)
                }

                override fun getPageTitle(position: Int): CharSequence = emojiTitles[position]
            }
            // The tabs are built from the adapter's getPageTitle, so this runs after the adapter
            // is set.
            requireViewById<TabLayout>(R.id.tab_emoji_type).setupWithViewPager(viewPager)
        }
        viewModel.requestEmojis()
    }

    override fun getImplLayoutId() = R.layout.cheerful_dialog_live_emoji
}
