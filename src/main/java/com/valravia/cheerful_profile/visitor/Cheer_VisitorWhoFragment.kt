/*
 * Shows a paged list of the current user's visitors with pull-to-refresh and load-more, plus an
 * SVIP button that opens privilege settings or an unlock dialog. initViewCheerful wires the
 * button, swipe and load-more handlers, and lazyInit loads page 1. Every load goes through
 * queryMyVisitorList, which asks the view model for one page. Its callback replaces the list on
 * page 1 or appends on later pages. The swipe, load-more and lazy-init paths all share the pageNo
 * field.
 */
package com.valravia.cheerful_profile.visitor

import androidx.fragment.app.Fragment
import com.valravia.base.clickN
import com.valravia.cheerful_app.CheerCustomEmptyView
import com.valravia.cheerful_fragment.Cheerful_BaseVmFragment
import com.valravia.cheerful_svip.Cheerful_PrivilegeSettingActivity
import com.valravia.cheerful_svip.Cheerful_SVipCommonDialog
import com.valravia.cheerful_svip.Cheerful_SvipDetailActivity
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_view.Cheerful_WrapContentLinearLayoutManager
import com.valravia.live.R
import com.valravia.live.databinding.CheerFragmentVisitorWhoBinding

class Cheer_VisitorWhoFragment :
    Cheerful_BaseVmFragment<Cheer_VisitorViewModel, CheerFragmentVisitorWhoBinding>() {
    private var pageNo = 1
    /**
     * The adapter's SVIP state is set to true here as a constant, not from the user's grade.
     */
    private val mVisitorAdapter: Cheer_VisitorAdapter = Cheer_VisitorAdapter().apply {
        setSvipState(true)
    }

    /**
     * Custom load-more footer; its end text is set from each page-1 response.
     */
    private val visitorLoadMore: VisitorLoadMore = VisitorLoadMore()

    companion object {
        fun newInstance(): Fragment = Cheer_VisitorWhoFragment()
    }

    override fun initViewCheerful() {
        super.initViewCheerful()
        vbCheerful.svipAction.clickN {
            val svipLvl = Cheerful_UserManager.getSvipGrade()
            // Missing SVIP info gives a threshold of 0, so any grade opens settings; a grade of 2
            // against a minimum of 4 shows the dialog instead.
            val minSvipLVl = Cheerful_UserManager.getSvipInfo()?.getPrivilegeMinGrade(11) ?: 0
            if (svipLvl >= minSvipLVl) {
                Cheerful_PrivilegeSettingActivity.startSVipSettingActivity(mContext)
            } else {
                val privilegeMinGrade = Cheerful_UserManager.getSvipInfo()?.getPrivilegeMinGrade(11) ?: 0
                Cheerful_SVipCommonDialog(requireActivity()).apply {
                    setBottomTitle(getString(R.string.str_unlock_svip_x, privilegeMinGrade.toString()))
                    setContent(getString(R.string.str_visit_someone))
                    setMiddleTitle(getString(R.string.str_invisible_visitor))
                    // The dialog's button opens the SVIP detail screen at the grade required for
                    // privilege 11.
                    setClick {
                        Cheerful_SvipDetailActivity.startSVipActivityByLevel(
                            mContext,
                            privilegeMinGrade,
                            11
                        )
                    }
                    setImageRes(R.drawable.cheer_svip_introduce_display_12)
                }.show()
            }
        }
        // Refresh resets paging so the callback replaces the list rather than appending to it.
        vbCheerful.visitorSwipe.setOnRefreshListener {
            pageNo = 1
            queryMyVisitorList(pageNo)
        }
        vbCheerful.visitorRv.layoutManager = Cheerful_WrapContentLinearLayoutManager(mContext)
        vbCheerful.visitorRv.adapter = mVisitorAdapter
        mVisitorAdapter.loadMoreModule.loadMoreView = visitorLoadMore
        mVisitorAdapter.loadMoreModule.setOnLoadMoreListener {
            // The field is incremented before the call, so the first load-more after page 1
            // requests page 2.
            queryMyVisitorList(++pageNo)
        }
    }

    override fun lazyInit() {
        super.lazyInit()
        pageNo = 1
        queryMyVisitorList(pageNo)
    }

    /**
     * The parameter shadows the field; only page 1 shows the spinner and resets the list, empty
     * view and footer text.
     */
    private fun queryMyVisitorList(pageNo: Int) {
        if (pageNo == 1) vbCheerful.visitorSwipe.isRefreshing = true
        viewModelCheerful.queryVisitorWhoList(pageNo) {
            // The spinner is cleared on every response, including later pages where it was never
            // started.
            vbCheerful.visitorSwipe.isRefreshing = false
            if (pageNo == 1) {
                mVisitorAdapter.setEmptyView(
                    CheerCustomEmptyView(mContext).apply {
                        setEmptyText(
                            mContext.getString(R.string.no_browsing_in_the_past_thirty_days)
                        )
                    }
                )
                visitorLoadMore.loadEndText(
                    getString(
                        R.string.str_displayed_30,
                        it?.recentlyDays ?: ""
                    )
                )
                mVisitorAdapter.setList(it?.records)
            } else {
                // A null page appends nothing, so rows already loaded are kept.
                mVisitorAdapter.addData(it?.records ?: emptyList())
            }
            mVisitorAdapter.loadMoreModule.loadMoreComplete()
            // An empty or null page marks load-more as ended right after the complete call, so no
            // further page is requested.
            if (it?.records.isNullOrEmpty()) {
                mVisitorAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }
    }
}
