/*
 * Shows one contribution ranking in a swipe-to-refresh RecyclerView, with a header for the current
 * user's own entry. The list type travels in the fragment arguments. lazyInit triggers the first
 * load, and each pull-to-refresh reloads through the view model, whose callback fills the adapter
 * and the header and stops the spinner. Tapping a row passes a BaseUser built from that row to the
 * optional baseUser callback.
 */
package com.valravia.cheerful_live.cheerful_persons

import androidx.core.os.bundleOf
import com.valravia.cheerful_activity.BaseVMFragment
import com.valravia.cheerful_live.cheerful_model.BaseUser
import com.valravia.cheerful_live.cheerful_model.RoomContributionUser
import com.valravia.cheerful_svip.SVIPResource
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_view.Cheerful_WrapContentLinearLayoutManager
import com.valravia.live.R
import com.valravia.live.databinding.RoomContributionTypeFragmentBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class RoomContributionTypeFragment(listType: Int = 0,val baseUser: ((BaseUser) -> Unit)? = null) : BaseVMFragment<Cheerful_RoomPersonViewModel, RoomContributionTypeFragmentBinding>() {

    /**
     * The constructor parameter is only stored here, and the rest of the class reads listType
     * instead.
     */
    init {
        arguments = bundleOf("listType" to listType)
    }

    /**
     * Kept in the arguments, so a page remade on rotation or restore lists its own type again.
     */
    val listType by lazy { arguments?.getInt("listType") ?: 0 }

    private val mContributionAdapter by lazy {
        RoomContributionAdapter(R.layout.cheer_contribution_user_item)
    }

    override fun initViewCheerful() {
        super.initViewCheerful()
        vbCheerful.swipeLayout.setOnRefreshListener { refreshOnLineUser() }
        vbCheerful.contributionRv.layoutManager = Cheerful_WrapContentLinearLayoutManager(mContext)
        vbCheerful.contributionRv.adapter = mContributionAdapter
        // The row is looked up by position in the data last set by refreshOnLineUser. With no
        // baseUser callback, the tap does nothing.
        mContributionAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mContributionAdapter.data[position]
            val user = BaseUser(item.appId, item.userId, item.nickName, item.avatar, item.uid)
            baseUser?.invoke(user)
        }
    }

    override fun lazyInit() {
        super.lazyInit()
        refreshOnLineUser()
    }

    private fun refreshOnLineUser() {
        // Returns early while isLoaded is false, so a refresh before the base fragment has loaded
        // sends no query.
        if (isLoaded == false) return
        vbCheerful.swipeLayout.isRefreshing = true
        // Queries with this page's listType and a fixed second argument of 0. The spinner turned
        // on just above is turned off only inside this callback.
        viewModelCheerful.queryContributionListCheerful(listType,0){
            // A null response or rank list passes null, which clears the rows so the empty view
            // set next is shown.
            mContributionAdapter.setNewInstance(it?.rankList?.toMutableList())
            mContributionAdapter.setEmptyView(R.layout.cheerful_layout_empty_view)
            vbCheerful.swipeLayout.isRefreshing = false
            setContributionInfo(it?.selfInfo)
            updateTime()
        }
    }

    /**
     * A null selfInfo leaves the header showing whatever it held before.
     */
    private fun setContributionInfo(item: RoomContributionUser?) {
        if (item == null) return
        vbCheerful.userHead.loadImageCheerful(url = item.avatar)
        vbCheerful.userName.text = item.nickName ?: ""
        vbCheerful.userName.setColor(SVIPResource.svipColorText(item.svipGrade))
        vbCheerful.userCoins.text = "${item.score}"
        // Uses the same badge rules as RoomContributionAdapter, except that a rank of 0 shows "-"
        // rather than "0".
        when (item.rank) {
            1 -> {
                vbCheerful.userSort.text = ""
                vbCheerful.userSort.setBackgroundResource(R.drawable.cheer_contri_ran1)
            }
            2 -> {
                vbCheerful.userSort.text = ""
                vbCheerful.userSort.setBackgroundResource(R.drawable.cheer_contri_ran2)
            }
            3 -> {
                vbCheerful.userSort.text = ""
                vbCheerful.userSort.setBackgroundResource(R.drawable.cheer_contri_ran3)
            }
            else -> {
                vbCheerful.userSort.setBackgroundResource(0)
                vbCheerful.userSort.text = if (item.rank == 0) "-" else "${item.rank}"
            }
        }
        vbCheerful.userLevel.setUserGradeCheerful(item.userGrade)
        vbCheerful.userCharm.setUserCharmLevelCheerful(item.userCharmGrade)
        vbCheerful.userSvip.setSVipLevel(item.svipGrade)
    }

    private fun updateTime() {
        val date = Date()
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"))
        sdf.format(date)
        val sdfZone = SimpleDateFormat("z", Locale.getDefault())
        sdfZone.setTimeZone(TimeZone.getTimeZone("GMT+8:00"))
        sdfZone.format(date)
    }
}
