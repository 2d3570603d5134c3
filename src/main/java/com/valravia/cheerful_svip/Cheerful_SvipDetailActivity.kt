/*
 * Shows the SVIP detail screen: a two-tab pager with an intro page and a personal page, back, rule
 * and settings buttons, and a preview effect view. The companion starter passes an optional level
 * and privilege type as extras. initCheerful wires the buttons, then initVpAndTab copies those
 * extras into the view model before the fragments are created, and only after that asks the view
 * model for SVIP info. Tab headers use inflated custom views, and a selection listener restyles
 * them as the selected tab changes.
 */
package com.valravia.cheerful_svip

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.valravia.base.clickN
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_home.Cheerful_BaseFragmentAdapter
import com.valravia.cheerful_view.Cheerful_ColorTextView
import com.valravia.cheerful_view.cheerful_webView.Cheerful_WebViewActivity
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulSvipDetailActivityBinding
import com.google.android.material.tabs.TabLayout

class Cheerful_SvipDetailActivity : Cheerful_BaseVmActivity<CheerSvipViewModel, CheerfulSvipDetailActivityBinding>(false) {

    companion object {

        val KEY_LEVEL = "key_level"
        val KEY_PRIVILEGE_TYPE = "key_privilege_type"

        /**
         * Each extra is added only when non-null, so a missing value is later read with the
         * defaults set in initVpAndTab.
         */
        fun startSVipActivityByLevel(
            context: Context,
            level: Int?,
            privilegeType: Int?
        ) {
            val intent = Intent(context, Cheerful_SvipDetailActivity::class.java)
            level?.let { intent.putExtra(KEY_LEVEL, level) }
            privilegeType?.let { intent.putExtra(KEY_PRIVILEGE_TYPE, privilegeType) }
            context.startActivity(intent)
        }
    }

    /**
     * Tab titles used by both the pager adapter and getTabView; index 0 must match the intro
     * fragment and index 1 the personal fragment.
     */
    val titleStr: MutableList<String> = mutableListOf()

    /**
     * Inflates a header view for the tab at position and sets its title from titleStr, so titleStr
     * must already hold an entry for that position.
     */
    fun getTabView(position: Int): View? {

        val view = LayoutInflater.from(this).inflate(R.layout.cheer_svip_top_tab, null)
        view.findViewById<TextView>(R.id.tv_tab_title).text = titleStr[position]

        return view
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        vbCheerful.svipClubBack.clickN {
            finish()
        }
        vbCheerful.svipRule.clickN {
            Cheerful_WebViewActivity.startWithUserInfoByConfigCheerful(this, "link-svip-rule", false, false)
        }
        vbCheerful.svipSetting.clickN {
            Cheerful_PrivilegeSettingActivity.startSVipSettingActivity(this)
        }
        initVpAndTab()
        viewModelCheerful.querySVipInfo()
        viewModelCheerful.previewSVIPEffectData.observe(this) {
            vbCheerful.svipEffect.loadEffect(it)
        }
    }

    fun initVpAndTab() {

        titleStr.add(getString(R.string.str_svip))
        titleStr.add(getString(R.string.str_my))

        // The TabLayout is linked to the pager before the adapter is set, so it rebuilds its tabs
        // from the adapter's titles and tabCount is read afterwards.
        vbCheerful.svipTab.setupWithViewPager(vbCheerful.topVp)
        // Without extras the level is 0 and the privilege type is -1.
        val jumpLevel = intent.getIntExtra(KEY_LEVEL, 0)
        val jumpPrivilegeType = intent.getIntExtra(KEY_PRIVILEGE_TYPE, -1)
        // Set before the fragments are created, so the pages can read the jump target from the
        // shared view model.
        viewModelCheerful.showSvipLevelData.value = jumpLevel
        viewModelCheerful.showSvipPrivilegeTypeData.value = jumpPrivilegeType
        val fragments: MutableList<Fragment> = mutableListOf()
        fragments.add(Cheerful_SvipIntroFragment.newInstance())
        fragments.add(Cheerful_SvipMyFragment())
        val pagerAdapter = Cheerful_BaseFragmentAdapter(supportFragmentManager, fragments, titleStr)
        vbCheerful.topVp.adapter = pagerAdapter
        vbCheerful.topVp.currentItem = 0
        // Gives each tab its custom view and styles only the current item, page 0, as selected.
        val count = vbCheerful.svipTab.tabCount
        for (i in 0 until count) {
            val tab = vbCheerful.svipTab.getTabAt(i)
            tab?.customView = getTabView(i)
            if (i == vbCheerful.topVp.currentItem) {
                updateTabTextView(tab, true)
            } else {
                updateTabTextView(tab, false)
            }
        }
        vbCheerful.svipTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }
        })
    }

    /**
     * Returns early for a null tab, a tab without text or one without a custom view. Selected tabs
     * show the underline, the bold style, a white-to-amber color pair and 17sp text; other tabs
     * use medium white60 text at 16sp.
     */
    fun updateTabTextView(tab: TabLayout.Tab?, isSelect: Boolean) {
        if (tab == null || tab.text == null) {
            return
        }
        val tabView = tab.customView ?: return
        val tabText: Cheerful_ColorTextView = tabView.findViewById(R.id.tv_tab_title)
        val tabLine: View = tabView.findViewById(R.id.v_line)
        tabLine.visibility = if (isSelect) View.VISIBLE else View.INVISIBLE
        tabText.setTextAppearance(
            if (isSelect) R.style.MulishBoldTextView else R.style.MulishMediumTextView
        )
        if (isSelect) {
            tabText.setColor(Color.parseColor("#ffffff"), Color.parseColor("#FFC01E"))
        } else {
            tabText.setColor(getColor(R.color.white60), getColor(R.color.white60))
        }
        // Applied after setTextAppearance so any size in the style cannot override it.
        tabText.setTextSize(if (isSelect) 17f else 16f)

    }
}
