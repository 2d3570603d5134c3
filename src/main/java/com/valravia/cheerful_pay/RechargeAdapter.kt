/*
 * Binds each coin package row by showing its item count and a price label built from its title and
 * price.
 */
package com.valravia.cheerful_pay

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.cheerful_live.cheerful_model.Cheerful_PayConfig
import com.valravia.live.R

class RechargeAdapter(layoutId: Int) :
    BaseQuickAdapter<Cheerful_PayConfig, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: Cheerful_PayConfig) {
        holder.setText(R.id.coins, item.itemCount.toString())
        // Title and price are joined with no separator, so title "$" and price 0.99 show as
        // "$0.99".
        holder.setText(R.id.price, "${item.title}${item.price}")
    }
}
