/*
 * Shows user search results as a vertical list and sends each tap either to the user's profile or
 * into the room that user is in. searchUser passes the display id to the view model, which returns
 * one user with room presence filled in, or null. The adapter is then reset to that single user,
 * or to an empty view saying no user was found.
 */
package com.valravia.cheerful_home.search

import android.view.View
import android.widget.TextView
import com.valravia.cheerful_activity.BaseVMFragment
import com.valravia.cheerful_live.cheerful_room.Cheerful_EnterRoomActivity
import com.valravia.cheerful_user.cheerful_detail.CheerUserDetailsActivity
import com.valravia.cheerful_view.Cheerful_WrapContentLinearLayoutManager
import com.valravia.live.R
import com.valravia.live.databinding.CheerUserSearchFragmentBinding

class Cheer_SearchUserFragment :
    BaseVMFragment<Cheer_SearchViewModel, CheerUserSearchFragmentBinding>() {

    private val mUserAdapter by lazy { SearchUserAdapter(this, R.layout.cheer_user_search_item) }

    override fun initViewCheerful() {
        super.initViewCheerful()

        vbCheerful.userSearchRv.layoutManager =
            Cheerful_WrapContentLinearLayoutManager(mContext)
        vbCheerful.userSearchRv.adapter = mUserAdapter

        mUserAdapter.setOnItemClickListener { _, _, position ->
            val user = mUserAdapter.data[position]
            CheerUserDetailsActivity.openActivity(mContext, user.uid)
        }

        // Only in_room_layout is registered for child clicks, so this listener fires for that view
        // alone. The adapter makes that view visible only when a room detail is set.
        mUserAdapter.addChildClickViewIds(R.id.in_room_layout)
        mUserAdapter.setOnItemChildClickListener { adapter, view, position ->
            val user = mUserAdapter.data[position]
            // If the room detail is absent, a child tap opens the same profile screen as a row
            // tap.
            if (user.cheerfulRoomDetail != null) {
                Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(
                    mContext,
                    user.cheerfulRoomDetail?.roomId ?: 0
                )
            } else {
                CheerUserDetailsActivity.openActivity(mContext, user.uid)
            }
        }
    }

    fun searchUser(displayId: String) {
        // runCatching catches and drops any exception thrown while the search is being started. A
        // blank display id leaves the list unchanged because the view model never calls back.
        kotlin.runCatching {
            viewModelCheerful.searchUser(displayId) {
                if (it != null) {
                    mUserAdapter.setNewInstance(mutableListOf(it))
                } else {
                    mUserAdapter.setNewInstance(null)
                    val emptyView =
                        View.inflate(mContext, R.layout.cheerful_layout_empty_view, null).apply {
                            findViewById<TextView>(R.id.tv_no_data).text =
                                getString(R.string.str_no_user)
                        }
                    mUserAdapter.setEmptyView(emptyView)
                }
            }
        }
    }
}
