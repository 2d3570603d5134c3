/*
 * Builds the store screen as a ViewPager with one child page per entry of storeTabItemList. The
 * store type marked STORE_SPECIALID gets a Cheerful_SpecialIdFragment, and every other type gets a
 * Cheerful_StoreEntryFragment for that type. The tab position and filter level live in a view
 * model scoped to the host activity. Swiping writes the position there, and the position observer
 * moves the pager and tells the shown page it was selected. Filter changes go only to the page
 * currently shown.
 */
package com.valravia.cheerful_store

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.valravia.cheerful_activity.Cheerful_MainBaseFragmentAdapter
import com.valravia.cheerful_fragment.Cheerful_BaseVmFragment
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.databinding.CheerfulFragmentStoreBinding

class Cheerful_StoreFragment :
    Cheerful_BaseVmFragment<Cheerful_BaseViewModel, CheerfulFragmentStoreBinding>() {
    
    /**
     * Scoped to the activity so this fragment and other screens of the same activity share one tab
     * position and filter.
     */
    private val activityViewModelCheerful: Cheerful_StoreViewModel by viewModels(ownerProducer = ::requireActivity)
    /**
     * fragments and titles are parallel lists in storeTabItemList order, so index i is both the
     * page and the title of tab i.
     */
    val fragments = mutableListOf<Fragment>()
    val titles = mutableListOf<String>()
    override fun initViewCheerful() {
        initViewPagerCheerful()
    }

    private fun initViewPagerCheerful() {
        storeTabItemList.forEach {
            if (it.storeType == STORE_SPECIALID) {
                //-1指的是特殊id
                fragments.add(Cheerful_SpecialIdFragment())
            }else{
                fragments.add(Cheerful_StoreEntryFragment.newInstance(it.storeType))
            }
            titles.add(it.desc)
        }


        vbCheerful.viewPager.adapter = Cheerful_MainBaseFragmentAdapter(
            childFragmentManager,
            fragments,
            titles
        )
        vbCheerful.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Feeds swipes back into the shared LiveData. The observer then calls setCurrentItem
            // with the same position, which leaves the pager where it is but still notifies the
            // page.
            override fun onPageSelected(position: Int) {
                activityViewModelCheerful.tabItemPosition.value = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun observeCheerful() {
        super.observeCheerful()
        activityViewModelCheerful.tabItemPosition.observe(this@Cheerful_StoreFragment) {
            //滑动viewpager的指定位置
            vbCheerful.viewPager.setCurrentItem(it)
            // Reads currentItem after setCurrentItem, so the notified fragment is the page just
            // moved to.
            when (val fragment: Fragment = fragments[vbCheerful.viewPager.currentItem]) {
                is Cheerful_StoreEntryFragment -> fragment.onPageSelector()
                is Cheerful_SpecialIdFragment -> fragment.onPageSelector()
            }
        }
        // A limit equal to the tab count keeps every page retained instead of destroyed when it
        // goes off screen.
        vbCheerful.viewPager.offscreenPageLimit = storeTabItemList.size

        // Only the visible page is told about a new filter level. Other pages are not notified
        // when it changes.
        activityViewModelCheerful.filterLevelLiveData.observe(this@Cheerful_StoreFragment) {
            when (val fragment: Fragment = fragments[vbCheerful.viewPager.currentItem]) {
                is Cheerful_StoreEntryFragment -> fragment.filterChange(it)
                is Cheerful_SpecialIdFragment -> fragment.filterChange(it)
            }
        }
    }


    companion object {
        fun newInstance(): Cheerful_StoreFragment {
            return Cheerful_StoreFragment()
        }
    }
}
