/*
 * Shows the room contribution ranking as two tabs, daily and weekly, each a
 * RoomContributionTypeFragment given type 0 or 1 and the optional user callback. initViewCheerful
 * builds both child fragments and their titles and links the tab layout to the view pager. It then
 * writes the current time, formatted in a region-dependent zone, as the update-time label.
 */
package com.valravia.cheerful_live.cheerful_persons

import androidx.fragment.app.Fragment
import com.valravia.cheerful_activity.BaseVMFragment
import com.valravia.cheerful_activity.Cheerful_MainBaseFragmentAdapter
import com.valravia.cheerful_live.cheerful_model.BaseUser
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import com.valravia.live.databinding.RoomContributionFragmentBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * 房间贡献榜
 */
class RoomContributionFragment(val baseUser: ((BaseUser) -> Unit)? = null) :
    BaseVMFragment<Cheerful_BaseViewModel, RoomContributionFragmentBinding>() {

    /**
     * Formats the current time as 24-hour HH:mm in a fixed GMT+3 zone whatever the device zone is,
     * so 21:05 UTC gives 00:05.
     */
    fun getGMT3Time(): String {
        val sdf = SimpleDateFormat("HH:mm")
        val gmt3 = TimeZone.getTimeZone("GMT+3:00")
        sdf.timeZone = gmt3
        val time = sdf.format(Date())
        return time
    }

    /**
     * Same as getGMT3Time but offset by 5 hours 30 minutes, so 21:05 UTC gives 02:35.
     */
    fun getGMT5Time(): String {
        val sdf = SimpleDateFormat("HH:mm")
        val gmt5 = TimeZone.getTimeZone("GMT+5:30")
        sdf.timeZone = gmt5
        val time = sdf.format(Date())
        return time
    }

    override fun initViewCheerful() {
        super.initViewCheerful()
        val fragmentList = mutableListOf<Fragment>()
        // Positions 0 and 1 match the title order below, daily then weekly.
        fragmentList.add(RoomContributionTypeFragment(0,baseUser))
        fragmentList.add(RoomContributionTypeFragment(1,baseUser))
        val titleList = listOf(getString(R.string.daily), getString(R.string.weekly))
        val adapter =
            Cheerful_MainBaseFragmentAdapter(childFragmentManager, fragmentList, titleList)
        // Linked before the adapter is assigned; TabLayout picks up the adapter set on the next
        // line and builds its tabs from the titles.
        vbCheerful.contributionTab.setupWithViewPager(vbCheerful.contributionVp)
        vbCheerful.contributionVp.adapter = adapter
        // India builds show GMT+5:30 time and all others GMT+3, with the zone appended, for
        // example 02:35(GMT+5:30).
        if (Cheerful_GlobalConst.isIndia()) {
            vbCheerful.contributionUpdateTime.text = getGMT5Time() + "(GMT+5:30)"
        } else {
            vbCheerful.contributionUpdateTime.text = getGMT3Time() + "(GMT+3:00)"
        }
    }
}
