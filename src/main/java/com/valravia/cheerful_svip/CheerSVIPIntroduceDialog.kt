/*
 * Shows a bottom sheet that pages through SVIP privileges, with one CheerSVIPIntroduceFragment per
 * entry and an icon tab strip above the pager. The show helper stores the list and start index on
 * a new instance before showing it. initCheerful then builds the pager, gives each tab a custom
 * icon view chosen by privilege type, and selects the start page. The tab listener and
 * updateTabTextView keep the selected tab's icon fully opaque with its second icon visible, and
 * dim the others.
 */
package com.valravia.cheerful_svip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.valravia.base.inVisible
import com.valravia.base.visible
import com.valravia.cheerful_activity.Cheerful_MainBaseFragmentAdapter
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_permission.lookView
import com.valravia.live.R
import com.valravia.live.databinding.CheerSvipIntroduceDialogBinding
import com.google.android.material.tabs.TabLayout

class CheerSVIPIntroduceDialog : Cheerful_BaseBottomSheetDialogFragment<CheerSvipIntroduceDialogBinding>() {
    /**
     * Set only by show; when it is null the dialog builds no pages.
     */
    private var mPrivilegeList: List<PrivilegesInfoBean>? = null
    /**
     * The requested start page; it is reset to 0 when it is not below the list size.
     */
    private var mIndex = 0

    companion object {
        /**
         * Both fields are assigned before show, because initCheerful reads them once the dialog is
         * shown.
         */
        fun show(fragmentActivity: FragmentActivity, data: List<PrivilegesInfoBean>?, index: Int) {
            val cheerSVIPIntroduceDialog = CheerSVIPIntroduceDialog()
            cheerSVIPIntroduceDialog.mPrivilegeList = data
            cheerSVIPIntroduceDialog.mIndex = index
            cheerSVIPIntroduceDialog.show(fragmentActivity)
        }
    }

    /**
     * Inflated without a parent; updateTabTextView later looks up the tab_icon and tab_icon_temp
     * views inside this layout.
     */
    private fun getTabView(resId: Int): View {
        val v: View = LayoutInflater.from(context).inflate(R.layout.cheer_introduce_tab_item, null)
        v.findViewById<ImageView>(R.id.tab_icon).setImageResource(resId)
        return v
    }

    private fun initViewPager() {
        if (this.mPrivilegeList == null) {
            return
        }
        val fragmentList = ArrayList<Fragment>()
        val titleList = ArrayList<String>()
        this.mPrivilegeList?.forEach {
            fragmentList.add(CheerSVIPIntroduceFragment.newInstance(it))
            // Titles are empty because each tab shows a custom icon view instead of text.
            titleList.add("")
        }

        // Linked tabs are built from the adapter's pages, so tabCount follows the number of
        // fragments.
        vbCheerful.introduceTab.setupWithViewPager(vbCheerful.introduceVp)
        val adapter = Cheerful_MainBaseFragmentAdapter(childFragmentManager, fragmentList, titleList)
        vbCheerful.introduceVp.adapter = adapter
        vbCheerful.introduceTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        // For example, with three privileges an index of 5 becomes 0, while 2 is kept.
        if (this.mIndex >= (this.mPrivilegeList?.size ?: 0)) {
            this.mIndex = 0
        }
        for (index in 0 until vbCheerful.introduceTab.tabCount) {
            vbCheerful.introduceTab.getTabAt(index)?.let {
                val item = this.mPrivilegeList?.get(index)
                // A missing bean or type falls back to type 0 when the icon is chosen.
                val tabView = getTabView((item?.type ?: 0).svipIconByType())
                it.customView = tabView
                if (index == this.mIndex) {
                    // Styled by hand because, at least for index 0, that tab was already selected
                    // before the listener was added, so onTabSelected never styles it.
                    updateTabTextView(it, true)
                    // Repeated after layout, when the tab widths are known, so the strip can
                    // scroll the start tab into view.
                    vbCheerful.introduceTab.post {
                        vbCheerful.introduceTab.setScrollPosition(mIndex, 0f, true)
                    }
                }
            }
        }
        vbCheerful.introduceVp.setCurrentItem(this.mIndex, true)
        vbCheerful.introduceTab.setScrollPosition(mIndex, 0f, true)
    }

    /**
     * A selected tab gets an opaque icon and a visible tab_icon_temp, and other tabs get 0.4 alpha
     * and an invisible tab_icon_temp. Tabs with null text or no custom view are left unchanged.
     */
    private fun updateTabTextView(tab: TabLayout.Tab?, isSelect: Boolean) {
        tab?.let {
            if (it.text == null) {
                return
            }
            val customView = it.customView ?: return
            val tabIcon = customView.lookView<ImageView>(
                R.id.tab_icon,
            )

            val tabIconTemp = customView.lookView<ImageView>(
                R.id.tab_icon_temp,
            )

            if (isSelect) {
                tabIcon.alpha = 1f
                tabIconTemp.visible()
            } else {
                tabIcon.alpha = 0.4f
                tabIconTemp.inVisible()
            }
        }
    }

    /**
     * The pages are built after the base setup has run.
     */
    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        initViewPager()
    }
}
