/*
 * A bottom sheet that shows two theme pages in a ViewPager2 and switches between them through a
 * view model. Setup wires the header buttons, fills the pager and starts the theme query. It then
 * observes two LiveData streams: one dismisses the sheet after a theme change, and the other
 * selects the page and swaps the header buttons.
 */
package com.valravia.cheerful_live.cheerful_dialog.theme

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ScreenUtils
import com.valravia.base.clickN
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_store.Cheerful_StoreActivity
import com.valravia.live.databinding.CheerRoomThemeDialogBinding

class CheerRoomThemeDialog :
    Cheerful_BaseBottomSheetDialogFragment<CheerRoomThemeDialogBinding>() {

    override fun getDialogHeight(): Int {
            // The sheet takes nine tenths of the screen height; a 2000 px screen gives 1800 px,
            // with integer division dropping any remainder.
            return ScreenUtils.getScreenHeight() * 9 / 10
        }
    override fun getDimAmount(): Float = 0f

    private val mThemeViewModel: CheerRoomThemeViewModel by viewModels()

    /**
     * List order sets each page index: 0 is the all-themes page and 1 the load page, which are the
     * values themePageLiveData carries.
     */
    private val themeFragments = mutableListOf<Fragment>()

    private val themeAdapter by lazy {
        object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return themeFragments[position]
            }

            override fun getItemCount(): Int {
                return themeFragments.size
            }

        }
    }

    private fun initThemeViewPager2() {
        // Swiping is off, so pages change only through themePageLiveData.
        vbCheerful.themeViewPager.isUserInputEnabled = false
        themeFragments.add(CheerRoomThemeAllFragment.newInstance())
        themeFragments.add(CheerRoomThemeLoadFragment.newInstance())
        vbCheerful.themeViewPager.adapter = themeAdapter
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        vbCheerful.themeBack.clickN {
            // Back returns to page 0; the page observer then hides this button and moves the
            // pager.
            mThemeViewModel.themePageLiveData.value = 0
        }
        vbCheerful.themeStore.clickN {
            Cheerful_StoreActivity.startMineTheme(mContext)
        }
        initThemeViewPager2()
        mThemeViewModel.queryAllRoomThemeInfo()
        mThemeViewModel.userRoomThemeLiveData.observe(this) { isThemeChanged ->
            if (isThemeChanged) {
                dismissAllowingStateLoss()
            }
        }

        mThemeViewModel.themePageLiveData.observe(this) {
            // Values other than 0 or 1 leave both buttons as they are but still reach
            // setCurrentItem.
            if (it == 0) {
                vbCheerful.themeBack.gone()
                vbCheerful.themeStore.visible()
            } else if (it == 1) {
                vbCheerful.themeBack.visible()
                vbCheerful.themeStore.gone()
            }
            vbCheerful.themeViewPager.setCurrentItem(it)
        }
    }
}
