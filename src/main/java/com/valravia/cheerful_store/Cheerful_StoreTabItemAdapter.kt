/*
 * Binds each StoreTabItem to a list row: icon from res, name from desc, and a selected or
 * unselected background chosen by isSelect.
 */
package com.valravia.cheerful_store

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulItemStoreTabItemBinding

class Cheerful_StoreTabItemAdapter :
    BaseQuickAdapter<StoreTabItem, BaseDataBindingHolder<CheerfulItemStoreTabItemBinding>>(R.layout.cheerful_item_store_tab_item),
    LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<CheerfulItemStoreTabItemBinding>,
        itemCheerful: StoreTabItem
    ) {
        // If no binding exists, the row is left as it was.
        holder.dataBinding?.apply {
            ivIcon.setImageResource(itemCheerful.res)
            tvName.text = itemCheerful.desc
            // Both backgrounds are set on every bind, so exactly one is visible and a recycled row
            // does not keep its previous state.
            if (itemCheerful.isSelect) {
                ivBg.visible()
                ivBgUnselect.gone()
            } else {
                ivBg.gone()
                ivBgUnselect.visible()
            }
        }
    }
}
