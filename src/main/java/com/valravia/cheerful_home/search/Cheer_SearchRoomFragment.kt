/*
 * Shows room search results in a two-column grid and opens the room the user taps. The owner calls
 * searchRoom with the typed key, and the shared view model fetches at most one room. The adapter
 * then holds either that single room, or no rows plus an empty view that says no room was found.
 */
package com.valravia.cheerful_home.search

import android.view.View
import android.widget.TextView
import com.valravia.base.Cheerful_WrapGridLayoutManager
import com.valravia.cheerful_activity.BaseVMFragment
import com.valravia.cheerful_home.room.Cheer_RoomListAdapter
import com.valravia.cheerful_live.cheerful_room.Cheerful_EnterRoomActivity
import com.valravia.live.R
import com.valravia.live.databinding.CheerRoomSearchFragmentBinding

class Cheer_SearchRoomFragment :
    BaseVMFragment<Cheer_SearchViewModel, CheerRoomSearchFragmentBinding>() {
    private val mRoomAdapter = Cheer_RoomListAdapter()

    override fun initViewCheerful() {
        super.initViewCheerful()

        vbCheerful.roomSearchRv.layoutManager =
            Cheerful_WrapGridLayoutManager(mContext, 2)
        vbCheerful.roomSearchRv.adapter = mRoomAdapter

        // The room id is read from the adapter list by position when the tap happens, so it is the
        // room shown in that row.
        mRoomAdapter.setOnItemClickListener { _, _, position ->
            Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(
                requireActivity(),
                mRoomAdapter.data[position].roomId
            )
        }
    }

    fun searchRoom(roomId: String) {
        // If the key is blank, the view model returns without calling back, so the previous result
        // stays on screen.
        viewModelCheerful.searchRoom(roomId) {
            if (it != null) {
                mRoomAdapter.setNewInstance(mutableListOf(it))
            } else {
                mRoomAdapter.setNewInstance(null)
                val emptyView =
                    View.inflate(mContext, R.layout.cheerful_layout_empty_view, null).apply {
                        findViewById<TextView>(R.id.tv_no_data).text = getString(R.string.str_no_room)
                    }
                mRoomAdapter.setEmptyView(emptyView)
            }
        }
    }
}
