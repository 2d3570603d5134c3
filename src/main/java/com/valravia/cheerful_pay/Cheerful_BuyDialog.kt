/*
 * Shows purchasable coin packages in a two-column grid inside a bottom sheet, along with the
 * user's cached coin balance. The companion show puts the insufficient flag into the arguments and
 * keeps the pay callback in a field. initCheerful then reads the flag to pick the title, fills the
 * adapter from the view model's config list, and passes a tapped item to that callback.
 */
package com.valravia.cheerful_pay

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.valravia.base.Cheerful_WrapGridLayoutManager
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_live.cheerful_model.Cheerful_PayConfig
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.live.R
import com.valravia.live.databinding.CheerBuyDialogBinding
import com.live.cheerful_framework.base.put

class Cheerful_BuyDialog : Cheerful_BaseBottomSheetDialogFragment<CheerBuyDialogBinding>() {
    /**
     * Nothing here changes this from 0f, so getDimAmount asks for no background dimming.
     */
    private var dimAmount = 0f
    private var mOnPay: ((Cheerful_PayConfig) -> Unit)? = null
    private val viewModel: CheerPayViewModel by viewModels()
    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        // Only a true flag swaps the title; a false or missing argument keeps the layout's default
        // title.
        arguments?.getBoolean("insufficient")?.let {
            if (it) vbCheerful.tvTitle.text =
                getString(R.string.str_oops_insufficient_coins)
        }
        vbCheerful.buyRv.layoutManager = Cheerful_WrapGridLayoutManager(mContext, 2)
        vbCheerful.buyRv.adapter = buyAdapter
        // The tapped config goes through the nullable callback, so a tap does nothing when mOnPay
        // was never set.
        buyAdapter.setOnItemClickListener { adapter, view, position ->
            mOnPay?.invoke(buyAdapter.data[position])
        }
        viewModel.moneyConfig { buyAdapter.setList(it) }
        // The label shows the cached gold count read at callback time, not a value handed to the
        // callback.
        viewModel.refreshUserGold {
            vbCheerful.rechargeUserCoins.text =
                "${Cheerful_UserManager.getUserGoldCountCache()}"
        }
    }


    override fun getDimAmount(): Float {
        return dimAmount
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Being lazy, the adapter is built on first use in initCheerful even though it is declared
     * below it.
     */
    private val buyAdapter: RechargeAdapter by lazy { RechargeAdapter(R.layout.cheer_buy_item_recharge) }


    companion object {
        fun show(
            activity: FragmentActivity,
            onPay: (Cheerful_PayConfig) -> Unit, insufficient: Boolean
        ) {
            Cheerful_BuyDialog().apply {
                arguments = Bundle().apply { put("insufficient", insufficient) }
                mOnPay = onPay
            }.show(activity)
        }
    }
}
