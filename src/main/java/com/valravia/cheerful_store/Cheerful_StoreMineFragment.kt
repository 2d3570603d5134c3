/*
 * Builds one pager page per storeTabItemList entry and keeps it in step with an activity-scoped
 * Cheerful_StoreViewModel. A swipe writes the page position to tabItemPosition. That observer then
 * moves the pager and calls onPageSelector on the current page. Filter levels from
 * filterLevelLiveData go only to the page showing at that moment, so pages that are off screen do
 * not receive them.
 */
package com.valravia.cheerful_store

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.valravia.cheerful_activity.Cheerful_MainBaseFragmentAdapter
import com.valravia.cheerful_fragment.Cheerful_BaseVmFragment
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.databinding.CheerfulFragmentStoreBinding

class Cheerful_StoreMineFragment :
    Cheerful_BaseVmFragment<Cheerful_BaseViewModel, CheerfulFragmentStoreBinding>() {

    companion object {
        fun newInstance(): Cheerful_StoreMineFragment {
            return Cheerful_StoreMineFragment()
        }
    }


    /**
     * Scoped to the activity, so any other fragment of the same activity that uses this view model
     * shares its position and filter data.
     */
    private val activityViewModelCheerful: Cheerful_StoreViewModel by viewModels(
        ownerProducer = { requireActivity() },
    )

    /**
     * Index i holds the page for storeTabItemList[i], matching pager position i; both observers
     * index into it by currentItem.
     */
    val fragments = mutableListOf<Fragment>()
    private fun initViewPagerCheerful() {

        // A limit equal to the page count keeps every page inside the pager's retained range.
        vbCheerful.viewPager.offscreenPageLimit = storeTabItemList.size
        storeTabItemList.forEach {
            if (it.mineType == MINE_SPECIALID) {
                fragments.add(Cheerful_MineSpecialIdFragment())
            } else {
                fragments.add(Cheerful_MineEntryFragment.newInstance(it.mineType))
            }
        }
        vbCheerful.viewPager.adapter =
            Cheerful_MainBaseFragmentAdapter(
                childFragmentManager, fragments, null
            )
        vbCheerful.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Feeds the observer below, which then calls onPageSelector on the newly selected
                // page.
                activityViewModelCheerful.tabItemPosition.value = position
            }
        })
    }

    override fun initViewCheerful() {
        initViewPagerCheerful()
    }

    override fun observeCheerful() {
        super.observeCheerful()
        activityViewModelCheerful.tabItemPosition.observe(this) {
            // ViewPager clamps an out-of-range position, so the lookup below uses the clamped
            // index.
            vbCheerful.viewPager.currentItem = it
            fragments[vbCheerful.viewPager.currentItem].let {
                if (it is Cheerful_MineEntryFragment) {
                    it.onPageSelector()
                } else if (it is Cheerful_MineSpecialIdFragment) {
                    it.onPageSelector()
                }
            }

        }
        // Only the current page's filterChange runs; a page selected later does not get this level
        // here.
        activityViewModelCheerful.filterLevelLiveData.observe(this) { level ->
            fragments[vbCheerful.viewPager.currentItem].let {
                if (it is Cheerful_MineEntryFragment) {
                    it.filterChange(level)
                } else if (it is Cheerful_MineSpecialIdFragment) {
                    it.filterChange(level)
                }
            }

        }
    }
}
