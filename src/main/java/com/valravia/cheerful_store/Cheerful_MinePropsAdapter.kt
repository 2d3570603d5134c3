/*
 * Renders owned prop items, choosing each row's layout from the item's category through a
 * multi-type delegate. The category value itself is the view type: category 1 gets the theme
 * layout and the other registered categories share the common layout. convert then fills whichever
 * views exist in the inflated layout, which is why every lookup uses getViewOrNull and skips views
 * that are absent.
 */
package com.valravia.cheerful_store

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.cheerful_utils.ImageOptions
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_view.Cheerful_StoreLevelView
import com.valravia.live.R

class Cheerful_MinePropsAdapter : BaseDelegateMultiAdapter<Cheerful_PropDetail, BaseViewHolder>() {
    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Cheerful_PropDetail>() {
            override fun getItemType(data: List<Cheerful_PropDetail>, position: Int): Int {
                // The raw category is returned as the view type, so an item whose category is not
                // registered below has no layout for its type.
                return data[position].category
            }
        })
        // Categories 0, 5, 9, 10, 13, 14 and 15 share the common layout, and only category 1 uses
        // the theme layout.
        getMultiTypeDelegate()
            ?.addItemType(5, R.layout.cheerful_item_mine_store_common)
            ?.addItemType(0, R.layout.cheerful_item_mine_store_common)
            ?.addItemType(9, R.layout.cheerful_item_mine_store_common)
            ?.addItemType(1, R.layout.cheerful_item_mine_theme)
            ?.addItemType(13, R.layout.cheerful_item_mine_store_common)
            ?.addItemType(14, R.layout.cheerful_item_mine_store_common)
            ?.addItemType(15, R.layout.cheerful_item_mine_store_common)
            ?.addItemType(10, R.layout.cheerful_item_mine_store_common)
    }
    override fun convert(holder: BaseViewHolder, item: Cheerful_PropDetail) {
        holder.getViewOrNull<ImageView>(R.id.iv_goods)?.loadImageCheerful(
            context = context,
            url = item.propUrl,
            imageOptions = ImageOptions().apply {
                centerInside = true
            }
        )
        holder.getViewOrNull<TextView>(R.id.tv_duration)?.text = item.expireTimeDesc
        holder.getViewOrNull<TextView>(R.id.tv_name)?.text = item.propTitle
        // A status of 1 marks the prop as in use and shows the badge; any other status hides it.
        holder.getViewOrNull<TextView>(R.id.iv_using)?.visibility = if (item.status == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // propertyLevel drives both the level view and the background chosen below, where 5 is the
        // SSS grade.
        holder.getViewOrNull<Cheerful_StoreLevelView>(R.id.slv_level)?.setLevel(item.propertyLevel)
        // SSS 级别使用特殊背景
        if (item.propertyLevel == 5) {
            holder.getViewOrNull<View>(R.id.cl_root)?.setBackgroundResource(R.drawable.cheer_store_item_bg_ss)
        } else {
            // Resetting the normal background here keeps a recycled row from showing the SSS
            // background of an earlier item.
            holder.getViewOrNull<View>(R.id.cl_root)?.setBackgroundResource(R.drawable.cheer_store_item_bg)
        }
    }
}
