/*
 * Binds one GiftWall entry to a grid cell: the gift icon, name and count, and the sender's avatar
 * and nickname.
 */
package com.valravia.cheerful_user.cheerful_detail

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R

class CheerUserGiftFragmentGiftWallAdapter(layoutResId: Int) : BaseQuickAdapter<GiftWall, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: GiftWall) {
        val helpviewGift = holder.getView<ImageView>(R.id.gift_icon)
        val helpviewAvatar = holder.getView<ImageView>(R.id.send_avatar)
        val helpviewSendName = holder.getView<TextView>(R.id.send_name)
        helpviewGift.loadImageCheerful(url = item.giftImg)
        holder.setText(R.id.gift_name, "${item.giftName}")
        // The count is shown with an x in front, so a giftNum of 3 reads "x3".
        holder.setText(R.id.gift_num, "x" + item.giftNum)

        // A null senderInfo passes a null URL to the avatar and sets the name text to null.
        helpviewAvatar.loadImageCheerful(url = item.senderInfo?.headImg)
        helpviewSendName.text = item.senderInfo?.nickname
    }
}
