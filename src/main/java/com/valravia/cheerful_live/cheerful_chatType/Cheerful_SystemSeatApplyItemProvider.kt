/*
 * Binds a seat application row. It casts the item, fills the applicant's info view, and sets the
 * agree button from isAgreed. Both branches set the text, the enabled state and the alpha, so a
 * recycled row never keeps the previous applicant's button state.
 */
package com.valravia.cheerful_live.cheerful_chatType

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.cheerful_live.CheerRoomChatUserView
import com.valravia.pritarix.model.PritaRixSystemUserApplySeat
import com.valravia.cheerful_utils.stringRes
import com.valravia.live.R

/**
 * A seat-application row with an agree button. The item must be a
 * PritaRixSystemUserApplySeat.
 */
class Cheerful_SystemSeatApplyItemProvider :
    BaseItemProvider<LiveChatMessage>() {
    override val itemViewType: Int
        get() = CHAT_ITEM_TYPE_SYSTEM_APPLY_SEAT
    override val layoutId: Int
        get() = R.layout.cheerful_item_receive_seat_apply

    override fun convert(helper: BaseViewHolder, item: LiveChatMessage) {
        val itemData = item as PritaRixSystemUserApplySeat
        val msgLayout: CheerRoomChatUserView = helper.getView(R.id.room_chat_user)
        // The applicant's richLevel is passed as userGrade, where the chat rows pass the message's
        // own userGrade.
        msgLayout.setUserChatInfo(
            avatar = itemData.headImg,
            userName = itemData.nickname,
            userGrade = itemData.richLevel,
            charmLevel = itemData.charmLevel,
            svipGrade = itemData.svipGrade,
            specialIdType = itemData.specialIdType,
            badges = itemData.badges?.map { it.imgUrl },
        )
        val applyBtn: TextView = helper.getView(R.id.btn_agree)
        // An agreed application shows a dimmed, disabled button with the agreed text, so it cannot
        // be tapped again.
        if (itemData.isAgreed) {
            applyBtn.text = stringRes(R.string.agreed)
            applyBtn.alpha = 0.5f
            applyBtn.isEnabled = false
        } else {
            applyBtn.text = stringRes(R.string.agree)
            applyBtn.isEnabled = true
            applyBtn.alpha = 1f
        }
    }
}
