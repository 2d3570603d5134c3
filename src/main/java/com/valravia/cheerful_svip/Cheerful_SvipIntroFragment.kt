/*
 * Shows one tab and pager page per valid SVIP grade, built from settings data in a view model
 * shared with the host activity. Setup registers a local pay-success receiver, sizes the
 * status-bar divider and observes the settings. Each emission rebuilds the pager, styles the tabs
 * and opens the page matching showSvipLevelData. Every page switch goes through
 * updatePageResource, which records the level and restyles the toolbar and current-level marker. A
 * pay broadcast replays the recorded level, and the receiver is removed in onDestroy.
 */
package com.valravia.cheerful_svip

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.valravia.base.inVisible
import com.valravia.base.visible
import com.valravia.base.visibleState
import com.valravia.cheerful_activity.BaseVMFragment
import com.valravia.cheerful_activity.Cheerful_MainBaseFragmentAdapter
import com.valravia.cheerful_permission.lookView
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_view.Cheerful_ColorTextView
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulSvipIntroFragmentBinding
import com.google.android.material.tabs.TabLayout

@StabilityInferred(parameters = 0)
class Cheerful_SvipIntroFragment : BaseVMFragment<Cheerful_BaseViewModel, CheerfulSvipIntroFragmentBinding>() {

    /**
     * Scoped to the activity, so this fragment reads the same settings and level data the activity
     * holds.
     */
    private val activityViewModel: CheerSvipViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )

    // Fades the toolbar in as the page content scrolls down
    private val mOnScrollChangeListener = View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
        vbCheerful.svipToolBar.alpha = scrollY/500f
    }

    companion object {
        fun newInstance(): Cheerful_SvipIntroFragment {
            return Cheerful_SvipIntroFragment()
        }
    }

    /**
     * Returns the index of the first page whose pageSvipLevel equals the requested level, with a
     * missing level read as 0. For example, pages for grades 1, 2, 3 and level 2 give index 1,
     * while level 5 falls back to 0. Every element is cast to CheerLevelInfoFragment, so the list
     * must hold only those.
     */
    private fun defaultIndex(svipInfoFragments: MutableList<Fragment>): Int {
        val showSvipLevel = activityViewModel.showSvipLevelData.value ?: 0
        svipInfoFragments.forEachIndexed { index, fragment ->
            if (showSvipLevel == (fragment as CheerLevelInfoFragment).pageSvipLevel) {
                return index
            }
        }
        return 0
    }

    /**
     * The receiver is registered before data is observed, and onDestroy undoes it.
     */
    override fun initViewCheerful() {
        super.initViewCheerful()
        registerPayReceiver()
        initSVipCard()
        initSVipData()
    }

    private fun getTabView(title: String): View {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.cheer_svip_info_tab_item, null)
        view.lookView<TextView>(R.id.svip_tab_text).text = title
        return view
    }

    /**
     * The divider height only changes when its parent uses ConstraintLayout params. The level-1
     * toolbar background is overwritten once a page is shown.
     */
    private fun initSVipCard() {
        val diverView = vbCheerful.root.findViewById<View>(R.id.view_divider)
        diverView?.let {
            val layoutParams = it.layoutParams
            if (layoutParams is ConstraintLayout.LayoutParams) {
                layoutParams.height = BarUtils.getStatusBarHeight()
                it.layoutParams = layoutParams
            }
        }
        vbCheerful.svipToolBar.setBackgroundResource(SVIPResource.getSVIPRootBg(1))
    }

    private fun initSVipData() {
        activityViewModel.svipInfoSettingsData.let {
            // Uses the fragment as lifecycle owner. Each emission rebuilds the pager, and a null
            // bean or null gradeInfos is passed on and ignored.
            it.observe(this){ bean ->
                initViewPager(bean?.gradeInfos)
            }
        }
    }

    private fun initViewPager(privilegeList: List<GradeSettingsBean>?) {
        if (privilegeList == null) {
            return
        }
        // Pages and titles are filled together, so index i in one matches index i in the other.
        // Grades failing isValidSvip get neither.
        val svipInfoFragments = mutableListOf<Fragment>()
        val titles = mutableListOf<String>()
        privilegeList.forEach() {
            if (it.isValidSvip()) {
                svipInfoFragments.add(CheerLevelInfoFragment.newInstance(it.grade, mOnScrollChangeListener))
                titles.add("SVIP${it.grade}")
            }
        }
        vbCheerful.svipInfoVp.setOffscreenPageLimit(9)
        // Tabs are created from the adapter titles once the adapter is set on the next line, so
        // the tab count equals titles.size and titles[i] stays in range.
        vbCheerful.svipInfoTab.setupWithViewPager(vbCheerful.svipInfoVp)
        vbCheerful.svipInfoVp.adapter = Cheerful_MainBaseFragmentAdapter(childFragmentManager, svipInfoFragments, titles)
        // The tab the pager selects on setup is selected before this listener exists and before it
        // has a custom view, so it is styled by hand below.
        vbCheerful.svipInfoTab.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        val defaultIndex = defaultIndex(svipInfoFragments)
        val count = vbCheerful.svipInfoTab.tabCount
        for (i in 0 until count) {
            val tabAt = vbCheerful.svipInfoTab.getTabAt(i)
            tabAt?.apply {
                // Must come before updateTabTextView, which does nothing while the tab has no
                // custom view.
                customView = getTabView(titles[i])
                if (i == defaultIndex) {
                    updateTabTextView(this, true)
                    // Posted so the indicator scrolls after the tab strip has been laid out.
                    vbCheerful.svipInfoTab.post {
                        vbCheerful.svipInfoTab.setScrollPosition(defaultIndex, 0f, true)
                    }
                }
            }
        }
        // The page-change listener is added afterwards, so this switch does not fire
        // onPageSelected, and the resources are applied explicitly below.
        vbCheerful.svipInfoVp.currentItem = defaultIndex

        (svipInfoFragments.getOrNull(defaultIndex) as? CheerLevelInfoFragment)?.let {
            updatePageResource(it.pageSvipLevel)
        }

        vbCheerful.svipInfoVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                val pageSvipLevel = (svipInfoFragments[position] as CheerLevelInfoFragment).pageSvipLevel
                updatePageResource(pageSvipLevel)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })

    }

    // Level of the page last passed to updatePageResource, or null before any page was shown.
    private var shownSvipLevel: Int? = null

    /**
     * On pay success, re-runs the card setup and replays the last shown level so the toolbar and
     * current-level marker match the user's new grade.
     */
    private val receiverCheerful: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action ?: return
            if (action == "ACTION_PAY_SUCCESS") {
                initSVipCard()
                shownSvipLevel?.let { updatePageResource(it) }
            }
        }
    }

    /**
     * Goes through LocalBroadcastManager, so only broadcasts sent inside this app process reach
     * the receiver.
     */
    private fun registerPayReceiver() {
        LocalBroadcastManager.getInstance(mContext).let {
            val filter = IntentFilter()
            filter.addAction("ACTION_PAY_SUCCESS")
            it.registerReceiver(receiverCheerful, filter)
        }

    }

    private fun unrRegisterPayReceiver() {
        LocalBroadcastManager.getInstance(mContext).let {
            it.unregisterReceiver(receiverCheerful)
        }
    }

    /**
     * Records the level before touching views, so the pay receiver can replay it even if the view
     * update throws, which runCatching swallows. The marker's visibility depends on whether this
     * level equals the user's current grade.
     */
    fun updatePageResource(svipLevel: Int) {
        shownSvipLevel = svipLevel
        runCatching {
            vbCheerful.svipToolBar.setBackgroundResource(SVIPResource.getSVIPRootBg(svipLevel))
            vbCheerful.svipCurLevel.visibleState(svipLevel == Cheerful_UserManager.svipGrade)
        }
    }

    /**
     * A selected tab shows both side images and gets the white and color_FFC01E pair. An
     * unselected tab hides them with inVisible and gets white twice. Tabs without text are
     * skipped.
     */
    private fun updateTabTextView(tab: TabLayout.Tab?, isSelect: Boolean) {
        tab?.apply {
            if (this.text == null) {
                return
            }
            this.customView?.let {
                val svipTabL = it.lookView<ImageView>(R.id.svip_tab_l)
                val svipTabR = it.lookView<ImageView>(R.id.svip_tab_r)
                val svipTabText = it.lookView<Cheerful_ColorTextView>(R.id.svip_tab_text)
                if (isSelect) {
                    svipTabL.visible()
                    svipTabR.visible()
                    svipTabText.setColor(ColorUtils.getColor(R.color.white), ColorUtils.getColor(R.color.color_FFC01E))
                } else {
                    svipTabL.inVisible()
                    svipTabR.inVisible()
                    svipTabText.setColor(ColorUtils.getColor(R.color.white), ColorUtils.getColor(R.color.white))
                }
            }
        }
    }

    /**
     * Pairs with the registration made in initViewCheerful.
     */
    override fun onDestroy() {
        super.onDestroy()
        unrRegisterPayReceiver()
    }
}
