/*
 * Builds the gift, entry and frame tabs on the user details screen. initData fills two parallel
 * lists of fragments and tab titles, each title carrying a count in parentheses, and passes both
 * lists to a fragment adapter on the view pager. It then gives every tab an inflated custom view
 * and colors it. A selection listener recolors tabs as the selection changes. Both lists are only
 * ever appended to, so calling initData again adds a second set of pages.
 */
package com.valravia.cheerful_user.cheerful_detail

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.valravia.cheerful_activity.Cheerful_MainBaseFragmentAdapter
import com.valravia.cheerful_live.cheerful_model.Cheerful_AngelInfo
import com.valravia.cheerful_permission.lookView
import com.valravia.cheerful_view.Cheerful_ColorTextView
import com.valravia.live.R
import com.google.android.material.tabs.TabLayout

class CheerUserPropHelper(val host: CheerUserDetailsActivity) {
    val fragmentList: MutableList<Fragment> = mutableListOf()
    val titleStr = mutableListOf<String>()

    /**
     * Inflates with a null parent and takes the label from titleStr at the same index. Tab and
     * list indexes match because the adapter is built from titleStr.
     */
    private fun getTabView(position: Int): View {
        val view = LayoutInflater.from(host).inflate(R.layout.cheer_user_details_tab_item, null)
        val textView = view.lookView<Cheerful_ColorTextView>(R.id.tab_text)
        textView.text = titleStr[position]
        return view
    }

    /**
     * 更新TextView样式
     *
     * @param isSelect true选中，false未选中
     */
    private fun updateTabTextView(tab: TabLayout.Tab?, isSelect: Boolean) {
        // Tabs with no text are left uncolored.
        if (tab == null || tab.text == null) {
            return
        }
        // A tab without a custom view has no text view to recolor.
        val customView = tab.customView ?: return
        val textView = customView.lookView<Cheerful_ColorTextView>(R.id.tab_text)
        // A selected tab gets two different colors (white and color_FFC01E). An unselected tab
        // gets white83 twice.
        if (isSelect) {
            textView.setColor(
                ContextCompat.getColor(host, R.color.white),
                ContextCompat.getColor(host, R.color.color_FFC01E)
            )
        } else {
            textView.setColor(
                ContextCompat.getColor(host, R.color.white83),
                ContextCompat.getColor(host, R.color.white83)
            )
        }
    }

    fun initData(userAllProp: UserMergeData?) {
        // Linking happens before the adapter exists; tabs appear only once the adapter is set
        // further down.
        host.vbCheerful.propTab.setupWithViewPager(host.vbCheerful.propVp)
        fragmentList.add(CheerUserGiftFragment.newInstance(userAllProp))
        // The gift total falls back to 0 when the data is null. A giftTotal of 12 yields the gift
        // string followed by "(12)".
        titleStr.add("${host.getString(R.string.gift)}(${userAllProp?.giftWall?.giftTotal ?: 0L})")

        // The second argument is 1 here and 2 for the frame page.
        fragmentList.add(
            CheerUserPropFragment.newInstance(
                userAllProp?.entryProp,
                1
            )
        )
        // Counts only the details of the first prop group. A first group with 3 details gives
        // "(3)", and a missing or empty list gives "(0)".
        titleStr.add(
            "${host.getString(R.string.entry)}(${userAllProp?.entryProp?.props?.firstOrNull()?.propDetails?.size ?: 0})"
        )

        fragmentList.add(
            CheerUserPropFragment.newInstance(
                userAllProp?.frameData,
                2
            )
        )
        titleStr.add(
            "${host.getString(R.string.frame)}(${userAllProp?.frameData?.props?.firstOrNull()?.propDetails?.size ?: 0})"
        )

        val adapter = Cheerful_MainBaseFragmentAdapter(
            host.supportFragmentManager,
            fragmentList,
            titleStr
        )
        host.vbCheerful.propVp.adapter = adapter
        host.vbCheerful.propTab.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Runs after the adapter is set, so tabCount reflects the three pages. Tab 0 is styled as
        // selected directly because the listener does not fire for the initial state.
        for (i in 0 until host.vbCheerful.propTab.tabCount) {
            host.vbCheerful.propTab.getTabAt(i)?.let {
                it.customView = getTabView(i)
                if (i == 0) {
                    //选中状态
                    updateTabTextView(it, true)
                } else {
                    //未选中状态
                    updateTabTextView(it, false)
                }
            }
        }
    }

    fun refreshGiftWallState(angelInfo: Cheerful_AngelInfo) {
        for (fragment in fragmentList) {
        }
    }
}
