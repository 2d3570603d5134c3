/*
 * Shows a paged, pull-to-refresh list of the current room's online users and passes a tapped user
 * to the optional callback given at construction. refreshOnLineUser loads page 1 and replaces the
 * adapter data, while loadMorOnLineUser advances pageNo and appends the results. Both query
 * through the view model with the room id from Cheerful_RoomInfoManager, and both return early
 * until isLoaded is set. The first refresh runs from lazyInit, after initViewCheerful has wired
 * the adapter, listeners and header count.
 */
package com.valravia.cheerful_live.cheerful_persons

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.valravia.cheerful_activity.BaseVMFragment
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomOnlineUser
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_view.Cheerful_WhiteLoadMore
import com.valravia.cheerful_view.Cheerful_WrapContentLinearLayoutManager
import com.valravia.live.R
import com.valravia.live.databinding.OnlineUserFragmentBinding

class OnLineUserFragment(val onLineUser: ((Cheerful_RoomOnlineUser) -> Unit)? = null) :
    BaseVMFragment<Cheerful_RoomPersonViewModel, OnlineUserFragmentBinding>() {

    /**
     * false hides the per-row add button in this list.
     */
    private val mOnLineUserAdapter = MemberUserAdapter(false)

    /**
     * Last page requested; it is 1 after every refresh and goes up by one before each load-more
     * request.
     */
    private var pageNo = 1

    private fun loadMorOnLineUser() {
        if (!isLoaded) return
        // Incremented before the request, so after a refresh pageNo goes from 1 to 2 and page 2 is
        // requested.
        pageNo++
        viewModelCheerful.queryOnLineUser(pageNo,roomId = Cheerful_RoomInfoManager.getInstance().roomId) {
            // A null or empty page turns load-more off and shows the end footer, so scrolling
            // stops requesting further pages.
            if (it.isNullOrEmpty()) {
                mOnLineUserAdapter.loadMoreModule.isEnableLoadMore = false
                mOnLineUserAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mOnLineUserAdapter.addData(it)
                mOnLineUserAdapter.loadMoreModule.isEnableLoadMore = true
                mOnLineUserAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    private fun refreshOnLineUser() {
        if (!isLoaded) return
        vbCheerful.swipeLayout.isRefreshing = true
        pageNo = 1
        viewModelCheerful.queryOnLineUser(pageNo,roomId = Cheerful_RoomInfoManager.getInstance().roomId) {
            // setNewInstance replaces the whole list, so earlier pages are dropped; a null result
            // leaves the list empty.
            mOnLineUserAdapter.setNewInstance(it?.toMutableList())
            // Load-more is enabled only when the first page has items.
            mOnLineUserAdapter.loadMoreModule.isEnableLoadMore = !it.isNullOrEmpty()
            // Set only once a response arrives, so the empty view does not appear before the first
            // load finishes.
            mOnLineUserAdapter.setEmptyView(R.layout.cheerful_layout_empty_view)
            // Clears the refresh indicator that was turned on before the query.
            vbCheerful.swipeLayout.isRefreshing = false
        }
    }

    override fun initViewCheerful() {
        super.initViewCheerful()
        vbCheerful.swipeLayout.setOnRefreshListener {
            pageNo = 1
            refreshOnLineUser()
        }
        vbCheerful.onlineUserRv.layoutManager =
            Cheerful_WrapContentLinearLayoutManager(mContext)
        vbCheerful.onlineUserRv.adapter = mOnLineUserAdapter
        // position indexes the adapter's data list, so the callback receives the user of the
        // tapped row.
        mOnLineUserAdapter.setOnItemClickListener((OnItemClickListener { adapter, view, position ->
            onLineUser?.invoke(mOnLineUserAdapter.data[position])
        }))

        mOnLineUserAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMorOnLineUser()
        }
        mOnLineUserAdapter.loadMoreModule.loadMoreView = Cheerful_WhiteLoadMore()
        // The total is read once during view setup and is not updated by later refreshes.
        vbCheerful.onlineUserNum.text =
            getString(R.string.online_users) + Cheerful_RoomInfoManager.getInstance().onLineUserTotalNum
    }

    override fun lazyInit() {
        super.lazyInit()
        refreshOnLineUser()
    }
}
