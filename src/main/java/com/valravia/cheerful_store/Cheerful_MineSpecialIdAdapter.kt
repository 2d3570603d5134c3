/*
 * Renders owned special ids through data binding, with one fixed layout per row. Each row shows
 * the display level, expiry text, id text, a type icon and an in-use badge. The row switches to
 * the SSS background when getRealShowLevel is 5.
 */
package com.valravia.cheerful_store

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulItemMineSpecialIdBinding

class Cheerful_MineSpecialIdAdapter :
    BaseQuickAdapter<Cheerful_SpecialId, BaseDataBindingHolder<CheerfulItemMineSpecialIdBinding>>(
        R.layout.cheerful_item_mine_special_id
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<CheerfulItemMineSpecialIdBinding>,
        itemCheerful: Cheerful_SpecialId
    ) {
        // If dataBinding is null, the row is left unbound.
        holder.dataBinding?.run {
            slvLevel.setLevel(itemCheerful.getRealShowLevel)
            tvDuration.text = itemCheerful.expireTimeDesc
            tvSpecialId.text = itemCheerful.specialId
            bgSpecialId.iconResource(itemCheerful.type)
            ivUsing.visibility =
                if (itemCheerful.using == 1) View.VISIBLE else View.GONE
            // SSS 级别使用特殊背景
            if (itemCheerful.getRealShowLevel == 5) {
                holder.getViewOrNull<View>(R.id.cl_root)?.setBackgroundResource(R.drawable.cheer_store_item_bg_ss)
            } else {
                // Setting the normal background here keeps a recycled row from keeping the SSS
                // background of an earlier item.
                holder.getViewOrNull<View>(R.id.cl_root)?.setBackgroundResource(R.drawable.cheer_store_item_bg)
            }
        }
    }
}
