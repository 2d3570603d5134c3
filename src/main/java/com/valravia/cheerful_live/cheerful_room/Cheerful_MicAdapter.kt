/*
 * Binds each mic action's icon and text into a data-bound row, and hides the divider line only
 * under the last row.
 */
package com.valravia.cheerful_live.cheerful_room

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.cheerful_live.cheerful_model.Cheerful_ActionBean
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulItemMicActionBinding

class Cheerful_MicAdapter : BaseQuickAdapter<Cheerful_ActionBean, BaseDataBindingHolder<CheerfulItemMicActionBinding>>(R.layout.cheerful_item_mic_action) {
    override fun convert(holder: BaseDataBindingHolder<CheerfulItemMicActionBinding>, item: Cheerful_ActionBean) {
        holder.dataBinding?.apply {
            iv.setImageResource(item.resId)
            tv.setText(item.action)
            // Each row's position is compared with itemCount - 1, so with 4 items only position 3
            // hides the line; the else branch shows it again because holders are reused.
            if (holder.bindingAdapterPosition == itemCount - 1) {
                holder.setVisible(R.id.line, false)
            } else {
                holder.setVisible(R.id.line, true)
            }
        }
    }
}
