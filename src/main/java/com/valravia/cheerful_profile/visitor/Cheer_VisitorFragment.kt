/*
 * Shows the current user's visitors in a pull-to-refresh, paged list whose data comes from
 * Cheer_VisitorViewModel. initViewCheerful first works out from the user's SVIP grade whether
 * paging is allowed, passes that flag to the adapter, and wires up refresh and load-more. lazyInit
 * then loads page 1. A page-1 result replaces the list and sets the empty and end texts, while
 * later pages are appended. A null or empty page ends loading.
 */
package com.valravia.cheerful_profile.visitor

import androidx.fragment.app.Fragment
import com.valravia.base.clickN
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.cheerful_app.CheerCustomEmptyView
import com.valravia.cheerful_fragment.Cheerful_BaseVmFragment
import com.valravia.cheerful_svip.Cheerful_SVipCommonDialog
import com.valravia.cheerful_svip.Cheerful_SvipDetailActivity
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_view.Cheerful_WrapContentLinearLayoutManager
import com.valravia.live.R
import com.valravia.live.databinding.CheerFragmentVisitorBinding

class Cheer_VisitorFragment : Cheerful_BaseVmFragment<Cheer_VisitorViewModel, CheerFragmentVisitorBinding>() {
    private val mVisitorAdapter = Cheer_VisitorAdapter()
    private var pageNo = 1
    private var hasTraceRight = false
    private val visitorLoadMore = VisitorLoadMore()

    private fun checkSvipState() {
        // Access is granted when the user's grade reaches the minimum grade for privilege key 2,
        // and with no svipInfo that minimum is 0. For example, grade 1 against a minimum of 3
        // gives false and shows the upsell view.
        hasTraceRight = Cheerful_UserManager.svipGrade >= (Cheerful_UserManager.svipInfo?.getPrivilegeMinGrade(2) ?: 0)
        if (hasTraceRight) vbCheerful.svipView.gone() else {
            vbCheerful.svipView.visible()
            // Each click rereads the minimum grade, and the dialog opens the SVIP detail page at
            // that level with the same key 2.
            vbCheerful.svipAction.clickN {
                val privilegeMinGrade = Cheerful_UserManager.svipInfo?.getPrivilegeMinGrade(2) ?: 0
                Cheerful_SVipCommonDialog(mContext).apply {
                    bottomTitle = getString(R.string.str_unlock_svip_x, privilegeMinGrade.toString())
                    middleTitleString = getString(R.string.visitors)
                    mContent = getString(R.string.str_never_miss_visitors)
                    setImageRes(R.drawable.cheer_svip_introduce_display_3)
                    setClick {
                        this.dismiss()
                        Cheerful_SvipDetailActivity.startSVipActivityByLevel(
                            mContext,
                            privilegeMinGrade,
                            2//进入查看谁浏览过我
                        )
                    }
                }.show()
            }
        }
        // The adapter receives the flag on every check, so it holds the same gate that load-more
        // uses.
        mVisitorAdapter.setSvipState(hasTraceRight)
    }

    override fun initViewCheerful() {
        super.initViewCheerful()
        checkSvipState()
        vbCheerful.visitorSwipe.setOnRefreshListener {
            // Refresh restarts at page 1, which also makes the result replace the list instead of
            // appending to it.
            pageNo = 1
            queryMyVisitorList(pageNo)
        }
        vbCheerful.visitorRv.layoutManager = Cheerful_WrapContentLinearLayoutManager(mContext)
        vbCheerful.visitorRv.adapter = mVisitorAdapter
        mVisitorAdapter.loadMoreModule.setOnLoadMoreListener {
            // Without the right, no further page is requested and loading ends at once, so only
            // page 1 is ever shown. pageNo is incremented before the call, so the request uses the
            // next page number.
            if (hasTraceRight) queryMyVisitorList(++pageNo) else mVisitorAdapter.loadMoreModule.loadMoreEnd()
        }
        mVisitorAdapter.loadMoreModule.loadMoreView = visitorLoadMore
    }

    private fun queryMyVisitorList(pageNo: Int) {
        // Only the first page turns on the swipe spinner, but the callback clears it for every
        // page.
        if (pageNo == 1) {
            vbCheerful.visitorSwipe.isRefreshing = true
        }
        viewModelCheerful.queryMyVisitorList(pageNo) {
            vbCheerful.visitorSwipe.isRefreshing = false
            if (pageNo == 1) {
                mVisitorAdapter.setEmptyView(CheerCustomEmptyView(mContext).apply {
                    setEmptyText(mContext.getString(R.string.no_browsing_in_the_past_thirty_days,it?.recentlyDays.toString()))
                })
                visitorLoadMore.loadEndText(getString(R.string.str_displayed_30, it?.recentlyDays?:""))
                mVisitorAdapter.setList(it?.records)
            } else {
                mVisitorAdapter.addData(it?.records ?: emptyList())
            }
            mVisitorAdapter.loadMoreModule.loadMoreComplete()
            // This runs after loadMoreComplete, so a null or empty page turns the just-finished
            // load into the end state.
            if (it?.records.isNullOrEmpty()) {
                mVisitorAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }
    }

    override fun lazyInit() {
        super.lazyInit()
        // Resetting pageNo makes the lazy first load always start from page 1.
        pageNo = 1
        queryMyVisitorList(pageNo)
    }

    companion object {
        fun newInstance(): Fragment {
            return Cheer_VisitorFragment()
        }
    }

}
