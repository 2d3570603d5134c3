/*
 * Shows a bottom sheet, half the screen tall, that lists the current room's members page by page
 * and hands a tapped member back through the onLineUser callback. initCheerful wires up the swipe
 * refresh, the list adapter and its load-more hook, then calls refreshMember for page 1.
 * refreshMember replaces the adapter's list and loadMorMember appends to it. Both share pageNo and
 * pass each fetched page through filterRoomMember before it reaches the adapter.
 */
package com.valravia.cheerful_live.cheerful_dialog

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ScreenUtils
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_live.cheerful_info.RoomMemberViewModel
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomOnlineUser
import com.valravia.cheerful_live.cheerful_persons.MemberUserAdapter
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_sk.RoomMemberIdentification
import com.valravia.cheerful_view.Cheerful_WrapContentLinearLayoutManager
import com.valravia.live.R
import com.valravia.live.databinding.CheerRoomMemberAdminBinding

class Cheer_RoomMemberDialog(val onLineUser: ((Cheerful_RoomOnlineUser) -> Unit)? = null) :
    Cheerful_BaseBottomSheetDialogFragment<CheerRoomMemberAdminBinding>() {
    private var dimAmount = 0f
    private val mUserAdapter = MemberUserAdapter(true)
    private val viewModel by viewModels<RoomMemberViewModel>()
    /**
     * Holds the last page requested. A refresh resets it to 1, and each load-more adds 1 before
     * sending its request.
     */
    private var pageNo = 1
    override fun getDimAmount(): Float = dimAmount
    override fun getDialogHeight(): Int {
        return ScreenUtils.getScreenHeight() / 2
    }

    // Only members whose identification is 1 are listed
    private fun filterRoomMember(data: List<Cheerful_RoomOnlineUser>?): List<Cheerful_RoomOnlineUser> {
        // A null response becomes an empty list, so setList clears the adapter instead of failing.
        return data?.filter { it.identification == RoomMemberIdentification.MEMBER } ?: emptyList()
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        vbCheerful.memberSwipe.setOnRefreshListener {
            pageNo = 1
            refreshMember()
        }
        vbCheerful.memberRv.layoutManager = Cheerful_WrapContentLinearLayoutManager(mContext)
        vbCheerful.memberRv.adapter = mUserAdapter
        // Any child click closes the sheet, but only the add action passes the member at that
        // position to onLineUser.
        mUserAdapter.setOnItemChildClickListener { adapter, view, position ->
            dismissAllowingStateLoss()
            when (view.id) {
                R.id.user_add_action -> {
                    onLineUser?.invoke(mUserAdapter.data[position])
                }
            }
        }
        mUserAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMorMember()
        }
        refreshMember()
    }

    private fun loadMorMember() {
        // The page number goes up before the request, so the first load after a refresh asks for
        // page 2.
        pageNo++
        viewModel.queryMemberList(pageNo, Cheerful_RoomInfoManager.instance.roomId) {
            // An empty or null page ends paging: load-more is switched off and the footer shows
            // its end state.
            if (it.isNullOrEmpty()) {
                mUserAdapter.loadMoreModule.isEnableLoadMore = false
                mUserAdapter.loadMoreModule.loadMoreEnd()
                return@queryMemberList
            }
            mUserAdapter.addData(filterRoomMember(it))
            mUserAdapter.loadMoreModule.isEnableLoadMore = true
            mUserAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun refreshMember() {
        // The spinner also shows for the first load from initCheerful and is cleared only in the
        // callback.
        vbCheerful.memberSwipe.isRefreshing = true
        pageNo = 1
        viewModel.queryMemberList(pageNo, Cheerful_RoomInfoManager.instance.roomId) {
            mUserAdapter.setList(filterRoomMember(it))
            // Load-more stays on only if page 1 returned any users, counted before filtering.
            mUserAdapter.loadMoreModule.isEnableLoadMore = !it.isNullOrEmpty()
            mUserAdapter.setEmptyView(R.layout.cheerful_layout_empty_view)
            vbCheerful.memberSwipe.isRefreshing = false
        }
    }


}
