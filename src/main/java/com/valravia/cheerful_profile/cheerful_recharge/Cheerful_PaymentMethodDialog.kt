/*
 * Bottom-sheet dialog where the user picks a country and a payment channel, after which the app
 * creates a recharge order on the server and sends the user to the payment path the server's reply
 * selects. When the dialog opens, initView works out the country, fills in the coin and price
 * summary from payConfig, and fetches the channels for that country; choosing another country
 * saves it and fetches again. The recharge button may first ask the user for a UPI app, then calls
 * buy, which posts the order. buy then opens a UPI intent, a web page, or a Google Play purchase:
 * one-off for coins, subscription otherwise. The list, getPayMethods and buy all read and write
 * checkedPayMethod and currentCountry.
 */
package com.valravia.cheerful_profile.cheerful_recharge

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.android.billingclient.api.SkuDetails
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.CheerfulApp
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.Cheerful_KVUtil
import com.valravia.base.click
import com.valravia.base.format
import com.valravia.base.getLocalIPAddress
import com.valravia.base.requireNotNull
import com.valravia.base.toast
import com.valravia.base.toastCenter
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_gp.CheerfulPayHelper
import com.valravia.cheerful_gp.CheerfulRechargeExtraBean
import com.valravia.cheerful_gp.Cheerful_DataHandler
import com.valravia.cheerful_gp.Cheerful_FinishDone
import com.valravia.cheerful_gp.Cheerful_GPPayManager
import com.valravia.cheerful_gp.Cheerful_GPPayUtils
import com.valravia.cheerful_gp.Cheerful_GPTokenAndOrderId
import com.valravia.cheerful_live.cheerful_model.Cheerful_PayChannel
import com.valravia.cheerful_live.cheerful_model.Cheerful_PayConfig
import com.valravia.cheerful_login.main.CheerfulChatAllCountryFlag
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_PayApi
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.ImageOptions
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.base.setVisible
import com.valravia.cheerful_utils.toJSONObject
import com.valravia.cheerful_view.cheerful_countrySelect.Cheerful_CountrySelectDialog
import com.valravia.cheerful_view.cheerful_webView.Cheerful_WebViewActivity
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogPaymentMethodBinding
import com.valravia.live.databinding.CheerfulItemPayTypeBinding
import com.valravia.pay.InformerPayResult
import com.valravia.pay.PayResult
import kotlinx.coroutines.launch

/**
 * payConfig describes the item being bought (configId, price, title, itemType, type, channel); the
 * dialog only reads it and never assigns to its fields.
 */
class Cheerful_PaymentMethodDialog(private val payConfig: Cheerful_PayConfig) :
    Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogPaymentMethodBinding>() {

    /**
     * The selected channel. getPayMethods resets it to the first fetched channel, or to null when
     * the list comes back empty; buy then sends a null channel name and id.
     */
    private var checkedPayMethod: Cheerful_PayChannel? = null
    /**
     * Each row's checkbox is checked only when its item == checkedPayMethod, so at most that one
     * row shows as selected.
     */
    private val paymentMethodsAdapter by lazy {
        object :
            BaseQuickAdapter<Cheerful_PayChannel, BaseDataBindingHolder<CheerfulItemPayTypeBinding>>(
                R.layout.cheerful_item_pay_type
            ) {
            @SuppressLint("NotifyDataSetChanged")
            override fun convert(
                holder: BaseDataBindingHolder<CheerfulItemPayTypeBinding>,
                item: Cheerful_PayChannel
            ) {
                holder.dataBinding?.apply {
                    chk.isChecked = checkedPayMethod == item
                    // The channel's name stands beside its icon.
                    chk.text = item.payChannel
                    ivPayType.loadImageCheerful(
                        null,
                        null,
                        context,
                        item.icon,
                        ImageOptions()
                    )
                    root.click {
                        checkedPayMethod = item
                        // A full rebind is what unchecks the previously selected row, because
                        // every row recomputes isChecked from the new selection.
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * The country code sent to both the channel query and the recharge call; initView sets it
     * before any request is made.
     */
    private var currentCountry: String? = ""

    /**
     * Override that only delegates to initView.
     */
    override fun initCheerful(savedInstanceState: Bundle?) {
        initView()
    }

    /**
     * Wrap content so the sheet is only as tall as the summary plus the channel list.
     */
    override fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    private fun initView() {
        // Resolution order is the saved pick, then the profile's country, then a region default.
        // Example: nothing is saved, the profile countryCode is null and isIndia() is true, so the
        // result is "IN".
        currentCountry = Cheerful_KVUtil.getString("payCountryCode")
        if (currentCountry.isNullOrEmpty()) {
            currentCountry = Cheerful_UserManager.getUserInfo()?.countryCode
        }
        var defCountry = "SA"
        if (Cheerful_GlobalConst.isIndia()) {
            defCountry = "IN"
        }
        if (TextUtils.isEmpty(currentCountry)) {
            currentCountry = defCountry
        }
        val countryFlagByCode = CheerfulChatAllCountryFlag.getCountryFlagByCode(currentCountry)
        vbCheerful.ivCountryFlag.setImageResource(countryFlagByCode)
        vbCheerful.tvCountryCode.text = currentCountry
        vbCheerful.rvPayMethod.adapter = paymentMethodsAdapter

        vbCheerful.tvCoins.text = payConfig.itemCount.toString()
        // title is used as the price prefix, and "$" is used when it is null. Example: title null
        // and price 9.99 show "$9.99".
        vbCheerful.tvPrice.text = "${payConfig.title ?: "$"}${payConfig.price}"

        // The picker callback saves the new code under the same key that initView reads, updates
        // the flag and label, then refetches, which also replaces the current selection.
        vbCheerful.llCountry.setOnClickListener {
            Cheerful_CountrySelectDialog.show(
                mContext,
            ) {
                currentCountry = it.countryCode
                Cheerful_KVUtil.putString("payCountryCode", currentCountry)
                val countryFlagByCode =
                    CheerfulChatAllCountryFlag.getCountryFlagByCode(currentCountry)
                vbCheerful.ivCountryFlag.setImageResource(countryFlagByCode)
                vbCheerful.tvCountryCode.text = currentCountry
                getPayMethods()
            }
        }
        // In special-pay mode the country row is hidden, because getPayMethods then shows only the
        // Google Play block and never queries channels by country.
        vbCheerful.llCountry.setVisible(!Cheerful_UserManager.isPaySpecial())
        getPayMethods()
        // With no selection, buy goes ahead with an empty pageName. For "upi" the user picks an
        // app first; the "com.selfother" choice is sent as an empty pageName, and any other choice
        // sends that bean's pageName.
        vbCheerful.btnRecharge.setOnClickListener {
            if (checkedPayMethod == null) {
                buy("")
                return@setOnClickListener
            }
            if (checkedPayMethod!!.payChannel == "upi") {
                Cheerful_AppsBottomDialog(
                    activity,
                    object : Cheerful_AppsBottomDialog.ChoiceListener {
                        override fun choice(bean: Cheerful_UpiPayConfigBean?) {
                            if (TextUtils.equals(bean?.pageName, "com.selfother")) {
                                buy("")
                            } else {
                                buy(bean!!.pageName)
                            }
                        }
                    }).show()
            } else {
                buy("")
            }
        }
    }

    /**
     * In special-pay mode this shows llGp and makes no request. Otherwise it queries channels for
     * currentCountry and turns a failed result into Cheerful_ApiException, so it is reported by
     * the toast in onFailure. On failure the list and selection stay as they were.
     */
    private fun getPayMethods() {
        if (Cheerful_UserManager.isPaySpecial()) {
            vbCheerful.llGp.visibility = View.VISIBLE
            vbCheerful.rvPayMethod.visibility = View.GONE
            return
        }
        vbCheerful.llGp.visibility = View.GONE
        vbCheerful.rvPayMethod.visibility = View.VISIBLE
        lifecycleScope.launch {
            runCatching {
                val channelResult = Cheerful_HttpClient.retrofit.create(Cheerful_PayApi::class.java)
                    .queryAppPayChannel(currentCountry)
                if (channelResult.isFail()) {
                    throw Cheerful_ApiException(channelResult)
                }
                channelResult.data.requireNotNull()
            }.onSuccess {
                // Keeps only channels whose payType equals Cheerful_DataHandler.channelType
                // converted to Int. Example: channelType "2" keeps only the entries with payType
                // 2. The inner `it` is each channel, not the whole list.
                val filter =
                    it.filterTo(mutableListOf()) { it.payType == Cheerful_DataHandler.channelType.toInt() }
                // The selection always moves to the first kept channel after a fetch, so a choice
                // made for the previous country does not carry over.
                checkedPayMethod = filter.takeIf {
                    it.isNotEmpty()
                }?.get(0)
                paymentMethodsAdapter.setList(filter)

                // When no channel matches, llGp is shown beside the empty list; the next fetch
                // hides it again at its start.
                if (filter.isEmpty()) {
                    vbCheerful.llGp.visibility = View.VISIBLE
                }
            }.onFailure {
                toast(it.format())
            }
        }
    }

    /**
     * pageName is the UPI app choice from the recharge button, or empty. The result must carry an
     * "extra" object, which onSuccess uses to choose the payment path.
     */
    private fun buy(pageName: String) {
        lifecycleScope.launch {
            runCatching {
                // payConfig.itemType 1 maps to 0, and any other value maps to 1; this mapped value
                // is what the recharge request sends as itemType.
                val itemType = when (payConfig.itemType) {
                    //金币
                    1 -> {
                        0
                    }
                    //会员
                    else -> {
                        1
                    }
                }
                // Special-pay mode forces "googleplay"; otherwise the selected channel's name is
                // used, or null when nothing is selected.
                val payChannel =
                    if (Cheerful_UserManager.isPaySpecial()) "googleplay" else checkedPayMethod?.payChannel
                // The configured price with currency INR is the default. For Google Play it is
                // replaced by the store's own price and currency.
                var price = payConfig.price
                var currency = "INR"
                if (payChannel == "googleplay") {
                    val skuItem = CheerfulPayHelper.findSkuItemById(
                        false, payConfig.configId
                    )
                    // When the product details are not loaded, this re-initializes the Play
                    // manager and asks the user to retry. return@launch leaves the coroutine from
                    // inside the inline runCatching, so neither onSuccess nor onFailure runs and
                    // the dialog stays open.
                    if (skuItem == null) {
                        Cheerful_GPPayManager.getInstance()
                            .initGP(CheerfulApp.application)
                        toastCenter(CheerfulApp.application.getString(R.string.please_try_again_later))
                        return@launch
                    }
                    // Play reports prices in micros. Example: 4990000 micros becomes 4.99f.
                    price = skuItem.priceAmountMicros * 1f / 1000000
                    currency = skuItem.priceCurrencyCode
                }
                // The order carries the configured item, the computed price and currency, the
                // selected channel's id and name, the channel type, the UPI pageName, the literal
                // 2 and the current country.
                val rechargeResult = Cheerful_HttpClient.retrofit.create(Cheerful_PayApi::class.java)
                    .recharge(
                        payConfig.configId,
                        price,
                        itemType,
                        checkedPayMethod?.id,
                        currency,
                        null,
                        JSONObject().apply {
                            // Special-pay mode sends channel "0" instead of payConfig.channel,
                            // matching the forced "googleplay" channel.
                            put("msQuery", JSONObject().apply {
                                put(
                                    "channel",
                                    if (Cheerful_UserManager.isPaySpecial()) "0" else payConfig.channel
                                )
                                put("itemType", payConfig.itemType)
                                put("type", payConfig.type)
                            })
                            // Device details for the order: the user's aaid, the local IP address
                            // and the OS name.
                            put("branch", JSONObject().apply {
                                put("aaid", Cheerful_UserManager.getAaid())
                                put("ip", getLocalIPAddress())
                                put("os", "Android")
                            })
                        }.toJSONString(),
                        payChannel,
                        Cheerful_DataHandler.channelType,
                        pageName,
                        2,
                        currentCountry
                    )
                // A failed result becomes an exception, so the user sees its formatted message
                // through onFailure.
                if (rechargeResult.isFail()) {
                    throw Cheerful_ApiException(rechargeResult)
                }
                rechargeResult.data.requireNotNull()
            }.onSuccess {
                // The paths are checked in order: a non-empty upi opens a UPI app, otherwise a
                // non-empty thirdPayUrl opens the web view, otherwise Google Play is used with the
                // top-level orderId.
                val jsonObject = it.toJSONObject()!!.getJSONObject("extra")
                val thirdPayUrl = jsonObject.getString("thirdPayUrl")
                val upi = jsonObject.getString("upi")
                val isMainland = !upi.isNullOrEmpty()
                if (isMainland) {
                    openUpi(upi!!)
                } else {
                    if (thirdPayUrl!=null && thirdPayUrl.isNotEmpty()){
                        Cheerful_WebViewActivity.startCheerful(mContext, thirdPayUrl)
                    }else{
                        //此处应该是GP支付

                        val orderId = it.toJSONObject()!!.getString("orderId")
                        // Without an orderId no purchase starts, yet the dialog is still dismissed
                        // below.
                        if (!orderId.isNullOrEmpty()) {
                            // itemType 1 looks up a one-off product (flag false) and buys it with
                            // payGPDiamonds. Any other value looks up a subscription product (flag
                            // true) and goes through payGpVip.
                            when (payConfig.itemType) {
                                // 普通充值
                                1 -> {

                                    val skuItem = CheerfulPayHelper.findSkuItemById(
                                        false, payConfig.configId
                                    )

                                    // A missing product means the Play details are not loaded yet.
                                    // The manager is re-initialized and the user is told to try
                                    // again, while the dialog still closes.
                                    if (skuItem == null) {
                                        val hashMap = HashMap<String, String>()
                                        hashMap["type"] = "beans"
                                        Cheerful_GPPayManager.getInstance()
                                            .initGP(CheerfulApp.application)
                                        Toast.makeText(
                                            CheerfulApp.application,
                                            "Try Again",
                                            Toast.LENGTH_LONG
                                        ).show()
                                    } else {
                                        // A null configId starts no purchase.
                                        payConfig.configId?.let { configId ->
                                            payGPDiamonds(
                                                skuItem,
                                                orderId,
                                                Cheerful_UserManager.getUserId(),
                                                configId
                                            )
                                        }
                                    }
                                }

                                else -> {
                                    val skuItem = CheerfulPayHelper.findSkuItemById(
                                        true, payConfig.configId
                                    )
                                    if (skuItem == null) {
                                        val hashMap = HashMap<String, String>()
                                        hashMap["type"] = "vip"
                                        Cheerful_GPPayManager.getInstance()
                                            .initGP(CheerfulApp.application)
                                        Toast.makeText(
                                            CheerfulApp.application,
                                            "Try Again",
                                            Toast.LENGTH_LONG
                                        ).show()
                                    } else {
                                        // The same "extra" is read here as a raw string so
                                        // fastjson can bind it to the bean that supplies
                                        // subUpGrade.
                                        val extra = it.toJSONObject()!!.getString("extra")
                                        val cheerfulRechargeExtraBean = JSON.parseObject(
                                            extra, CheerfulRechargeExtraBean::class.java
                                        )
                                        payGpVip(
                                            skuItem, orderId, cheerfulRechargeExtraBean
                                        )

                                    }

                                }
                            }
                        }
                    }

                }
                // Any exception thrown by dismiss is swallowed here instead of escaping the
                // coroutine, and the payment flow already started is not affected.
                runCatching {
                    dismiss()
                }
            }.onFailure {
                toast(it.format())
            }
        }
    }

    /**
     * Opens the server's UPI link with an ACTION_VIEW intent and shows a toast when no app can
     * handle it.
     */
    private fun openUpi(upi: String) {
        val paramsHashMap = HashMap<String, String>()
        paramsHashMap["openUpi"] = upi
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(upi))
                // From Android 11 this flag makes startActivity throw ActivityNotFoundException
                // when only a browser could open the link. The catch below turns that into the
                // toast, so the link never opens in a browser.
                intent.addFlags(Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER)
                startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(
                    CheerfulApp.application,
                    "Can\u2019t find UPI apps, please try other payment methonds.",
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            // Before Android 11 the flag does not exist, so any handler may open the link,
            // browsers included.
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setData(Uri.parse(upi))
                startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(
                    CheerfulApp.application,
                    "Can\u2019t find UPI apps, please try other payment methonds.",
                    Toast.LENGTH_LONG
                ).show()
                e.printStackTrace()
            }
        }
    }

    /**
     * Starts a one-off Play purchase tied to the server's orderId and the user's id. The last
     * three arguments are the old order, upgrade mode and old token slots that the subscription
     * flow fills; here they are empty.
     */
    private fun payGPDiamonds(
        skuDetails: SkuDetails, orderId: String, userId: String, configId: String
    ) {
        val paramsHashMap = HashMap<String, String>()

        paramsHashMap["method"] = "payGPDiamonds"
        paramsHashMap["orderId"] = orderId

        // Perform the Google Play payment
        Cheerful_GPPayManager.getInstance()
            .pay(
                false,
                skuDetails,
                orderId,
                userId,
                InformerPayResult { payResult: PayResult ->
                    if (payResult.isSuccess) {
                        val hashMap = HashMap<String, String>()
                        hashMap["method"] = "onReceiveResult_Success"
                        hashMap["payType"] = "Beans"
                        hashMap["orderId"] = orderId
                        try {
                            // After a successful payment the purchase is checked and consumed
                            // through queryPurchaseConsumeBean, so the coins can be bought again.
                            Cheerful_GPPayUtils.queryPurchaseConsumeBean(true)
                        } catch (e: StackOverflowError) {

                        }
                    }

                },
                "",
                null,
                null
            )
    }

    /**
     * Called only by the three-argument payGpVip below, once the old subscription's order id and
     * token are known.
     */
    private fun payGpVip(
        it: SkuDetails,
        orderId: String,
        userId: String,
        oldOrdId: String,
        subUpGrade: Int,
        oldPurchaseToken: String
    ) {
        // Same as payGPDiamonds, as a subscription replacing the old order and token; on success
        // the subscription is checked with the server and acknowledged.
        Cheerful_GPPayManager.getInstance().pay(true, it, orderId, userId, InformerPayResult { payResult: PayResult ->
            if (payResult.isSuccess) Cheerful_GPPayUtils.queryPurchaseSubConsume(true)
        }, oldOrdId, subUpGrade, oldPurchaseToken)
    }

    /**
     * pay Gp VIP
     */
    private fun payGpVip(
        skuDetails: SkuDetails, orderId: String, cheerfulRechargeExtraBean: CheerfulRechargeExtraBean
    ) {
        // Chains two asynchronous lookups, the current subscription id and then its purchase
        // token, before starting the subscription purchase. Nothing starts until both callbacks
        // have returned.
        Cheerful_GPPayUtils.getCurrentId(object : Cheerful_FinishDone {
            override fun finishDone(id: String?) {
                Cheerful_GPPayUtils.getCurrentPurchaseToken(object : Cheerful_FinishDone {
                    override fun finishDone(purchaseToken: String?) {
                        var oldOrdId = ""
                        var oldPurchaseToken = ""
                        var subUpGrade = cheerfulRechargeExtraBean.subUpGrade
                        // The token arrives as JSON holding the old order id and token. When it is
                        // null, both values stay as empty strings.
                        if (purchaseToken != null) {
                            val cheerfulGPTokenAndOrderId = JSON.parseObject(
                                purchaseToken, Cheerful_GPTokenAndOrderId::class.java
                            )
                            oldOrdId = cheerfulGPTokenAndOrderId.oldOrdId
                            oldPurchaseToken = cheerfulGPTokenAndOrderId.oldPurchaseToken
                        }
                        // Buying the product the user already has sets the upgrade mode to 2; any
                        // other product keeps the bean's subUpGrade. Example: current id equal to
                        // payConfig.configId gives 2.
                        subUpGrade = if (id == payConfig.configId) {
                            2
                        } else {
                            subUpGrade
                        }
                        // If the profile or its userId is null, no purchase is started.
                        Cheerful_UserManager.getUserInfo()?.userId?.let { userId ->
                            payGpVip(
                                skuDetails,
                                orderId,
                                userId,
                                oldOrdId,
                                subUpGrade,
                                oldPurchaseToken
                            )
                        }


                    }
                })
            }
        })
    }

    /**
     * Entry point: builds the dialog for one pay config and shows it over the given activity.
     */
    companion object {
        fun show(activity: FragmentActivity, payConfig: Cheerful_PayConfig) {
            Cheerful_PaymentMethodDialog(payConfig).show(activity)
        }
    }
}
