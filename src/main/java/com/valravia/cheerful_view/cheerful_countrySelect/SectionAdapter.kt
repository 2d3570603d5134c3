package com.valravia.cheerful_view.cheerful_countrySelect

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SectionAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    /**
     * Binds each index letter to its row. The item layout's root must be a TextView, because
     * itemView is cast directly.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        (holder.itemView as TextView).text = item
    }

}
