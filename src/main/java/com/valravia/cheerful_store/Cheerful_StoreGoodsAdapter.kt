/*
 * Binds a list of Goods to a RecyclerView and picks each row's layout from the item's category.
 * The delegate maps each position to a category, the registered types map categories to layouts,
 * and convert then fills whichever views that layout contains. Views are looked up as nullable, so
 * a view missing from one layout is skipped. Backgrounds and visibilities are set in both
 * branches, because a recycled holder keeps whatever the previous item set.
 */
package com.valravia.cheerful_store

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.cheerful_chat.cheerful_detail.Goods
import com.valravia.cheerful_utils.ImageOptions
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_view.Cheerful_StoreLevelView
import com.valravia.live.R

class Cheerful_StoreGoodsAdapter :
    BaseDelegateMultiAdapter<Goods, BaseViewHolder>() {
    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Goods>() {
            // The item type is the goods category itself
            override fun getItemType(data: List<Goods>, position: Int): Int {
                return data[position].category
            }
        })

        // Category 3 uses the theme layout, all others the common one
        getMultiTypeDelegate()?.addItemType(6, R.layout.cheerful_item_store_common)
            ?.addItemType(2, R.layout.cheerful_item_store_common)
            ?.addItemType(9, R.layout.cheerful_item_store_common)
            ?.addItemType(3, R.layout.cheerful_item_store_theme)
            ?.addItemType(14, R.layout.cheerful_item_store_common)
            ?.addItemType(15, R.layout.cheerful_item_store_common)
            ?.addItemType(16, R.layout.cheerful_item_store_common)
            ?.addItemType(10, R.layout.cheerful_item_store_common)
    }

    override fun convert(holder: BaseViewHolder, itemCheerful: Goods) {
        holder.getViewOrNull<ImageView>(R.id.iv_goods)?.loadImageCheerful(
            context = context,
            url = itemCheerful.goodsDto.url,
            imageOptions = ImageOptions().apply { centerInside = true },
        )
        // The price is shown through its toString, with no currency or number formatting.
        holder.getViewOrNull<TextView>(R.id.tv_price)?.text = itemCheerful.goodsDto.price.toString()
        holder.getViewOrNull<TextView>(R.id.tv_name)?.text = itemCheerful.goodsDto.title
        holder.getViewOrNull<Cheerful_StoreLevelView>(R.id.slv_level)
            ?.setLevel(itemCheerful.goodsDto.propertyLevel)

        // Only level 5 gets the ss background, and every other level, including any above 5, gets
        // the plain one.
        if (itemCheerful.goodsDto.propertyLevel == 5) {
            holder.getViewOrNull<View>(R.id.cl_root)?.setBackgroundResource(R.drawable.cheer_store_item_bg_ss)
        } else {
            holder.getViewOrNull<View>(R.id.cl_root)?.setBackgroundResource(R.drawable.cheer_store_item_bg)
        }

        // An extendType of 8 shows the coin block and hides the event-limit block, and any other
        // value does the reverse, so only one of the two is visible when the layout has both.
        if (itemCheerful.goodsDto.extendType == 8) {
            holder.getViewOrNull<View>(R.id.ll_coin)?.visibility = View.VISIBLE
            holder.getViewOrNull<View>(R.id.ll_event_limit)?.visibility = View.GONE
        } else {
            holder.getViewOrNull<View>(R.id.ll_coin)?.visibility = View.GONE
            holder.getViewOrNull<View>(R.id.ll_event_limit)?.visibility = View.VISIBLE
        }
    }
}
