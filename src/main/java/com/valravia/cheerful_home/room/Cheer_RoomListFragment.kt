/*
 * Shows a two-column, pull-to-refresh, paged grid of party rooms for one list kind, chosen by an
 * integer flag passed in the arguments. refreshRoomList restarts at page 1 and replaces the
 * adapter data, while load-more advances pageNo and appends to it. Both call the view model's
 * queryRoomListData and run the result through dealWithRoomInfo, which drops blocked rooms. The
 * optional listener gets each unfiltered page first. Neither load runs until isLoaded is true, and
 * lazyInit and block-list updates trigger refreshes.
 */
package com.valravia.cheerful_home.room

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.valravia.CheerfulApp
import com.valravia.base.Cheerful_WrapGridLayoutManager
import com.valravia.cheerful_activity.BaseVMFragment
import com.valravia.cheerful_app.collectFlow
import com.valravia.cheerful_live.cheerful_room.Cheerful_EnterRoomActivity
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_live.cheerful_room.Cheerful_VideoAnchorLiveActivity
import com.valravia.cheerful_party.Cheerful_PartyRoom
import com.valravia.live.R
import com.valravia.live.databinding.CheerRoomListFragmentBinding

//房间列表
class Cheer_RoomListFragment :
    BaseVMFragment<Cheer_ChatRoomViewModel, CheerRoomListFragmentBinding>() {
    private var mRoomListInfoListener: Cheer_RoomListInfoUpdateListener? = null
    /**
     * Read once from the arguments set by newInstance, and 0 when absent. Flag 1 shows sort icons.
     * Flag 3 hides the user's own rooms and uses its own empty layout. Flag 4 makes a click start
     * the anchor live flow instead of entering the room.
     */
    val roomListFlag: Int by lazy { arguments?.getInt(ROOM_LIST_FLAG, 0) ?: 0 }
    private var pageNo: Int = 1
    private var pageSize: Int = 10
    private val mRoomListAdapter = Cheer_RoomListAdapter()

    companion object {
        private const val ROOM_LIST_FLAG = "room_list_flag"

        fun newInstance(flag: Int): Fragment {
            val fragment = Cheer_RoomListFragment()
            val args = Bundle()
            args.putInt(ROOM_LIST_FLAG, flag)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Returns a new list, never null, and empty for null or fully blocked input. For example,
     * under flag 3 a page of 10 rooms with 2 blocked and 1 of the user's own yields 7.
     */
    private fun dealWithRoomInfo(roomInfos: List<Cheerful_PartyRoom>?): MutableList<Cheerful_PartyRoom> {
        val roomInfoList = mutableListOf<Cheerful_PartyRoom>()
        val filterList = roomInfos?.filter {
            !Cheerful_RoomInfoManager.instance.checkRoomIdIsBlock(it.roomId.toString())
        }
        if (filterList.isNullOrEmpty()) {
            return roomInfoList
        }
        if (roomListFlag == 3) {
            roomInfoList.addAll(filterList.filter { !it.isMyRoom() })
        } else {
            roomInfoList.addAll(filterList)
        }
        return roomInfoList
    }

    //房间列表为空时的空页面
    private fun getEmptyLayoutId(): Int {
        return when (roomListFlag) {
            3 -> R.layout.cheerful_layout_empty_view_mine_room
            else -> R.layout.cheerful_layout_empty_view
        }
    }

    //init adapter
    private fun initRoomListRv() {
        vbCheerful.swipeLayout.setColorSchemeColors(
            CheerfulApp.application.getColor(R.color.color_theme)
        )
        vbCheerful.swipeLayout.setOnRefreshListener {
            refreshRoomList()
        }
        vbCheerful.roomRv.layoutManager = Cheerful_WrapGridLayoutManager(mContext, 2)
        vbCheerful.roomRv.adapter = mRoomListAdapter

        // set showSortIcon
        mRoomListAdapter.showSortIcon = roomListFlag == 1
        // The position indexes the adapter data, which holds only the filtered rooms.
        mRoomListAdapter.setOnItemClickListener { _, view, position ->
            if (roomListFlag == 4) {
                val bean = mRoomListAdapter.data[position]
                // The anchor live screen opens only once the view model's token callback runs.
                viewModelCheerful.genLiveToken(bean) {
                    Cheerful_VideoAnchorLiveActivity.start(mContext)
                }
            } else {
                Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(
                    requireActivity(),
                    mRoomListAdapter.data[position].roomId,
                    startView = view
                )
            }
        }

        // pageNo advances even when loadMoreRoomList returns early, and the next refresh resets it
        // to 1.
        mRoomListAdapter.loadMoreModule.setOnLoadMoreListener {
            ++pageNo
            loadMoreRoomList()
        }
    }

    private fun loadMoreRoomList() {
        if (!isLoaded) {
            return
        }
        viewModelCheerful.queryRoomListData(pageNo, roomListFlag) {
            mRoomListInfoListener?.roomInfoListUpdate(false, it)
            // The loading footer is completed before the result is inspected, so it resets on
            // every response.
            mRoomListAdapter.loadMoreModule.loadMoreComplete()
            val moreResultList = dealWithRoomInfo(it)
            // Paging ends only when the server returns an empty page; a page emptied by
            // filtering keeps paging on.
            if (it.isNullOrEmpty()) {
                mRoomListAdapter.loadMoreModule.isEnableLoadMore = false
                mRoomListAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mRoomListAdapter.addData(moreResultList)
                mRoomListAdapter.loadMoreModule.isEnableLoadMore = true
            }
        }
    }

    override fun initViewCheerful() {
        super.initViewCheerful()
        initRoomListRv()

        // Any non-empty block update reloads from page 1 so that newly blocked rooms disappear,
        // while null or empty emissions are ignored.
        Cheerful_RoomInfoManager.instance.roomBlockUpdateFlow.collectFlow(this) {
            if (it.isNullOrEmpty()) {
                return@collectFlow
            }
            refreshRoomList()
        }
    }

    override fun lazyInit() {
        refreshRoomList()
    }

    fun refreshRoomList() {
        if (!isLoaded) {
            return
        }

        // With pageNo reset here, the next load-more requests page 2.
        vbCheerful.swipeLayout.isRefreshing = true
        pageNo = 1
        viewModelCheerful.queryRoomListData(pageNo, roomListFlag) {
            // The listener gets the raw server page before blocked and own rooms are filtered out,
            // with isRefresh true; load-more passes false.
            mRoomListInfoListener?.roomInfoListUpdate(true, it)
            val resultList = dealWithRoomInfo(it)
            mRoomListAdapter.setNewInstance(resultList)
            // Unlike load-more, a first page that filters down to nothing turns paging off.
            mRoomListAdapter.loadMoreModule.isEnableLoadMore = resultList.isNotEmpty()
            mRoomListAdapter.setEmptyView(getEmptyLayoutId())
            vbCheerful.swipeLayout.isRefreshing = false
        }
    }

    fun getMRoomListInfoListener(): Cheer_RoomListInfoUpdateListener? = mRoomListInfoListener

    fun setMRoomListInfoListener(roomListInfoListener: Cheer_RoomListInfoUpdateListener?) {
        this.mRoomListInfoListener = roomListInfoListener
    }
}
