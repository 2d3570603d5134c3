/*
 * Lists a room's members page by page in a swipe-to-refresh list, and passes a tapped member to
 * the constructor callback. lazyInit and a swipe both run refreshMember, which reloads page 1 and
 * replaces the list. The adapter's load-more hook runs loadMorMember, which fetches the next page
 * and appends it, and both loaders share pageNo.
 */
package com.valravia.cheerful_live.cheerful_info

import com.valravia.cheerful_activity.BaseVMFragment
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomOnlineUser
import com.valravia.cheerful_live.cheerful_persons.MemberUserAdapter
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_view.Cheerful_WrapContentLinearLayoutManager
import com.valravia.live.R
import com.valravia.live.databinding.CheerRoomMemberFragmentBinding

class CheerRoomMemberFragment(val onLineUser: ((Cheerful_RoomOnlineUser) -> Unit)? = null) :
    BaseVMFragment<RoomMemberViewModel, CheerRoomMemberFragmentBinding>() {
    private val mUserAdapter = MemberUserAdapter(false)
    /**
     * Pages start at 1. Refresh resets to 1, and each load-more adds one before its request, so
     * the first load-more after a refresh asks for page 2.
     */
    private var pageNo = 1
    override fun initViewCheerful() {
        super.initViewCheerful()
        vbCheerful.memberSwipe.setOnRefreshListener {
            pageNo = 1
            refreshMember()
        }
        vbCheerful.memberRv.layoutManager = Cheerful_WrapContentLinearLayoutManager(mContext)
        vbCheerful.memberRv.adapter = mUserAdapter
        mUserAdapter.setOnItemClickListener { adapter, view, position ->
            onLineUser?.invoke(mUserAdapter.data[position])
        }
        mUserAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMorMember()
        }
    }

    override fun lazyInit() {
        super.lazyInit()
        refreshMember()
    }

    private fun loadMorMember() {
        // Both loaders do nothing until isLoaded is true.
        if (!isLoaded) return
        pageNo += 1
        viewModelCheerful.queryMemberList(
            pageNo, Cheerful_RoomInfoManager.getInstance().roomId
        ) { result ->
            if (result.isNullOrEmpty()) {
                // A null or empty page turns load-more off and marks the end, and pageNo keeps its
                // raised value.
                mUserAdapter.loadMoreModule.isEnableLoadMore = false
                mUserAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mUserAdapter.addData(result)
                mUserAdapter.loadMoreModule.isEnableLoadMore = true
                mUserAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    private fun refreshMember() {
        if (!isLoaded) return
        vbCheerful.memberSwipe.isRefreshing = true
        pageNo = 1
        viewModelCheerful.queryMemberList(
            pageNo, Cheerful_RoomInfoManager.getInstance().roomId
        ) { result ->
            mUserAdapter.setNewInstance(result?.toMutableList())
            // Load-more is on only when page 1 returned members, so an empty room never asks for
            // page 2.
            mUserAdapter.loadMoreModule.isEnableLoadMore = result.isNullOrEmpty()
                .not()
            mUserAdapter.setEmptyView(R.layout.cheerful_layout_empty_view)
            vbCheerful.memberSwipe.isRefreshing = false
        }
    }

}
