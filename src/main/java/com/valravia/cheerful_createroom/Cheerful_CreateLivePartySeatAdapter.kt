/*
 * Binds each seat label string into tvNum of the data-binding seat item layout; the party page
 * supplies labels "1" to "9", and a row whose binding is null is left unset.
 */
package com.valravia.cheerful_createroom

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulItemCreateLivePartySeatBinding

class Cheerful_CreateLivePartySeatAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<CheerfulItemCreateLivePartySeatBinding>>(
    R.layout.cheerful_item_create_live_party_seat
) {

    override fun convert(holder: BaseDataBindingHolder<CheerfulItemCreateLivePartySeatBinding>, item: String) {
        holder.dataBinding?.apply {
            tvNum.text = item
        }
    }
}
