/*
 * Binds one prop detail to a cell: the cover image, the expiry description, and an in-use marker.
 */
package com.valravia.cheerful_user.cheerful_detail

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.visibleState
import com.valravia.cheerful_store.Cheerful_PropDetail
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R

class CheerUserPropFragmentMinePropAdapter(layoutResId: Int) : BaseQuickAdapter<Cheerful_PropDetail, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: Cheerful_PropDetail) {
        val propCover = holder.getView<ImageView>(R.id.prop_cover)
        val propDuration = holder.getView<TextView>(R.id.prop_duration)
        val propUsing = holder.getView<TextView>(R.id.prop_using)

        propCover.loadImageCheerful(url = item.propUrl)
        propDuration.text = item.expireTimeDesc

        // The marker is made visible only when status is exactly 1. Any other value, 0 included,
        // passes false to visibleState.
        propUsing.visibleState(item.status == 1)
    }
}
