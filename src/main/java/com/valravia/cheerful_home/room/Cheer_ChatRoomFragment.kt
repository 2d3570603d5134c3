/*
 * Builds a chat-room screen with two tabs, a banner and three rows of ranking avatars.
 * `initViewCheerful` drives setup: it builds the tab pager first, then asks the view model for
 * banner and rank data through callbacks that fill the views when they are called. Each tab is
 * backed by one entry in four parallel lists indexed by tab position. A selection listener
 * restyles each tab's custom view, swapping icon and background as tabs are selected or
 * unselected.
 */
package com.valravia.cheerful_home.room

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.valravia.base.clickN
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.cheerful_activity.BaseVMFragment
import com.valravia.cheerful_activity.Cheerful_MainBaseFragmentAdapter
import com.valravia.cheerful_permission.lookView
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_view.cheerful_webView.Cheerful_WebViewActivity
import com.valravia.live.R
import com.valravia.live.databinding.CheerChatRoomFragmentBinding
import com.google.android.material.tabs.TabLayout

class Cheer_ChatRoomFragment :
    BaseVMFragment<Cheer_ChatRoomViewModel, CheerChatRoomFragmentBinding>() {

    /**
     * `roomListFragments`, `titleStr`, `iconList` and `drawableList` are parallel lists, so index
     * i in each belongs to tab i; `updateTabTextView` reads `iconList` and `drawableList` by
     * `tab.position`, so they must stay the same length as the tabs.
     */
    private val roomListFragments = mutableListOf<Fragment>()
    private val titleStr = mutableListOf<String>()

    private val iconList = mutableListOf<Int>()
    private val drawableList = mutableListOf<Int>()

    /**
     * Appends one entry to all four lists together, keeping them aligned; a string that matches
     * neither the hot nor the new title adds nothing at all.
     */
    private fun addItemTab(tabString: String) {
        if (TextUtils.equals(tabString, getString(R.string.str_hot))) {
            roomListFragments.add(Cheer_RoomListFragment.newInstance(1))
            titleStr.add(getString(R.string.str_hot))

            iconList.add(R.drawable.cheer_chat_room_hot_icon)
            drawableList.add(R.drawable.shape_chat_room_hot)
        } else if (TextUtils.equals(tabString, getString(R.string.str_new))) {
            roomListFragments.add(Cheer_RoomListFragment.newInstance(2))
            titleStr.add(getString(R.string.str_new))

            iconList.add(R.drawable.cheer_chat_room_new_icon)
            drawableList.add(R.drawable.shape_chat_room_new)
        }
    }

    /**
     * Inflates with a null parent and labels the view from `titleStr[position]`, so `position`
     * must be below the number of tabs added by `addItemTab`.
     */
    private fun getTabView(position: Int): View {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.cheer_room_chat_tab_item, null)
        val tv: TextView = view.lookView<TextView>(R.id.tag_text)
        tv.text = titleStr[position]
        return view
    }

    private fun initViewPager() {
        addItemTab(getString(R.string.str_hot))
        addItemTab(getString(R.string.str_new))
        // Tabs are attached to the pager before the adapter is set; `updateTabTextView` returns
        // early on a tab with null text, so tab styling depends on those tabs getting titles.
        vbCheerful.chatRoomTab.setupWithViewPager(vbCheerful.chatRoomVp)
        vbCheerful.chatRoomVp.adapter =
            Cheerful_MainBaseFragmentAdapter(childFragmentManager, roomListFragments, titleStr)

        vbCheerful.chatRoomTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // The first tab is selected before the listener above exists, so it never receives
        // `onTabSelected` at startup; index 0 is styled by hand here, after its custom view is
        // set.
        val length = vbCheerful.chatRoomTab.tabCount
        for (index in 0 until length) {
            val tab =
                vbCheerful.chatRoomTab.getTabAt(index)

            //设置已经封装好的view
            tab?.customView = getTabView(index)
            if (index == 0) {
                updateTabTextView(tab, true)
            }
        }
    }


    /**
     * For each of the three URL lists, fills up to three image views in order. An empty list
     * leaves them untouched, and a longer list uses only its first three URLs; for example, five
     * URLs take the else branch and load indexes 0, 1 and 2. A null result or a null list skips
     * that row entirely.
     */
    private fun refreshSummaryRankData() {
        viewModelCheerful.getSummaryRankList {
            it?.run {
                topRoomUrls?.run {
                    when (size) {
                        0 -> {
                        }
                        1 -> {
                            vbCheerful.room1.loadImageCheerful(url = this[0])
                        }
                        2 -> {
                            vbCheerful.room1.loadImageCheerful(url = this[0])
                            vbCheerful.room2.loadImageCheerful(url = this[1])
                        }
                        else -> {
                            vbCheerful.room1.loadImageCheerful(url = this[0])
                            vbCheerful.room2.loadImageCheerful(url = this[1])
                            vbCheerful.room3.loadImageCheerful(url = this[2])
                        }
                    }
                }
                topUserUrls?.run {
                    when (size) {
                        0 -> {
                        }
                        1 -> {
                            vbCheerful.rich1.loadImageCheerful(url = this[0])
                        }
                        2 -> {
                            vbCheerful.rich1.loadImageCheerful(url = this[0])
                            vbCheerful.rich2.loadImageCheerful(url = this[1])
                        }
                        else -> {
                            vbCheerful.rich1.loadImageCheerful(url = this[0])
                            vbCheerful.rich2.loadImageCheerful(url = this[1])
                            vbCheerful.rich3.loadImageCheerful(url = this[2])
                        }
                    }
                }
                topGirlUrls?.run {
                    when (size) {
                        0 -> {
                        }
                        1 -> {
                            vbCheerful.charm1.loadImageCheerful(url = this[0])
                        }
                        2 -> {
                            vbCheerful.charm1.loadImageCheerful(url = this[0])
                            vbCheerful.charm2.loadImageCheerful(url = this[1])
                        }
                        else -> {
                            vbCheerful.charm1.loadImageCheerful(url = this[0])
                            vbCheerful.charm2.loadImageCheerful(url = this[1])
                            vbCheerful.charm3.loadImageCheerful(url = this[2])
                        }
                    }
                }

            }
        }
    }

    /**
     * 更新 item 选中状态
     */
    private fun updateTabTextView(tab: TabLayout.Tab?, isSelect: Boolean) {
        // Returns when the tab has no text or no custom view yet, so calls that come before the
        // loop in `initViewPager` assigns custom views do nothing.
        if (tab?.text == null || tab.customView == null) {
            return
        }
        val tagIcon: ImageView = tab.customView!!.lookView<ImageView>(R.id.tag_icon)
        val parentView: View = tab.customView!!.lookView<View>(R.id.parent)
        val holderView: View = tab.customView!!.lookView<View>(R.id.holder_view)
        if (isSelect) {
            tagIcon.visible()
            holderView.gone()
            // The selected icon and background come from the parallel lists at this tab's
            // position; an unselected tab instead gets one shared fixed background, whatever its
            // position.
            tagIcon.setImageResource(iconList[tab.position])
            parentView.setBackgroundResource(drawableList[tab.position])
        } else {
            tagIcon.gone()
            holderView.visible()
            parentView.setBackgroundResource(R.drawable.shape_6r_white_s_1_eceff2)
        }
    }

    override fun initViewCheerful() {
        super.initViewCheerful()
        initViewPager()

        // A null or empty banner list hides the whole banner layout; otherwise the third `init`
        // argument is true only for two or more banners, so a single banner passes false.
        viewModelCheerful.getPartyBanner(6){
            if(it.isNullOrEmpty()){
                vbCheerful.chatRoomBannerLayout.gone()
            }else{
                vbCheerful.chatRoomBannerLayout.visible()
                vbCheerful.chatRoomBanner
                    .init(it, true, it.size > 1)
                vbCheerful.chatRoomBanner.initIndicator(
                    R.drawable.cheer_banner_dot_focus_4,
                    R.drawable.cheer_banner_dot_4, vbCheerful.chatRoomBannerDot
                )
            }
        }
        // Rank avatars are requested once, during view setup, and nothing else in this fragment
        // calls this again.
        refreshSummaryRankData()

        // All three rank layouts open the same config key and differ only in `rankNo`: 0 for this
        // layout, 1 for charm and 3 for room.
        vbCheerful.richRankLayout.clickN {
          Cheerful_WebViewActivity.startWithUserInfoByConfigCheerful(
                mContext, "url_charm_ranking", false, false, mapOf("rankNo" to 0))

        }
        vbCheerful.charmRankLayout.clickN {
            Cheerful_WebViewActivity.startWithUserInfoByConfigCheerful(
                mContext,  "url_charm_ranking", false, false,mapOf("rankNo" to 1))

        }
        vbCheerful.roomRankLayout.clickN {
            Cheerful_WebViewActivity.startWithUserInfoByConfigCheerful(
                mContext, "url_charm_ranking", false, false,mapOf("rankNo" to 3))
        }
    }
}
