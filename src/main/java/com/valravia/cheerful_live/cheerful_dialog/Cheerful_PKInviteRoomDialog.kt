/*
 * A bottom sheet that lists rooms that can be invited to a PK, page by page, lets the user look up
 * one room by typed text, and on invite opens the inviting dialog and closes itself. Setup runs in
 * initCheerful: the views are wired, the first page is requested, then the view model's LiveData
 * is observed. Paging state lives in viewModel.pkInviteRoomPage, which the list observer advances
 * and the load-more listener relies on. Both the list rows and the single search result call
 * invite.
 */
package com.valravia.cheerful_live.cheerful_dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.base.addDivider
import com.valravia.base.click
import com.valravia.base.dp
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_live.cheerful_data.Cheerful_PKFreeRoom
import com.valravia.cheerful_live.cheerful_room.Cheerful_PKInviteViewModel
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_utils.notNull
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogInviteRoomBinding
import com.valravia.live.databinding.CheerfulItemInviteRoomBinding

class Cheerful_PKInviteRoomDialog :
    Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogInviteRoomBinding>() {

    companion object {
        /**
         * roomId and timeOption are set on the new instance before show, so initCheerful reads
         * them when the sheet is set up.
         */
        fun show(activity: FragmentActivity, roomId: Int, timeOption: Int) {
            val dialog = Cheerful_PKInviteRoomDialog()
            dialog.roomId = roomId
            dialog.timeOption = timeOption
            dialog.show(activity)
        }
    }

    private var roomId = 0
    private var timeOption = 0

    private val viewModel: Cheerful_PKInviteViewModel by viewModels()

    /**
     * The adapter is built on first use, and its load-more listener asks the view model for the
     * next page whenever the user scrolls to the end.
     */
    private val adapter by lazy {
        object :
            BaseQuickAdapter<Cheerful_PKFreeRoom, BaseDataBindingHolder<CheerfulItemInviteRoomBinding>>(
                R.layout.cheerful_item_invite_room
            ), LoadMoreModule {
            override fun convert(
                holder: BaseDataBindingHolder<CheerfulItemInviteRoomBinding>,
                item: Cheerful_PKFreeRoom
            ) {
                holder.dataBinding?.apply {
                    ivCover.loadImageCheerful(url = item.cover)
                    tvName.text = item.title
                    tvOnlineUserCount.text = item.onlineUserNum.toString()
                    // The click handler is set again on each bind, so a reused row always invites
                    // the room it currently shows.
                    btnInvite.click { invite(item.roomId) }
                }
            }
        }.apply {
            loadMoreModule.setOnLoadMoreListener {
                viewModel.requestFreeRooms()
            }
        }
    }

    private fun initData() {
        // The view model gets the room id before the first request is made.
        viewModel.roomId = roomId
        viewModel.requestFreeRooms()
    }

    private fun initView() {
        vbCheerful.apply {
            ivBack.click { dismissAllowingStateLoss() }

            rvRooms.adapter = adapter
            rvRooms.apply {
                addDivider(
                    16f,
                    16f,
                    1.dp,
                    Color.parseColor("#1AD8D8D8"),
                    true
                )
            }

            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Any edit hides the "no result" view and the search result and shows the room
                // list again; the search button and search area appear only when the trimmed text
                // is non-empty.
                override fun afterTextChanged(s: Editable?) {
                    val searchKeyword = s?.toString()?.trim().notNull
                    tvSearch.isVisible = searchKeyword.isNotEmpty()
                    viewSearchNoData.root.isVisible = false
                    viewSearchRoomResult.root.isVisible = false
                    rvRooms.isInvisible = false
                    clSearch.isVisible = searchKeyword.isNotEmpty()
                }
            })

            tvSearch.click {
                // The text is taken as typed, without trimming, and compared as a string to the
                // current room id: in room 1234, typing "1234" does nothing.
                val searchKeyword = vbCheerful.etSearch.text.toString()
                if (searchKeyword.isEmpty()) {
                    return@click
                }

                // Inviting the current room itself is not allowed
                if (Cheerful_RoomInfoManager.getInstance().roomId.toString() == searchKeyword) {
                    return@click
                }

                viewModel.searchRoom(searchKeyword)
            }

            // This applies the same checks as tvSearch but returns true for every action, so the
            // editor action is always consumed.
            etSearch.setOnEditorActionListener { v, actionId, event ->
                val searchKeyword = vbCheerful.etSearch.text.toString()
                if (searchKeyword.isNotEmpty()) {
                    if (Cheerful_RoomInfoManager.getInstance().roomId.toString() != searchKeyword) {
                        viewModel.searchRoom(searchKeyword)
                    }
                }
                true
            }
        }
    }

    private fun invite(targetRoomId: Int) {
        // The inviting dialog receives this sheet's own roomId and timeOption along with the
        // chosen target, and this sheet is then dismissed.
        Cheerful_RoomPKInvitingDialog.show(requireActivity(), roomId, timeOption, targetRoomId)
        dismissAllowingStateLoss()
    }

    private fun observe() {
        viewModel.errorLiveDataCheerful.observe(this) {
            // An error only marks load-more as failed when a page load is in progress; other
            // errors change nothing here.
            if (adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Loading) adapter.loadMoreModule.loadMoreFail()
        }
        viewModel.freeRoomsLiveData.observe(this) {
            // Page 1 replaces the list and later pages are appended. For example, if page 1
            // returns 10 rooms, the list is set and the page becomes 2. If page 2 then returns
            // nothing, an empty list is appended and load-more ends.
            if (viewModel.pkInviteRoomPage == 1) {
                adapter.setList(it)
                if (it.isEmpty()) {
                    // The empty view is set only when the very first page is empty.
                    adapter.setEmptyView(R.layout.cheerful_layout_no_data)
                }
            } else {
                adapter.addData(it)
            }

            // An empty page stops further loading, so the page counter only moves past pages that
            // returned rooms.
            if (it.isEmpty()) {
                adapter.loadMoreModule.loadMoreEnd(true)
            } else {
                viewModel.pkInviteRoomPage++
                adapter.loadMoreModule.loadMoreComplete()
            }
        }

        viewModel.searchRoomResultLiveData.observe(this) {
            // A null result means nothing was found: the no-data view is shown and the list keeps
            // whatever visibility it already had.
            if (it == null) {
                vbCheerful.viewSearchNoData.root.isVisible = true
                vbCheerful.viewSearchRoomResult.root.isVisible = false
            } else {
                vbCheerful.viewSearchNoData.root.isVisible = false
                // isInvisible hides the list but keeps its layout space.
                vbCheerful.rvRooms.isInvisible = true
                vbCheerful.viewSearchRoomResult.apply {
                    root.isVisible = true
                    ivCover.loadImageCheerful(url = it.cover)
                    tvName.text = it.title
                    tvOnlineUserCount.text = it.onlineUserNum.toString()
                    // The click is bound again for each result, so the button invites the room
                    // currently shown.
                    btnInvite.click { _ -> invite(it.roomId) }
                }
            }
        }
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        // initView attaches the adapter before initData issues the first request, and the
        // observers are registered last.
        initView()
        initData()
        observe()
    }


}
