/*
 * Fills each row of the cheerful_updialog_item layout with one plain string from the adapter's
 * data list, shown as the text of the row's tv view.
 */
package com.valravia.cheerful_live.cheerful_dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulUpdialogItemBinding

class Cheerful_UpDateAdapter: BaseQuickAdapter<String, BaseDataBindingHolder<CheerfulUpdialogItemBinding>>(R.layout.cheerful_updialog_item) {


    override fun convert(
        holder: BaseDataBindingHolder<CheerfulUpdialogItemBinding>,
        item: String
    ) {
        // The null-checked binding leaves the row unchanged when no binding was created.
        holder.dataBinding?.tv?.text = item
    }
}
