/*
 * Binds each seat row to its avatar, its order number and a check mark. The check mark is worked
 * out again on every bind from the dialog's checkedSendUserSeatCheerful, so the rows must be
 * rebound before a change of checked seat shows.
 */
package com.valravia.cheerful_live.cheerful_roomGift

import androidx.annotation.LayoutRes
import androidx.core.view.isInvisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomSeatInfo
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.databinding.CheerfulItemSendGiftSelectUserBinding

/**
 * The occupied mic seats a gift can go to; the seat the dialog has checked is marked.
 */
class GiftUserAdapter(
    private val dialog: Cheerful_RoomGiftDialog,
    @LayoutRes layoutResId: Int
) : BaseQuickAdapter<Cheerful_RoomSeatInfo, BaseDataBindingHolder<CheerfulItemSendGiftSelectUserBinding>>(layoutResId) {

    override fun convert(
        holder: BaseDataBindingHolder<CheerfulItemSendGiftSelectUserBinding>,
        item: Cheerful_RoomSeatInfo
    ) {
        holder.dataBinding?.apply {
            ivHead.loadImageCheerful(url = item.avatarUrl)
            tvIndex.text = item.orderNo.toString()
            // isInvisible keeps the mark's space, so the rows don't shift. The match uses the
            // seat's equals.
            ivChecked.isInvisible = item != dialog.checkedSendUserSeatCheerful
        }
    }
}
