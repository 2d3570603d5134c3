/*
 * Lists the normal recharge packages in a two-column grid and opens the payment dialog for a
 * tapped package. The adapter is created on first use in initViewCheerful and is filled when the
 * view model's moneyConfig callback delivers the package list.
 */
package com.valravia.cheerful_profile.cheerful_recharge

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.Cheerful_WrapGridLayoutManager
import com.valravia.cheerful_activity.BaseVMFragment
import com.valravia.cheerful_live.cheerful_model.Cheerful_PayConfig
import com.valravia.cheerful_pay.CheerPayViewModel
import com.valravia.cheerful_pay.showPaymentDialog
import com.valravia.live.R
import com.valravia.live.databinding.CheerRechargeNormalBinding

class CheerRechargeNormalFragment : BaseVMFragment<CheerPayViewModel, CheerRechargeNormalBinding>(){

    private val normalAdapter by lazy { object : BaseQuickAdapter<Cheerful_PayConfig, BaseViewHolder>(R.layout.cheer_normal_item_recharge){
        override fun convert(holder: BaseViewHolder, item:Cheerful_PayConfig) {
            holder.setText(R.id.coins,item.itemCount.toString())
            // The price text is the title followed directly by the price, with no separator
            // between them.
            holder.setText(R.id.price,item.title + item.price)
            // The limit tag is visible only for packages whose showType is 2, and any other value
            // hides it.
            holder.setVisible(R.id.tv_limit,item.showType == 2)
        }
    }  }

    override fun initViewCheerful() {
        super.initViewCheerful()

        vbCheerful.normalRv.layoutManager = Cheerful_WrapGridLayoutManager(mContext, 2)
        vbCheerful.normalRv.adapter = normalAdapter

        normalAdapter.setOnItemClickListener { adapter, view, position ->
            val payCfg = normalAdapter.data[position]
            showPaymentDialog(mContext, payCfg)
        }

        viewModelCheerful.moneyConfig {
            // setList replaces the whole list each time the callback runs, rather than appending
            // to it.
            normalAdapter.setList(it)
        }
    }
}
