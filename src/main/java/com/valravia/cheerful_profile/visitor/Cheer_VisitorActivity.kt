package com.valravia.cheerful_profile.visitor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.valravia.base.clickN
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_activity.Cheerful_MainBaseFragmentAdapter
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import com.valravia.live.databinding.CheerActivityVisitorBinding

@StabilityInferred(parameters = 0)
class Cheer_VisitorActivity : Cheerful_BaseVmActivity<Cheerful_BaseViewModel, CheerActivityVisitorBinding>() {

    companion object {
        /**
         * Opens the screen with an explicit intent that carries no extras, so neither page gets
         * any input from the caller.
         */
        fun openActivity(context: Context) {
            val intent = Intent(context, Cheer_VisitorActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        vbCheerful.ivBack.clickN { finish() }
        initViewPager()
    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        // Linking the tabs before the adapter exists works because the tab layout rebuilds its
        // tabs once the adapter is set at the end of this method.
        vbCheerful.visitorTab.setupWithViewPager(vbCheerful.visitorViewPager)
        val fragments: MutableList<Fragment> = mutableListOf()
        fragments.add(Cheer_VisitorFragment.newInstance())
        fragments.add(Cheer_VisitorWhoFragment.newInstance())
        // Titles must match the fragments in count and order, since each tab takes the title at
        // its page's index.
        val titles: MutableList<String> = mutableListOf()
        titles.add(getString(R.string.my_visitors))
        titles.add(getString(R.string.who_i_have_visited))
        vbCheerful.visitorViewPager.adapter = Cheerful_MainBaseFragmentAdapter(supportFragmentManager, fragments, titles)
    }
}
