/*
 * Shows the users the current account follows, paged through the friends view model. Each page
 * reply stops the refresh spinner, sets the load-more state, then replaces or extends the adapter
 * list according to pageNo. It also records the rows in roomMap by uid and sends those uids to
 * queryUsersRoomState. A follow result updates only the row at followIndex, and a user event
 * naming the following tab reloads from the first page.
 */
package com.valravia.cheerful_chat.cheerful_friends

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.valravia.cheerful_app.collectFlow
import com.valravia.cheerful_chat.cheerful_friends.adapter.Cheerful_CommonFriendsFollowAdapter
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.live.R
import listener.FriendsListHost

class Cheerful_FollowingListFragment : Cheerful_FriendsListFragment(), FriendsListHost {

    override fun initAdapter(): Cheerful_CommonFriendsFollowAdapter {
        return Cheerful_CommonFriendsFollowAdapter(
            1,
            R.layout.cheer_item_common_friends_follower
        )
    }

    override fun initObserve() {
        viewModelCheerful.followState.observe(this) {
            // A followIndex of NO_POSITION means no row is waiting for a follow result.
            if (followIndex != RecyclerView.NO_POSITION) {
                val item = mAdapter.data[followIndex]
                item.following = it
                mAdapter.notifyItemChanged(followIndex)
            }
        }
        viewModelCheerful.followingLiveData.observe(this) {
            vbCheerful.srf.isRefreshing = false
            // A null or empty page ends paging: load more is turned off and the end marker is
            // shown. A non-empty page turns it back on.
            if (it.isNullOrEmpty()) {
                mAdapter.loadMoreModule.loadMoreComplete()
                mAdapter.loadMoreModule.isEnableLoadMore = false
                mAdapter.loadMoreModule.loadMoreEnd(true)
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
                mAdapter.loadMoreModule.isEnableLoadMore = true
            }
            if (it != null) {
                // Page 1 replaces the list, so a refresh drops old rows; later pages append.
                if (pageNo == 1) {
                    mAdapter.setList(it)
                } else {
                    mAdapter.addData(it)
                }
                val uidList = ArrayList<Int>()
                for (friends in it) {
                    friends.following = true
                    // Rows without a uid stay in the list but are left out of roomMap and the
                    // room-state query.
                    if (friends.uId != null) {
                        roomMap[friends.uId!!] = friends
                        uidList.add(friends.uId!!)
                    }
                }
                viewModelCheerful.queryUsersRoomState(uidList)
            }
        }
        // Reload the first page when the following tab is requested
        Cheerful_UserManager.userEventFlow.collectFlow(this) {
            if (it.isEmpty()) return@collectFlow
            if (it.contains("show_message_tab_following")) {
                // Resetting pageNo to 1 before querying makes the reply replace the list instead
                // of appending to it.
                roomMap.clear()
                pageNo = 1
                queryDataList()
            }
        }
    }

    override fun initViewModel() {
        viewModelCheerful = ViewModelProvider(this)[Cheerful_FriendsViewModel::class.java]
    }

    override fun queryDataList() {
        viewModelCheerful.queryUserFollowing(pageNo)
    }
}
