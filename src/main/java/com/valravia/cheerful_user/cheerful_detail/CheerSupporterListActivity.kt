/*
 * Hosts three CheerSupporterListFragment pages in a ViewPager tied to a TabLayout, all for the
 * same appId and userId. openActivity puts both ids into the launching Intent, and the lazy
 * properties read them back the first time they are used. initCheerful wires the back button and
 * then builds the pager.
 */
package com.valravia.cheerful_user.cheerful_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

import com.valravia.base.clickN
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_activity.Cheerful_MainBaseFragmentAdapter
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import com.valravia.live.databinding.CheerSupporterListBinding

class CheerSupporterListActivity :
    Cheerful_BaseVmActivity<Cheerful_BaseViewModel, CheerSupporterListBinding>() {

    /**
     * Null if the extra is absent or openActivity was given null; the value is passed to every
     * fragment unchanged.
     */
    private val targetAppId by lazy {
        intent.getStringExtra(OPEN_CHEER_SUPPORTER_LIST_APP_ID)
    }

    private val targetUserId by lazy {
        intent.getStringExtra(OPEN_CHEER_SUPPORTER_LIST_USER_ID)
    }

    companion object {
        private const val OPEN_CHEER_SUPPORTER_LIST_APP_ID =
            "CheerSupporterListActivity_appId"
        private const val OPEN_CHEER_SUPPORTER_LIST_USER_ID =
            "CheerSupporterListActivity_userId"

        fun openActivity(
            context: Context,
            appId: String?,
            userId: String?,
        ) {
            // Both extras are always put, even when their values are null.
            context.startActivity(Intent(context, CheerSupporterListActivity::class.java).apply {
                putExtra(OPEN_CHEER_SUPPORTER_LIST_APP_ID, appId)
                putExtra(OPEN_CHEER_SUPPORTER_LIST_USER_ID, userId)
            })
        }
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)

        // Tapping the back view finishes this activity.
        vbCheerful.ivBack.clickN {
            finish()
        }

        initViewPager()
    }

    private fun initViewPager() {
        vbCheerful.supporterTab.setupWithViewPager(vbCheerful.supporterViewPager)
        // Fragments and titles are paired by index, so the fragment built with 3 sits under the
        // daily title, 1 under weekly and 2 under monthly. Reordering one list means reordering
        // the other to match.
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(
            CheerSupporterListFragment.newInstance(
                3, targetAppId, targetUserId
            )
        )
        fragmentList.add(
            CheerSupporterListFragment.newInstance(
                1, targetAppId, targetUserId
            )
        )
        fragmentList.add(
            CheerSupporterListFragment.newInstance(
                2, targetAppId, targetUserId
            )
        )
        val titles = ArrayList<String>()
        titles.add(getString(R.string.daily))
        titles.add(getString(R.string.weekly))
        titles.add(getString(R.string.monthly))
        vbCheerful.supporterViewPager.adapter =
            Cheerful_MainBaseFragmentAdapter(supportFragmentManager, fragmentList, titles)
    }
}
