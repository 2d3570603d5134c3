/*
 * Binds each country flag bean to a list row, showing its flag, name and selection mark. A single
 * constructor flag decides for every row whether the country number is visible, so one adapter
 * serves lists with and without codes.
 */
package com.valravia.cheerful_login.main

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.visibleState
import com.valravia.live.R

class CountryListAdapter(val showCountryNum: Boolean) :
    BaseQuickAdapter<CheerfulChatAllCountryFlag.CountryFlagBean, BaseViewHolder>(
        R.layout.cheerful_edit_country_item, null
    ) {
    public override fun convert(holder: BaseViewHolder, itemBean: CheerfulChatAllCountryFlag.CountryFlagBean) {
        val countryFlag = holder.getView<ImageView>(R.id.country_flag)
        val countryNum = holder.getView<TextView>(R.id.tv_country_num_my)
        countryFlag.setImageResource(itemBean.drawableId)
        holder.setText(R.id.tv_country, itemBean.country)
        countryNum.text = itemBean.countryNum
        // Applied on every bind, so recycled rows always follow the adapter-wide flag.
        countryNum.visibleState(showCountryNum)
        holder.setVisible(R.id.select_flag, itemBean.isSelect)
    }
}
