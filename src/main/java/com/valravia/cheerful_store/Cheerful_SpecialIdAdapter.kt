/*
 * Binds each special ID item into a store list row, filling in the level indicator, first price,
 * ID text, type icon and row background. Paging support comes from implementing LoadMoreModule.
 */
package com.valravia.cheerful_store

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulItemStoreSpecialIdBinding

class Cheerful_SpecialIdAdapter :
    BaseQuickAdapter<Cheerful_SpecialId, BaseDataBindingHolder<CheerfulItemStoreSpecialIdBinding>>(R.layout.cheerful_item_store_special_id),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<CheerfulItemStoreSpecialIdBinding>,
        itemCheerful: Cheerful_SpecialId
    ) {
        holder.dataBinding?.apply {
            // level is derived from type, so type 10 gives 5 and an unknown type gives 0.
            slvLevel.setLevel(itemCheerful.level)
            // Only the first price is shown. An item with no price configs shows an empty price.
            tvPrice.text = itemCheerful.priceConfigs?.firstOrNull()?.price?.toString() ?: ""
            tvSpecialId.text = itemCheerful.specialId
            // Passes the raw type, not the level, because the icon helper switches on type codes.
            bgSpecialId.iconResource(itemCheerful.type)
            // Both branches set the background, so a recycled row never keeps the previous item's
            // background.
            if (itemCheerful.level == 5) {
                holder.getViewOrNull<View>(R.id.cl_root)?.setBackgroundResource(R.drawable.cheer_store_item_bg_ss)
            } else {
                holder.getViewOrNull<View>(R.id.cl_root)?.setBackgroundResource(R.drawable.cheer_store_item_bg)
            }
        }
    }
}
