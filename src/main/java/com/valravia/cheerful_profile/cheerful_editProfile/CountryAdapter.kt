/*
 * Binds the country list. Header rows show the section letter, and country rows show a flag, a
 * name and a check icon. The icon is visible only when the row's country code equals the dialog's
 * selectCountry code. Because the dialog is read on every bind, a full refresh after a selection
 * change is what moves the icon.
 */
package com.valravia.cheerful_profile.cheerful_editProfile

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.live.R

class CountryAdapter(
    private val dialog: Cheerful_EditProfileSelectCountryDialog,
    sectionHeadResId: Int,
    layoutResId: Int
) : BaseSectionQuickAdapter<Cheerful_EditProfileSelectCountryDialog.CountrySelect, BaseViewHolder>(
    sectionHeadResId,
    layoutResId,
    null
) {

    override fun convert(holder: BaseViewHolder, item: Cheerful_EditProfileSelectCountryDialog.CountrySelect) {
        // A null-safe lookup lets the same binding run on layouts without these views; a missing
        // bean gives resource id 0.
        holder.getViewOrNull<ImageView>(R.id.iv_country_flag)
            ?.setImageResource(item.countryFlagBean?.drawableId ?: 0)
        holder.setText(R.id.tv_country, item.countryFlagBean?.country)

        holder.getViewOrNull<ImageView>(R.id.iv_select)?.visibility =
            if (item.countryFlagBean?.countryCode == dialog.selectCountry?.countryCode) View.VISIBLE else View.GONE
    }

    override fun convertHeader(
        helper: BaseViewHolder,
        item: Cheerful_EditProfileSelectCountryDialog.CountrySelect
    ) {
        helper.setText(R.id.tv_section, item.header)
    }
}
