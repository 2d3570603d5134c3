/*
 * Builds a three-tab friends screen whose tabs each show a title plus a count. initViewPager binds
 * the TabLayout to a ViewPager holding the friends, following and follower list pages, replaces
 * every tab with an inflated TextView, and keeps that view's style in step with selection through
 * updateTabView. Counts arrive from Cheerful_UserManager.userFansCountFlow into countBean, and
 * updateFriendsNum writes them into the tab texts, while user events trigger a fresh query.
 * titleStr, the fragment list and the tab positions share one index order, so they must change
 * together.
 */
package com.valravia.cheerful_chat.cheerful_friends

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment

import com.valravia.cheerful_activity.BaseVMFragment
import com.valravia.cheerful_activity.Cheerful_MainBaseFragmentAdapter
import com.valravia.cheerful_app.collectFlow
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.live.R
import com.valravia.live.databinding.CheerFragmentFriendsBinding
import com.google.android.material.tabs.TabLayout

class Cheerful_FriendsTabFragment: BaseVMFragment<Cheerful_FriendsViewModel, CheerFragmentFriendsBinding>() {

    override fun initViewCheerful() {
        super.initViewCheerful()
        initViewPager()
    }

    /**
     * Holds the latest counts from the flow; it is null until the first emission, and a null value
     * makes every tab text end in "null".
     */
    var countBean: Cheerful_User.UserInfo.UserCount? = null

    private fun initViewPager() {
        // Linked before the adapter is set, so the tabs are built from the adapter's page titles
        // once it is attached.
        vbCheerful.tabFriends.setupWithViewPager(vbCheerful.vpFriends)
        titleStr.add(getString(R.string.str_friends))
        titleStr.add(getString(R.string.following))
        titleStr.add(getString(R.string.followers))
        val cheerMainhomeFragmentAdapter = Cheerful_MainBaseFragmentAdapter(
            childFragmentManager,
            listOf<Fragment>(
                Cheerful_FriendsListFragment(),
                Cheerful_FollowingListFragment(),
                Cheerful_FollowerListFragment(),
            ),
            titleStr
        )
        vbCheerful.vpFriends.adapter = cheerMainhomeFragmentAdapter
        // With three pages, a limit of 2 keeps every list fragment alive whichever page is shown.
        vbCheerful.vpFriends.offscreenPageLimit = 2

        vbCheerful.tabFriends?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // The listener only reacts to later selection changes, so each tab's first style is set
        // here, with index 0 styled as selected.
        repeat(vbCheerful.tabFriends.tabCount) {
            vbCheerful.tabFriends.getTabAt(it)?.let { tab ->
                tab.customView = getTabView(it)
                if (it == 0) {
                    updateTabView(tab, true)
                } else {
                    updateTabView(tab, false)
                }
            }
        }

        queryFansFollowCount()
        // Collected with this fragment as owner; each emission replaces countBean and rewrites all
        // three tab labels.
        Cheerful_UserManager.userFansCountFlow.collectFlow(this) {
            countBean = it
            updateFriendsNum()
        }

        // refresh counts on user events; a friends-tab event also switches to the first tab
        Cheerful_UserManager.userEventFlow.collectFlow(this) {
            // Empty events neither refresh the counts nor switch tabs.
            if(it.isEmpty()) return@collectFlow
            queryFansFollowCount()
            if(it.contains("show_message_tab_friends")) {
                vbCheerful.vpFriends.currentItem = 0
            }
        }
    }

    /**
     * Titles are indexed by tab position, and getTabView and updateFriendsNum read them by that
     * index, so there must be one entry per tab.
     */
    val titleStr = mutableListOf<String>()

    /**
     * Only asks the view model to reload the counts; this method changes no tab text itself.
     */
    fun queryFansFollowCount() {
        viewModelCheerful.queryFansFollowCount()
    }

    fun updateFriendsNum() {
        repeat(vbCheerful.tabFriends?.tabCount ?: 0) {
            val tabAt = vbCheerful.tabFriends?.getTabAt(it)
            // A tab whose custom view is missing or is not a TextView keeps its current text.
            if (tabAt?.customView == null || tabAt.customView !is TextView) return@repeat

            when (it) {
                // For example, a title of "Friends" with friendsNum 5 gives "Friends·5".
                0 -> {
                    ((tabAt.customView) as TextView).text =
                        titleStr[it] + "·" + (countBean?.friendsNum)
                }

                1 -> {
                    ((tabAt.customView) as TextView).text =
                        titleStr[it] + "·" + (countBean?.followingNum)
                }

                2 -> {
                    ((tabAt.customView) as TextView).text =
                        titleStr[it] + "·" + (countBean?.followersNum)
                }
            }
        }
    }

    private fun getTabView(position: Int): View {
        // If the layout root is not a TextView, no title is set here, and updateTabView and
        // updateFriendsNum later skip this tab.
        val textView =
            LayoutInflater.from(mContext).inflate(R.layout.cheer_friends_tab_item, null)
        if (textView is TextView) {
            textView.text = titleStr[position]
        }
        return textView
    }

    private fun updateTabView(tab: TabLayout.Tab?, isSelect: Boolean) {
        // Tabs without text, or without a TextView custom view, are left unstyled.
        if (tab?.text == null || tab.customView == null || tab.customView !is TextView) return
        (tab.customView as TextView).apply {
            TextViewCompat.setTextAppearance(
                this,
                if (isSelect) {
                    R.style.MediumTextView
                } else {
                    R.style.RegularTextView
                }
            )
            setTextColor(
                if (isSelect) {
                    ContextCompat.getColor(mContext, R.color.white)
                } else {
                    ContextCompat.getColor(mContext, R.color.color_828C9D)
                }
            )

            if (isSelect) {
                setBackgroundResource(R.drawable.cheer_firends_tab_select)
            } else {
                setBackgroundColor(Color.parseColor("#00000000"))
            }
        }
    }
}
