/*
 * A bottom dialog lets the user pick a mic count and a take-mic mode for the current room and
 * sends both to the server. Two grids use separate instances of the same adapter, so each keeps
 * its own selection, and each starts with the room's current value preselected. Pressing update
 * reads the first selected item from each grid and calls updateRoomType inside a coroutine. The
 * dialog closes only after that call returns, while the error callback just hides the loading
 * indicator and leaves the dialog open.
 */
package com.valravia.cheerful_live.cheerful_dialog

import android.content.Context
import android.widget.TextView
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.Cheerful_WrapGridLayoutManager
import com.valravia.base.clickN
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.cheerful_utils.globalLaunch
import com.valravia.dismissLoading
import com.valravia.live.R
import com.valravia.showLoading

class CheerRoomEditDialog(context: Context) : Cheerful_BaseBottomDialog(context, R.style.bottom_dialog) {
    private val tvUpdate: TextView by lazy {
        findViewById(R.id.edit_room_update)
    }

    private val micRv: RecyclerView by lazy {
        findViewById(R.id.mic_rv)
    }
    private val micAdapter = EditRoomAdapter()

    private val modeRv: RecyclerView by lazy {
        findViewById(R.id.mode_rv)
    }

    private val modeAdapter = EditRoomAdapter()

    private fun initMicRv() {
        micRv.layoutManager = Cheerful_WrapGridLayoutManager(mContext, 2)
        micRv.adapter = micAdapter
        // Every flag is cleared before the tapped one is set, so at most one item in the grid is
        // selected. notifyDataSetChanged rebinds every row, which removes the highlight from the
        // old choice.
        micAdapter.setOnItemClickListener { _, _, position ->
            micAdapter.data.forEach {
                it.isSelect = false
            }
            micAdapter.data[position].isSelect = true
            micAdapter.notifyDataSetChanged()
        }
        val roomInfo = Cheerful_RoomInfoManager.instance.getRoomInfo()
        // This is null when there is no room info. In that case, or when the value matches none of
        // 5, 10, 12 or 15 (for example 8), no mic item starts selected.
        val roomMode = roomInfo?.roomMode
        micAdapter.setList(
            listOf(
                RoomEditBean(5, "5 Mic", roomMode == 5),
                RoomEditBean(10, "10 Mic", roomMode == 10),
                RoomEditBean(12, "12 Mic", roomMode == 12),
                RoomEditBean(15, "15 Mic", roomMode == 15),
            )
        )
    }

    private fun initModeRv() {
        modeRv.layoutManager = Cheerful_WrapGridLayoutManager(mContext, 2)
        modeRv.adapter = modeAdapter
        modeAdapter.setOnItemClickListener{ _, _, position ->
            modeAdapter.data.forEach {
                it.isSelect = false
            }
            modeAdapter.data[position].isSelect = true
            modeAdapter.notifyDataSetChanged()
        }
        // A value of 0 preselects free mode and 1 preselects apply mode; null or any other value
        // leaves both unselected.
        val takeMicMode = Cheerful_RoomInfoManager.instance.getRoomInfo()?.takeMicMode
        val freeMode = mContext.getString(R.string.str_free_mode)
        val applyMode = mContext.getString(R.string.str_apply_mode)
        modeAdapter.setList(listOf(
            RoomEditBean(0, freeMode, takeMicMode == 0),
            RoomEditBean(1, applyMode, takeMicMode == 1)
        ))
    }

    override fun getLayoutIdCheerful(): Int {
        return R.layout.cheer_room_edit_dialog
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun afterInjectCheerful() {
        initMicRv()
        initModeRv()
        tvUpdate.clickN {
            // If nothing is selected in a grid, the matching argument below is passed as null.
            val selectMic = micAdapter.data.firstOrNull {
                it.isSelect
            }
            val selectMode = modeAdapter.data.firstOrNull {
                it.isSelect
            }
            globalLaunch({
                showLoading()
                Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java).updateRoomType(
                    Cheerful_RoomInfoManager.instance.getRoomId(),
                    0,
                    roomMode = selectMic?.value,
                    takeMicMode = selectMode?.value
                )
                dismissLoading()
                dismiss()
            }, onError = { dismissLoading() })
        }
    }

    /**
     * value is what is sent to the server, desc is the visible label, and isSelect is mutable so
     * the click handlers can update items in place.
     */
    @Keep
    data class RoomEditBean(
        val value: Int,
        val desc: String,
        var isSelect: Boolean = false
    )

    inner class EditRoomAdapter : BaseQuickAdapter<RoomEditBean, BaseViewHolder>(
        R.layout.room_edit_item, null
    ) {
        /**
         * The row's background is chosen from isSelect alone, so the highlight always reflects the
         * item's current flag.
         */
        override fun convert(holder: BaseViewHolder, item: RoomEditBean) {
            val tvDesc: TextView = holder.getView(R.id.tv_desc)
            tvDesc.text = item.desc
            if (item.isSelect) {
                tvDesc.setBackgroundResource(R.drawable.shape_room_item_select_bg)
            } else {
                tvDesc.setBackgroundResource(R.drawable.shape_room_item_normal_bg)
            }
        }
    }
}
