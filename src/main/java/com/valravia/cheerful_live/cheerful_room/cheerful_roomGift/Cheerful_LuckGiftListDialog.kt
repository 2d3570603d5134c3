/*
 * Shows a bottom sheet with two tabs, rank and history, whose pages are swiped in a ViewPager2.
 * Both page fragments are created once when the dialog initialises and are served by position from
 * a FragmentStateAdapter. A TabLayoutMediator then links the tab strip to the pager and names each
 * tab by the same position.
 */
package com.valravia.cheerful_live.cheerful_room.cheerful_roomGift

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_utils.stringRes
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogLuckGiftListBinding
import com.google.android.material.tabs.TabLayoutMediator

class Cheerful_LuckGiftListDialog : Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogLuckGiftListBinding>() {

    private val viewModelCheerful by viewModels<Cheerful_LuckGiftListViewModel>()

    companion object {

        fun show(activity: FragmentActivity) = Cheerful_LuckGiftListDialog().show(activity)
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        // The order here must match the title list in the mediator below: position 0 is rank and 1
        // is history.
        val fragments = listOf(
            Cheerful_LuckGiftRankListFragment.newInstance(),
            Cheerful_LuckyGiftHistoryListFragment.newInstance()
        )

        vbCheerful.viewPager.apply {
            adapter = object : FragmentStateAdapter(this@Cheerful_LuckGiftListDialog) {
                override fun getItemCount() = fragments.size

                override fun createFragment(position: Int) = fragments[position]
            }

        }

        // The pager's adapter must already be set, because TabLayoutMediator.attach throws if the
        // ViewPager2 has no adapter.
        TabLayoutMediator(vbCheerful.tab, vbCheerful.viewPager) { tab, position ->
            tab.text = listOf(
                stringRes(R.string.rank),
                stringRes(R.string.history)
            )[position]
        }.attach()
    }
}
