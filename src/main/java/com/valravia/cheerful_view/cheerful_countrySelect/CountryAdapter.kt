/*
 * Binds the dialog's rows. Header rows show their letter. Country rows show a flag and a name,
 * using the section header and item layouts passed to the constructor.
 */
package com.valravia.cheerful_view.cheerful_countrySelect

import android.widget.ImageView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.live.R

class CountryAdapter(sectionHeadResId: Int, layoutResId: Int) :
    BaseSectionQuickAdapter<Cheerful_CountrySelectDialog.CountrySelect, BaseViewHolder>(sectionHeadResId, layoutResId) {

    override fun convert(holder: BaseViewHolder, item: Cheerful_CountrySelectDialog.CountrySelect) {
        // getViewOrNull lets the item layout omit the flag view. A missing bean falls back to
        // resource id 0.
        holder.getViewOrNull<ImageView>(R.id.iv_country_flag)?.setImageResource(item.countryFlagBean?.drawableId ?: 0)
        holder.setText(R.id.tv_country, item.countryFlagBean?.country)
    }

    override fun convertHeader(helper: BaseViewHolder, item: Cheerful_CountrySelectDialog.CountrySelect) {
        helper.setText(R.id.tv_section, item.header)
    }

}
