/*
 * Binds supporter rows for a BaseQuickAdapter list: each row shows a circle-cropped avatar and the
 * nickname, and the first three positions get distinct ranking backgrounds behind the avatar.
 */
package com.valravia.cheerful_user.cheerful_detail

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.cheerful_utils.ImageOptions
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R

class SupporterAdapter(layoutId: Int) :
    BaseQuickAdapter<SupporterBean, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: SupporterBean) {
        val avatarView = holder.getView<ImageView>(R.id.supporter_avatar)
        val nameView = holder.getView<TextView>(R.id.supporter_name)

        avatarView.loadImageCheerful(url = item.headImg, imageOptions = ImageOptions().apply {
            circleCrop = true
            placeholder = 0
        })
        nameView.text = item.nickName

        // Position picks the background: rows 0, 1 and 2 get the top1, top2 and top3 drawables.
        // The else branch clears it with 0 because recycled holders can keep an earlier top
        // background.
        when (holder.bindingAdapterPosition) {
            0 -> avatarView.setBackgroundResource(R.drawable.cheer_details_supporter_top1_bg)
            1 -> avatarView.setBackgroundResource(R.drawable.cheer_details_supporter_top2_bg)
            2 -> avatarView.setBackgroundResource(R.drawable.cheer_details_supporter_top3_bg)
            else -> avatarView.setBackgroundResource(0)
        }
    }

}
