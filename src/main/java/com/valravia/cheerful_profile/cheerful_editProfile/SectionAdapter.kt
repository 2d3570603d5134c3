/*
 * Binds each section letter by casting the row's root view to TextView, so the layout passed in
 * must have a TextView as its root.
 */
package com.valravia.cheerful_profile.cheerful_editProfile

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SectionAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: String) {
        (holder.itemView as TextView).text = item
    }
}
