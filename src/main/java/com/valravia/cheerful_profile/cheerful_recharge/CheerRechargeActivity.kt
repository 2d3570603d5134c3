/*
 * Shows the recharge screen with a back button, the live coin count, a wallet summary row, an
 * optional seller discount label, a first-recharge icon and a pager of recharge pages.
 * initCheerful wires these in order. The seller guide check must set showTab before initFragments
 * reads it to decide whether the service tab is added. Collected flows keep the coin count and the
 * first-recharge icon current while they emit.
 */
package com.valravia.cheerful_profile.cheerful_recharge

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.SizeUtils
import com.valravia.base.clickN
import com.valravia.base.defaultValue
import com.valravia.base.getIntValue
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_activity.Cheerful_MainBaseFragmentAdapter
import com.valravia.cheerful_app.collectFlow
import com.valravia.cheerful_floatscreen.CenterImageSpan
import com.valravia.cheerful_floatscreen.Cheerful_ColorSpan
import com.valravia.cheerful_pay.showFirstRechargeDialog
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_ConfigUtils
import com.valravia.cheerful_utils.addSpan
import com.valravia.cheerful_utils.toJSONObject
import com.valravia.cheerful_view.cheerful_webView.Cheerful_WebViewActivity
import com.valravia.live.R
import com.valravia.live.databinding.CheerRechargeActivityBinding

import org.json.JSONObject

class CheerRechargeActivity : Cheerful_BaseVmActivity<Cheerful_RechargeViewModel,CheerRechargeActivityBinding>(){
    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras, so every decision is made
         * in initCheerful.
         */
        fun openActivity(context: Context) {
            context.startActivity(Intent(context, CheerRechargeActivity::class.java))
        }
    }
    /**
     * The normal recharge page and its title always come first, and titles and fragments stay in
     * the same order so each tab label matches its page.
     */
    private fun initFragments(){
        val fragments = mutableListOf<Fragment>()
        fragments.add(CheerRechargeNormalFragment())
        val titles = mutableListOf<String>()
        titles.add(getString(R.string.normal_recharge))
        // The service tab needs both a non-special payer and showTab set by the seller guide
        // check. When either fails, the tab strip is hidden, even if that check made it visible.
        if (Cheerful_UserManager.isPaySpecial().not() && showTab) {
            vbCheerful.tabLayout.visible()
            titles.add(getString(R.string.recharge_service))
            fragments.add(CheerRechargeServiceFragment())
        } else {
            vbCheerful.tabLayout.gone()
        }
        val fragmentAdapter = Cheerful_MainBaseFragmentAdapter(supportFragmentManager, fragments, titles)
        //绑定viewPager
        vbCheerful.rechargeTab.setupWithViewPager(vbCheerful.rechargeVp)
        vbCheerful.rechargeVp.setAdapter(fragmentAdapter)
    }


    /**
     * Builds the row as the first text, the balance in black with a space on each side, a 14dp
     * centred coin icon, a space and the second text, so a balance of 120 reads text1, 120, coin,
     * text2.
     */
    private fun walletInfoText(balance:Long){
        val text = getString(R.string.wallet_simple_info_text1).addSpan(" $balance ", Cheerful_ColorSpan(Color.parseColor("#000000")))
            .addSpan("image", CenterImageSpan(this, R.drawable.cheer_app_coins_icon).setDrawableSize(SizeUtils.dp2px(14f)).setAlign(
                CenterImageSpan.Align.CENTER)).addSpan(" ").addSpan(getString(R.string.wallet_simple_info_text2))
        vbCheerful.walletInfoText.setText(text)
    }

    private fun walletSimpleInfoData() {
        Cheerful_UserManager.isPaySpecial()
        viewModelCheerful.requestWalletSimple {
            // Elvis binds tighter than the comparison, so a null result or null balance counts as
            // 0 and hides the row, just as a zero or negative balance does.
            if( it?.balance ?:0L  > 0){
                vbCheerful.walletSimpleLayout.visible()
                walletInfoText(it?.balance  ?:0L)
                // The click opens the coin detail web page looked up by config key, and it is set
                // again each time a positive balance arrives.
                vbCheerful.walletSimpleLayout.clickN {
                    Cheerful_WebViewActivity.startWithUserInfoByConfigCheerful(this, "url_confirmCoins_detail", false,false)
                }
            }else{
                vbCheerful.walletSimpleLayout.gone()
            }
        }
    }

    /**
     * Stays false unless the user's level reaches the seller guide level, and only initFragments
     * reads it.
     */
    var showTab = false
    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)

        vbCheerful.ivBack.clickN { finish() }

        viewModelCheerful.requestData()

        walletSimpleInfoData()

        Cheerful_UserManager.userGoldFlow.collectFlow(this){
            vbCheerful.userCoins.setText("$it")
        }

        vbCheerful.rechargeMore.clickN {
            Cheerful_WebViewActivity.startWithUserInfoByConfigCheerful(this, "url_recharge_details", false,false)
        }

        // Default guide with level 2 and discount 30%+, passed to defaultValue for the
        // show_seller_guide config entry.
        val showSellerGuide = JSONObject().apply {
            put("level", 2)
            put("discount", "30%+")
        }
        val discountStr = Cheerful_ConfigUtils.getConfigByKey("show_seller_guide").defaultValue(showSellerGuide.toString())
        if (discountStr.isNotBlank()) {
            val guideObj = discountStr.toJSONObject()
            val level = guideObj.getIntValue("level")
            // org.json getString throws JSONException when the discount key is absent, while level
            // goes through getIntValue.
            val discount = guideObj.getString("discount")

            // Example: a level 3 user with the default guide passes 3 >= 2, so the label reads
            // Extra 30%+ and the service tab is allowed.
            if (Cheerful_UserManager.userInfo?.level.getIntValue() >= level) {
                showTab = true
                vbCheerful.tvDiscountValue.visible()
                vbCheerful.tvDiscountValue.text = "Extra $discount"
                vbCheerful.tabLayout.visible()
            }
        }

        // Runs after the guide check, so showTab already holds its final value here.
        initFragments()

        // A non-null first-recharge entry shows the icon that opens the first-recharge dialog, and
        // null hides it again.
        Cheerful_UserManager.userFirstRechargeInfoLiveData.collectFlow(this) {
            if (it != null) {
                vbCheerful.firstRechargeIcon.visible()
                vbCheerful.firstRechargeIcon.clickN {
                    showFirstRechargeDialog(this)
                }
            } else {
                vbCheerful.firstRechargeIcon.gone()
            }
        }
    }
}
