/*
 * Builds a two-page pager with tabs: first an inbox conversation list with a banner flag, then the
 * friends tab, with titles from string resources. It also collects user events. An event
 * containing "show_message_tab" switches to the second page, and an empty event does nothing.
 */
package com.valravia.cheerful_chat

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.valravia.cheerful_activity.BaseVMFragment
import com.valravia.cheerful_activity.Cheerful_MainBaseFragmentAdapter
import com.valravia.cheerful_app.collectFlow
import com.valravia.cheerful_chat.cheerful_conversation.YConversationListFragment
import com.valravia.cheerful_chat.cheerful_friends.Cheerful_FriendsTabFragment
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.databinding.CheerfulMessageTabFragmentBinding

class Cheerful_MessageTabFragment :
    BaseVMFragment<Cheerful_BaseViewModel, CheerfulMessageTabFragmentBinding>() {

    override fun initViewCheerful() {
        super.initViewCheerful()
        initViewPager()
    }

    private fun initViewPager() {
        // Fragments and titles are matched by list position, so both lists must keep the same
        // order.
        vbCheerful.homeRoomTabLayout.setupWithViewPager(vbCheerful.homeRoomViewPager)
        val list: MutableList<Fragment> = ArrayList()
        val yConversationListFragment = YConversationListFragment()
        val arguments = Bundle()
        // The conversation list receives this flag through its arguments Bundle.
        arguments.putBoolean("needBanner", true)
        yConversationListFragment.arguments = arguments
        list.add(yConversationListFragment)
        list.add(Cheerful_FriendsTabFragment())

        val titles: MutableList<String> = ArrayList()
        titles.add(this.getString(com.valravia.live.R.string.str_inbox))
        titles.add(this.getString(com.valravia.live.R.string.str_friends))
        vbCheerful.homeRoomViewPager.adapter =
            Cheerful_MainBaseFragmentAdapter(childFragmentManager, list, titles)

        Cheerful_UserManager.userEventFlow.collectFlow(this) {
            when {
                it.isEmpty() -> {

                }
                it.contains("show_message_tab") -> {
                    // Index 1 is the friends tab, the second entry added to list.
                    vbCheerful.homeRoomViewPager.currentItem = 1
                }
            }
        }
    }
}
