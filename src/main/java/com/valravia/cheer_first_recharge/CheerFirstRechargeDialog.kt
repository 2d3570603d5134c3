/*
 * Shows a full-screen centered popup that offers one recharge tier together with its bonus
 * rewards. The companion show() builds the dialog, stores the config on it, and then hands it to
 * XPopup. onCreate later reads that stored config to fill the price labels and the reward grid, so
 * the config must be set before the popup is created. Tapping outside the content dismisses the
 * popup, and tapping the price button dismisses it and opens the payment dialog for the same tier.
 */
package com.valravia.cheer_first_recharge

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import com.blankj.utilcode.util.ScreenUtils
import com.valravia.base.Cheerful_WrapGridLayoutManager
import com.valravia.base.clickN
import com.valravia.base.visibleAnim
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_pay.showPaymentDialog
import com.valravia.cheerful_utils.SvgaUtils
import com.valravia.live.R
import com.valravia.live.databinding.CheerFirstRechargeDialogBinding
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class CheerFirstRechargeDialog(context: Context) : CenterPopupView(context) {
    companion object {
        fun show(context: Context, firstRechargeConfig: CheerFirstRechargeConfig) {
            XPopup.Builder(context).asCustom(CheerFirstRechargeDialog(context).also { it.mFirstRechargeConfig = firstRechargeConfig })
                    .show()
        }
    }

    private val vbCheerful by lazy { CheerFirstRechargeDialogBinding.bind(popupImplView) }

    private var mFirstRechargeConfig: CheerFirstRechargeConfig? = null

    private val rewardAdapter by lazy { RewardAdapter(R.layout.cheer_reward_item) }

    override fun getImplLayoutId(): Int {
        return R.layout.cheer_first_recharge_dialog
    }

    override fun onCreate() {
        super.onCreate()
        // The region check picks which background animation asset loads; both branches load into
        // the same view.
        if (Cheerful_GlobalConst.isIndia()) {
            SvgaUtils.loadEffectBySource("login_top_india.svga", vbCheerful.svgaBg)
        } else {
            SvgaUtils.loadEffectBySource("login_top_ar.svga", vbCheerful.svgaBg)
        }
        vbCheerful.rootBg.visibleAnim(700L)
        vbCheerful.rootView.clickN {// 点击空白处返回
            dismiss()
        }
        // Consumes taps on the content so they do not reach rootView and dismiss the popup.
        vbCheerful.contentView.clickN {// 拦截
        }
        // 按钮
        vbCheerful.btnPrice.text = context.getString(R.string.only_price_s, mFirstRechargeConfig?.rechargeConfig?.price ?: "")
        // 原价
        mFirstRechargeConfig?.rechargeConfig?.origPrice?.let {
            vbCheerful.btnOriginPrice.text = "$it $"
            vbCheerful.btnOriginPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
        vbCheerful.btnPrice.clickN {// 点击支付
            // Does nothing if no config was set; otherwise it closes this popup before opening
            // payment.
            mFirstRechargeConfig?.rechargeConfig?.let {
                dismiss()
                showPaymentDialog(context, it)
            }
        }
        vbCheerful.rechargeRewardRv.layoutManager = Cheerful_WrapGridLayoutManager(context, 2)
        vbCheerful.rechargeRewardRv.adapter = rewardAdapter
        rewardAdapter.setList(mFirstRechargeConfig?.awardList)
    }

    /**
     * Width and height match the screen, so rootView covers it and catches outside taps.
     */
    override fun getPopupWidth() = ScreenUtils.getScreenWidth()

    override fun getMaxWidth() = ScreenUtils.getScreenWidth()

    override fun getPopupHeight() = ScreenUtils.getScreenHeight()
}
