/*
 * Binds each party room to a chat list row and opens that room when the row is tapped. The
 * fragment is passed in only to supply the activity for entering the room. Implementing
 * LoadMoreModule gives the adapter the loadMoreModule that ChatFragment uses for paging. Each
 * optional view is both shown and hidden explicitly, because recycled rows would otherwise keep
 * the state of a previous room.
 */
package com.valravia.cheerful_home

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.cheerful_live.cheerful_model.isGameRoom
import com.valravia.cheerful_live.cheerful_room.Cheerful_EnterRoomActivity
import com.valravia.cheerful_login.main.CheerfulChatAllCountryFlag
import com.valravia.cheerful_party.Cheerful_PartyRoom
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.base.setVisible
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulItemChatBinding

class ChatFragmentAdapter(
    private val fragment: ChatFragment,
    layoutId: Int
) : BaseQuickAdapter<Cheerful_PartyRoom, BaseDataBindingHolder<CheerfulItemChatBinding>>(layoutId),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<CheerfulItemChatBinding>,
        item: Cheerful_PartyRoom
    ) {
        // When the holder has no data binding, the row is left unbound.
        val itemBinding = holder.dataBinding
        itemBinding?.apply {
            // The listener is set again on every bind and captures this item, so a recycled row
            // always enters its current room's id.
            root.setOnClickListener {
                val activity: FragmentActivity = fragment.requireActivity()
                Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(activity, item.roomId)
            }
            iv.loadImageCheerful(url = item.cover)
            onlineView.setRoomOnlineUsersCheerful(item.seatUsers, 6)
            tvRoomName.text = item.title
            tvAnnouncer.text = item.announcement
            // The flag appears only when a country code exists; otherwise it is hidden.
            if (!item.countryCode.isNullOrEmpty()) {
                ivCountry.setVisible(true)
                ivCountry.setImageResource(
                    CheerfulChatAllCountryFlag.getCountryFlagByCode(
                        item.countryCode
                    )
                )
            } else {
                ivCountry.setVisible(false)
            }
            // Heat is shown as text through a string template, so a null heat would display as
            // "null".
            tvHeart.text = "${item.heat}"
            if (item.inPk) {
                ivPk.setVisibility(View.VISIBLE)
                ivPk.setImageResource(R.drawable.cheerful_icon_pk)
            } else {
                ivPk.setVisibility(View.GONE)
            }

            // The game cover is loaded only for rooms that isGameRoom reports as game rooms.
            if (item.isGameRoom) {
                ivGame.loadImageCheerful(url = item.gameCover)
                ivGame.setVisibility(View.VISIBLE)
            } else {
                ivGame.setVisibility(View.GONE)
            }
        }
    }
}
