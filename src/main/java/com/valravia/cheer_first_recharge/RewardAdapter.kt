/*
 * Binds each reward item into a grid cell: its image scaled to fit, its name, and then, chosen by
 * goodsType, either a formatted count with a "+value" line or a plain detail text.
 */
package com.valravia.cheer_first_recharge

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.cheerful_utils.ImageOptions
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_utils.numberFormatCheerful
import com.valravia.live.R

class RewardAdapter(@LayoutRes layoutResId: Int) : BaseQuickAdapter<UserRechargeRewardItem, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: UserRechargeRewardItem) {
        val rewardIcon: ImageView = holder.getView(R.id.reward_icon)
        val rewardName: TextView = holder.getView(R.id.reward_name)
        val rewardDesc: TextView = holder.getView(R.id.reward_desc)
        val rewardValue: TextView = holder.getView(R.id.reward_value)
        rewardIcon.loadImageCheerful(url = item.goodsUrl, imageOptions = ImageOptions().apply { fitCenter = true })
        rewardName.text = item.goodsName
        // Type 1 shows the count and the value; any other type hides the value view and shows
        // goodsDetail, so type 2, for example, shows only its detail text.
        when (item.goodsType) {
            1 -> {
                // Views are recycled, so visibility is reset here in case a holder of another type
                // hid this view earlier.
                rewardValue.visible()
                rewardDesc.text = item.goodsNum.numberFormatCheerful()
                rewardValue.text = "+" + item.goodsValue.numberFormatCheerful()
            }
            else -> {
                rewardValue.gone()
                rewardDesc.text = item.goodsDetail
            }
        }
    }
}
