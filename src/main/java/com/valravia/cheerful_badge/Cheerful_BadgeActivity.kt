/*
 * Shows a user's badge wall: a header with avatar, name, an optional SVIP badge and three badge
 * slots, above a two-tab pager of badge-list fragments. openActivity passes the user id, app id
 * and start page as extras. initCheerful copies the ids into the view model, builds the views and
 * then requests the badge info. Observers on the view model's edit-mode and badge-wall LiveData
 * then fill the header, the slots and the tab counts. Tabs use custom views that updateTabTextView
 * restyles whenever the selection changes.
 */
package com.valravia.cheerful_badge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.valravia.CheerfulApp
import com.valravia.base.click
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_activity.Cheerful_MainBaseFragmentAdapter
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_permission.lookView
import com.valravia.cheerful_svip.SVIPResource
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.loadCircleImageCheerful
import com.valravia.cheerful_utils.stringRes
import com.valravia.cheerful_utils.SvgaUtils
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulActivityBadgeBinding
import com.google.android.material.tabs.TabLayout

class Cheerful_BadgeActivity :
    Cheerful_BaseVmActivity<Cheerful_BadgeViewModel, CheerfulActivityBadgeBinding>(false) {

    companion object {
        /**
         * Java callers also get an overload without curItem, which then defaults to 1 and opens
         * the second tab, while a launch without the extra falls back to page 0.
         */
        @JvmOverloads
        fun openActivity(context: Context, targetUserId: String?, targetAppId: String?, curItem: Int = 1) {
            // Only an empty id stops the launch; a null id still opens the screen and is later
            // stored as an empty string.
            if (targetUserId?.isEmpty() == true) {
                return
            }
            val intent = Intent(context, Cheerful_BadgeActivity::class.java)
            intent.putExtra("badge_user_id", targetUserId)
            intent.putExtra("badge_app_id", targetAppId)
            intent.putExtra("badge_cur_page", curItem)
            context.startActivity(intent)
        }
    }

    /**
     * Index order must match the fragments below and the category numbers 0 and 1, because tab
     * positions are later paired with getCountByCategory by index.
     */
    val titles = listOf(
        CheerfulApp.application.stringRes(R.string.honor_badge),
        CheerfulApp.application.stringRes(R.string.event_badge)
    )

    val fragments = listOf(
        Cheerful_BadgeListFragment.newInstance(0),
        Cheerful_BadgeListFragment.newInstance(1)
    )

    private fun getTabView(position: Int): View {
        val tabView = LayoutInflater.from(this).inflate(R.layout.cheer_badge_tab_item, null)
        tabView.lookView<TextView>(R.id.tab_text).text = titles[position]
        return tabView
    }

    /**
     * The ids must be stored first, because initViewCheerful branches on isMyBadgeCheerful and the
     * request is sent last.
     */
    override fun initCheerful(savedInstanceState: Bundle?) {
        initParamsCheerful()
        initViewCheerful()
        initDataCheerful()
    }

    private fun initDataCheerful() {
        viewModelCheerful.requestBadgeInfoCheerful()
    }

    private fun initParamsCheerful() {
        // Missing extras become empty strings, so the view model never holds null ids.
        viewModelCheerful.targetAppId = intent.getStringExtra("badge_app_id") ?: ""
        viewModelCheerful.targetUserId = intent.getStringExtra("badge_user_id") ?: ""
    }

    private fun initViewCheerful() {
        initViewPager()

        vbCheerful.ivBack.click {
            onBackPressedDispatcher.onBackPressed()
        }
        vbCheerful.ivQuestion.click {
            Cheerful_BadgeIntroductionDialog.show(this)
        }
        vbCheerful.btnBack.click {
            viewModelCheerful.editModeCheerful.value = false
        }

        // Only on one's own wall do the three slots switch on edit mode; btnBack switches it off
        // again.
        if (viewModelCheerful.isMyBadgeCheerful()) {
            listOf(vbCheerful.ivBadgeHolder1, vbCheerful.ivBadgeHolder2, vbCheerful.ivBadgeHolder3).forEach {
                it.click {
                    viewModelCheerful.editModeCheerful.value = true
                }
            }
            vbCheerful.tvTitle.text = getString(R.string.my_badges)
        } else {
            vbCheerful.tvTitle.text = getString(R.string.badge)
            vbCheerful.btnToMyBadges.visibility = View.VISIBLE
            vbCheerful.btnToMyBadges.click {
                // Opens a new screen for the signed-in user with the default start page, 1.
                openActivity(this, Cheerful_UserManager.userId, Cheerful_GlobalConst.appId)
            }
        }
    }

    private fun initViewPager() {
        // Tabs are created from the adapter's page titles, so tabCount in the loop below is only
        // non-zero after the adapter is set.
        vbCheerful.tab.setupWithViewPager(vbCheerful.vp)
        vbCheerful.vp.adapter = Cheerful_MainBaseFragmentAdapter(
            supportFragmentManager, fragments, titles
        )
        vbCheerful.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabTextView(tab, false)
            }

        })
        // Selection callbacks that fire before a tab has its custom view return early, so each tab
        // is styled here by hand before the requested page is selected.
        for (index in 0 until vbCheerful.tab.tabCount) {
            val view = vbCheerful.tab.getTabAt(index)
            view?.customView = getTabView(index)

            if (index == 0) {
                updateTabTextView(view, true)
            } else {
                updateTabTextView(view, false)
            }
        }
        // Moving off page 0 fires the selection listener, which restyles both the old tab and the
        // new one.
        vbCheerful.vp.currentItem = intent.getIntExtra("badge_cur_page", 0)
    }

    private fun updateTabTextView(tab: TabLayout.Tab?, isSelect: Boolean) {
        // Tabs whose page title is null keep their unstyled custom view.
        if (tab?.text == null) {
            return
        }
        // Tabs without a custom view are skipped.
        val customView = tab.customView ?: return
        val tabRoot = customView.lookView<LinearLayout>(R.id.tab_root)
        val tabText = customView.lookView<TextView>(R.id.tab_text)
        if (isSelect) {
            tabRoot.setBackgroundResource(R.drawable.cheer_badge_tab_bg_on)
            tabText.setTextColor(resources.getColor(R.color.white))
        } else {
            tabRoot.setBackgroundResource(R.drawable.cheer_badge_tab_bg_off)
            tabText.setTextColor(resources.getColor(R.color.white60))
        }
    }

    override fun observeCheerful() {
        super.observeCheerful()

        viewModelCheerful.editModeCheerful.observe(this) { isEdit ->
            vbCheerful.btnBack.visibility = if (isEdit) View.VISIBLE else View.GONE
        }

        // Each update of the badge wall rewrites the whole header, so the newest data replaces the
        // old.
        viewModelCheerful.cheerfulUserBadgeWallLiveDataCheerful.observe(this) { userBadgeWall ->
            vbCheerful.ivHead.loadCircleImageCheerful(context = this, url = userBadgeWall.headImg)
            vbCheerful.tvName.text = userBadgeWall.nickname
            // A grade of 0 or less hides the animated SVIP badge instead of loading one.
            if (userBadgeWall.svipGrade > 0) {
                vbCheerful.svipBadge.visible()
                SvgaUtils.loadEffectBySource(SVIPResource.getSVIPBadgeUrl(userBadgeWall.svipGrade), vbCheerful.svipBadge)
            } else {
                vbCheerful.svipBadge.gone()
            }

            // Tab titles show the badge count of their category
            val honorTab = vbCheerful.tab.getTabAt(0)
            // Overwrites the plain title with the category count; a wall with 3 honor badges shows
            // the first title, a middle dot and 3.
            honorTab?.customView?.findViewById<TextView>(R.id.tab_text)
                ?.text = "${titles[0]}·${userBadgeWall.getCountByCategory(0)}"
            val eventTab = vbCheerful.tab.getTabAt(1)
            eventTab?.customView?.findViewById<TextView>(R.id.tab_text)?.text =
                "${titles[1]}·${userBadgeWall.getCountByCategory(1)}"

            listOf(
                vbCheerful.ivBadgeHolder1, vbCheerful.ivBadgeHolder2, vbCheerful.ivBadgeHolder3
            ).forEachIndexed { index, imageView ->
                val badge = userBadgeWall.badges?.getOrNull(index)
                if (badge == null) {
                    // Empty slots show a placeholder on one's own wall, which invites editing, and
                    // are hidden on anyone else's.
                    if (viewModelCheerful.isMyBadgeCheerful()) {
                        imageView.setImageResource(R.drawable.cheerful_ic_empty_badge)
                    } else {
                        imageView.visibility = View.GONE
                    }
                } else {
                    badge.loadEffectWithSvga(imageView)
                }
            }
        }
    }
}
