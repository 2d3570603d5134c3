/*
 * Binds each user row with an avatar, a name, a gender icon, an owner badge and an invite button
 * whose state comes from the dialog's invitedUserIdList. Tapping invite passes the user to the
 * dialog's view model. Its callback records the id and rebinds that row, so the button turns
 * disabled with the invited label. Implementing LoadMoreModule gives the adapter the
 * loadMoreModule that the dialog uses for paging.
 */
package com.valravia.cheerful_live.cheerful_dialog

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.cheerful_live.cheerful_model.Cheerful_SeatUser
import com.valravia.cheerful_sk.RoomMemberIdentification
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulItemInviteToMicBinding

class InviteToMicAdapter(private val dialog: Cheerful_InviteToMicDialog, layoutResId: Int) :
    BaseQuickAdapter<Cheerful_SeatUser, BaseDataBindingHolder<CheerfulItemInviteToMicBinding>>(
        layoutResId
    ), LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<CheerfulItemInviteToMicBinding>,
        item: Cheerful_SeatUser
    ) {
        holder.dataBinding?.run {
            ivHead.loadImageCheerful(context = context, url = item.avatarUrl)
            tvName.text = item.userName
            // Gender 0 shows the female icon, as in the other user lists; any other value the male one.
            ivGender.setImageResource(if (item.gender == 0) R.drawable.cheerful_ic_gender_circle_female else R.drawable.cheerful_ic_gender_circle_male)
            ivRoomOwner.setVisibility(
                if (item.identification == RoomMemberIdentification.OWNER) View.VISIBLE else View.GONE
            )

            // Because the state is read from the shared list on every bind, invited users stay
            // disabled after rows are rebound by paging or scrolling.
            btnInvite.isEnabled = !dialog.invitedUserIdList.contains(item.userId)
            btnInvite.text = if (dialog.invitedUserIdList.contains(item.userId)){
                dialog.getString(R.string.invited)
            }else {
                dialog.getString(R.string.invite)
            }

            // The id is recorded only when the invite callback runs. The row showing this user
            // is then rebound to pick up the new state.
            btnInvite.setOnClickListener {
                dialog.viewModel.inviteUserToMic(item) {
                    dialog.invitedUserIdList.add(item.userId)
                    // The item's current index is looked up when the callback runs instead of
                    // being captured at bind time. headerLayoutCount shifts it to an adapter
                    // position, so index 3 with one header becomes position 4.
                    val index = data.indexOf(item)
                    if (index >= 0) {
                        notifyItemChanged(index + headerLayoutCount)
                    }
                }
            }
        }
    }
}
