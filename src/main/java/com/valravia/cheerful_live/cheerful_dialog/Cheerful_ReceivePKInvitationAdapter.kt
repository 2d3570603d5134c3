/*
 * Binds each PK invitation to a row showing its cover, title, online count and seconds left, and
 * sends agree taps to the owning dialog. The dialog rebinds the list every second, which is what
 * advances the countdown.
 */
package com.valravia.cheerful_live.cheerful_dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.base.click
import com.valravia.cheerful_live.cheerful_data.Cheerful_PKInvitation
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.databinding.CheerfulItemPkInvitationBinding

/**
 * @description 邀请PK列表adapter
 */
class Cheerful_ReceivePKInvitationAdapter(
    private val dialog: Cheerful_ReceivePKInvitationDialog,
    layoutResId : Int
) : BaseQuickAdapter<Cheerful_PKInvitation, BaseDataBindingHolder<CheerfulItemPkInvitationBinding>>(layoutResId ),
LoadMoreModule{

    override fun convert(
        holder: BaseDataBindingHolder<CheerfulItemPkInvitationBinding>,
        item: Cheerful_PKInvitation
    ) {
        holder.dataBinding?.apply {
            ivCover.loadImageCheerful(url = item.cover)
            tvName.text = item.title
            tvOnlineUserCount.text = item.onlineUserNum.toString()
            // Milliseconds left until expiry; integer division turns, say, 4999 into "4s".
            val expireMillis = item.expireAt - System.currentTimeMillis()
            // An expired row keeps its old text and asks the view model to reload the list
            // instead.
            if (expireMillis <= 0) dialog.viewModel.refreshList() else
            tvExpireSeconds.text = "${expireMillis / 1000}s"
            btnAgree.click { dialog.agreePkInvite(item.inviteId) }
        }
    }
}
