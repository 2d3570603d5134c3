/*
 * Shows the follower list page by page, reusing the shared friends-list fragment with its own
 * adapter, query and observers. Follow-state changes update the row at followIndex. Each loaded
 * page fills or extends the adapter, then asks for the room states of its users. A user event
 * resets to page one and reloads.
 */
package com.valravia.cheerful_chat.cheerful_friends

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.valravia.cheerful_app.collectFlow
import com.valravia.cheerful_chat.cheerful_friends.adapter.Cheerful_CommonFriendsFollowAdapter
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.live.R
import listener.FriendsListHost

/**
 *cheerful_关注列表
 */
class Cheerful_FollowerListFragment : Cheerful_FriendsListFragment(), FriendsListHost {

    override fun initAdapter(): Cheerful_CommonFriendsFollowAdapter {
        return Cheerful_CommonFriendsFollowAdapter(2, R.layout.cheer_item_common_friends_follower)
    }

    override fun queryDataList() {
        viewModelCheerful.queryUserFollower(pageNo)
    }

    override fun initObserve() {
        viewModelCheerful.followState.observe(this) {
            // NO_POSITION marks no pending row, and indexing the data list with it would throw.
            if (followIndex != RecyclerView.NO_POSITION) {
                mAdapter.data[followIndex].friends = it
                mAdapter.notifyItemChanged(followIndex)
            }

        }

        viewModelCheerful.followersLiveData.observe(this) { data ->
            vbCheerful.srf.isRefreshing = false
            // A null or empty page ends paging: load-more is completed, disabled and marked as
            // ended. A non-empty page keeps load-more enabled.
            if (data.isNullOrEmpty()) {
                mAdapter.loadMoreModule.loadMoreComplete()
                mAdapter.loadMoreModule.isEnableLoadMore = false
                mAdapter.loadMoreModule.loadMoreEnd(true)
            } else {
                mAdapter.loadMoreModule.isEnableLoadMore = true
                mAdapter.loadMoreModule.loadMoreComplete()
            }

            data?.apply {
                // Page 1 replaces the rows, as after a refresh; later pages append to them.
                if (pageNo == 1) {
                    mAdapter?.setList(this)
                } else {
                    mAdapter?.addData(this)
                }
            }

            // Each user with a uId is cached in roomMap under that id, and the ids go into a
            // single room-state query. Users without a uId are skipped. With a null page, the
            // query still runs with an empty list.
            val ids = arrayListOf<Int>()
            data?.forEach {
                it.uId?.let { uId ->
                    roomMap[uId] = it
                    ids.add(uId)
                }
            }
            viewModelCheerful.queryUsersRoomState(ids)
        }

        Cheerful_UserManager.userEventFlow.collectFlow(this) {
            if (it.isEmpty()) {
                return@collectFlow
            }
            if (it.contains("show_message_tab_followed")) {
                // Clearing roomMap and resetting pageNo first makes the reply go through setList,
                // so the old rows are replaced rather than appended to.
                roomMap.clear()
                pageNo = 1
                queryDataList()
            }
        }
    }

    override fun initViewModel() {
        viewModelCheerful = ViewModelProvider(this)[Cheerful_FriendsViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
    }
}
