/*
 * Builds a store screen with two pages, store and mine, in a pager that the user can't swipe. It
 * also has a horizontal strip of store tab items and a level filter dialog. Tab-item clicks, the
 * filter choice and any requested page all pass through view model live data, and observers here
 * apply them to the views. A page request can arrive as a launch extra or as a local broadcast
 * while the screen is open. On destroy it unregisters the broadcast receiver and increments the
 * shared profile update counter.
 */
package com.valravia.cheerful_store

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valravia.base.clickN
import com.valravia.base.fitStatusBar
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.stringRes
import com.valravia.cheerful_view.Cheerful_WrapContentLinearLayoutManager
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulActivityStoreBinding
import com.google.android.material.tabs.TabLayoutMediator

class Cheerful_StoreActivity : Cheerful_BaseVmActivity<Cheerful_StoreViewModel, CheerfulActivityStoreBinding>(false) {


    /**
     * Forwards the StoreSelectTab payload of a local "ACTION_STORE_SELECT_TAB" broadcast to the
     * view model and ignores every other action; a null action compares unequal.
     */
    private val receiverCheerful = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                if (intent.action.equals("ACTION_STORE_SELECT_TAB")) {
                    val parcelableExtra = intent.getParcelableExtra<StoreSelectTab>(
                        "KEY_STORE_SELECT_TAB"
                    )
                    // LocalBroadcastManager delivers on the main thread, so setting value directly
                    // is allowed; the observer in observeCheerful then switches the page.
                    viewModelCheerful.storeSelectTabLiveData.value = parcelableExtra
                }
            }
        }
    }


    /**
     * Holds the subType of the last filter chosen, or null before any choice, and is passed to the
     * dialog each time it opens.
     */
    var mFilterType: Int? = null
    private fun initUiCheerful() {
        fitStatusBar(vbCheerful.tab)
        // Both fragments are created once, and createFragment returns these same instances by
        // position.
        val fragments = listOf(
            Cheerful_StoreFragment.newInstance(),
            Cheerful_StoreMineFragment.newInstance()
        )
        // With swiping off, the page changes only through tab taps or setCurrentItem.
        vbCheerful.viewPager.isUserInputEnabled = false
        vbCheerful.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        vbCheerful.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(pos: Int): Fragment {
                return fragments[pos]
            }
        }
        // Only positions 0 and 1 get a label, which matches the two fragments.
        TabLayoutMediator(
            vbCheerful.tab,
            vbCheerful.viewPager
        ) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = stringRes(R.string.store)
                }

                1 -> {
                    tab.text = stringRes(R.string.mine)
                }
            }

        }.attach()

        // Built once and shared by every dialog opened from this screen: an "all" entry with
        // subType -1, then five levels with subTypes 10 to 50.
        val regexList = mutableListOf<Cheerful_SpecialIdRegex>()
        regexList.add(
            Cheerful_SpecialIdRegex(
                -1,
                getString(R.string.str_all)
            )
        )
        regexList.add(Cheerful_SpecialIdRegex(10, "SSS"))
        regexList.add(Cheerful_SpecialIdRegex(20, "SS"))
        regexList.add(Cheerful_SpecialIdRegex(30, "S"))
        regexList.add(Cheerful_SpecialIdRegex(40, "A"))
        regexList.add(Cheerful_SpecialIdRegex(50, "B"))
        vbCheerful.llFilter.clickN {
            val levelFilterDialog =
                Cheerful_StoreLevelFilterDialog.newInstance(mFilterType)
            levelFilterDialog.regexList = regexList
            levelFilterDialog.show(
                supportFragmentManager, "Cheerful_StoreLevelFilterDialog"
            )
            // Choosing "SS", for example, stores 20 in mFilterType and shows "SS" on the label. It
            // also publishes the text "SS", not the number, to filterLevelLiveData.
            levelFilterDialog.filterSelect = (object :
                Cheerful_StoreLevelFilterDialog.FilterSelect {
                override fun select(item: Any?) {
                    if (item is Cheerful_SpecialIdRegex) {
                        mFilterType = item.subType
                        vbCheerful.tvFilter.text = item.desc
                        viewModelCheerful.filterLevelLiveData.value = item.desc
                    }
                }
            })
        }
    }

    /**
     * Every tab-item selection goes through here; highlighting and scrolling happen in the
     * observer set up in initCheerful.
     */
    private fun onStoreTabItem(position: Int) {
        viewModelCheerful.tabItemPosition.value = position
    }


    /**
     * For a page-0 request it selects the tab item whose storeType matches. startMineTheme, for
     * example, sends StoreSelectTab(0, 3), which selects the item with storeType 3. If no item
     * matches, the early return keeps index 0, which initTab already selected.
     */
    private fun initDataCheerful() {

        registerSelectTabReceiver()
        val parcelableExtra = intent.getParcelableExtra<StoreSelectTab>(
            "KEY_STORE_SELECT_TAB"
        )
        if (parcelableExtra != null) {
            viewModelCheerful.storeSelectTabLiveData.value = parcelableExtra
            when (parcelableExtra.tab) {
                0 -> {
                    //没有对应的商品类型id，跳转到全部
                    val firstOrNull =
                        storeTabItemList.firstOrNull { it.storeType == parcelableExtra.type }
                            ?: return
                    onStoreTabItem(storeTabItemList.indexOf(firstOrNull))
                }

                else -> {}
            }
        }
    }

    private fun registerSelectTabReceiver() {
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        val intentFilter = IntentFilter()
        intentFilter.addAction("ACTION_STORE_SELECT_TAB")
        localBroadcastManager.registerReceiver(receiverCheerful, intentFilter)
    }

    private val tabAdapter: Cheerful_StoreTabItemAdapter = Cheerful_StoreTabItemAdapter()

    private fun initTab() {
        val layoutManager = Cheerful_WrapContentLinearLayoutManager(this, 0, false)
        vbCheerful.rvVertical.layoutManager = layoutManager
        vbCheerful.rvVertical.adapter = tabAdapter
        // storeTabItemList is the item source; initDataCheerful looks up indices in this same
        // list.
        tabAdapter.setList(storeTabItemList)
        tabAdapter.setOnItemClickListener { adapter, views, position ->
            onStoreTabItem(position)
        }
        // Selects the first item by default. initDataCheerful may overwrite this before the
        // observer is attached, and LiveData delivers only the latest value.
        onStoreTabItem(0)
    }


    /**
     * The order matters: the tab list must be filled before initDataCheerful searches it, and the
     * observer is attached after both.
     */
    override fun initCheerful(savedInstanceState: Bundle?) {
        initUiCheerful()
        initTab()
        initDataCheerful()
        viewModelCheerful.listActiveSpecialIdTicket()
        // Clears every isSelect flag, marks the chosen position and redraws the whole list. It
        // then scrolls smoothly to that position when the layout manager is a LinearLayoutManager.
        viewModelCheerful.tabItemPosition.observe(this) {
            tabAdapter.data.forEach {
                it.isSelect = false
            }
            tabAdapter.data[it].isSelect = true
            tabAdapter.notifyDataSetChanged()
            when (val layoutManager = vbCheerful.rvVertical.layoutManager) {
                is LinearLayoutManager -> {
                    vbCheerful.rvVertical.smoothScrollToPosition(it)
                }

                else -> {}
            }
        }

    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, Cheerful_StoreActivity::class.java))
        }

        /**
         * Opens on the store page with the tab item of storeType 3 preselected.
         */
        fun startMineTheme(context: Context) {
            context.startActivity(
                Intent(context, Cheerful_StoreActivity::class.java).apply {
                    putExtra(
                        "KEY_STORE_SELECT_TAB",
                        StoreSelectTab(0, 3)
                    )
                }
            )
        }

    }

    override fun observeCheerful() {
        super.observeCheerful()
        // Switches pages without animation; a tab number greater than the tab count falls back to
        // page 0.
        viewModelCheerful.storeSelectTabLiveData.observe(this) {
            vbCheerful.viewPager.setCurrentItem(
                if (it.tab > vbCheerful.tab.tabCount) {
                    0
                } else {
                    it.tab
                }, false
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver was registered in initDataCheerful, so it is unregistered here before the
        // shared counter is incremented.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverCheerful)
        Cheerful_UserManager.profileScreenUpdate.value =
            Cheerful_UserManager.profileScreenUpdate.value + 1
    }
}
