/*
 * Shows a room's online users as a horizontal row of round avatars next to a total count. The
 * caller passes each RoomOnlineUserChanged update to setRoomOnlineUsersCheerful, which writes the
 * total to the text view and to the shared Cheerful_RoomInfoManager instance, then replaces the
 * adapter list. setListener connects taps on the whole layout and on single avatars to caller
 * callbacks.
 */
package com.valravia.cheerful_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.clickN
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomOnlineUser
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.pritarix.RoomOnlineUserChanged
import com.valravia.cheerful_utils.loadCircleImageCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulViewRoomOnlineUsersBinding

class Cheerful_RoomOnlineUsersView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * With attachToRoot true, the inflated children are added directly under this LinearLayout.
     */
    private val vbCheerful: CheerfulViewRoomOnlineUsersBinding = CheerfulViewRoomOnlineUsersBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    //在线用户列表
    private val onlineAdapter = object : BaseQuickAdapter<Cheerful_RoomOnlineUser,BaseViewHolder>(R.layout.cheerful_item_online_user_head){
        override fun convert(holder: BaseViewHolder, item: Cheerful_RoomOnlineUser) {
            val picGiftSend = holder.getView<ImageView>(R.id.online_cover)

            picGiftSend.loadCircleImageCheerful(
                url = item.avatarUrl
            )

            // Positions 0, 1 and 2 get the ranked backgrounds. Every other position sets 0 to
            // clear the background, because recycled holders keep their old one. Without that, an
            // avatar first drawn at position 0 and later reused at position 5 would still show the
            // top1 background.
            when (holder.bindingAdapterPosition) {
                0 -> {
                    picGiftSend.setBackgroundResource(R.drawable.cheer_details_supporter_top1_bg)
                }

                1 -> {
                    picGiftSend.setBackgroundResource(R.drawable.cheer_details_supporter_top2_bg)
                }

                2 -> {
                    picGiftSend.setBackgroundResource(R.drawable.cheer_details_supporter_top3_bg)
                }

                else -> {
                    picGiftSend.setBackgroundResource(0)
                }
            }
        }
    }


    init {
        vbCheerful.onlineRv.layoutManager = Cheerful_WrapContentLinearLayoutManager(context, HORIZONTAL, false)
        vbCheerful.onlineRv.adapter = onlineAdapter
    }

    fun setListener(onLineList:() -> Unit,userCard:(Cheerful_RoomOnlineUser) -> Unit) {
        vbCheerful.onlineLayout.clickN {
            onLineList()
        }
        // The position indexes the adapter's current data, so the callback receives the user shown
        // at the tapped slot.
        onlineAdapter.setOnItemClickListener { _, _, position ->
            userCard(onlineAdapter.data[position])
        }
    }


    fun setRoomOnlineUsersCheerful(onlineUserChanged: RoomOnlineUserChanged) {
        vbCheerful.tvPersonCount.text = onlineUserChanged.totalNum.toString()
        // The total is also stored on the shared manager instance, so code reading
        // onLineUserTotalNum sees the latest count.
        Cheerful_RoomInfoManager.getInstance().onLineUserTotalNum = onlineUserChanged.totalNum
        // The update replaces the whole list, and the ranked backgrounds follow the new order.
        onlineAdapter.setList(onlineUserChanged.userList)
    }

}
