/*
 * Re-verifies Google Play purchases with the app's server and then hands them on for consumption.
 * The query methods ask the shared billing client for owned in-app items or subscriptions and pass
 * each purchase in PURCHASED state to a check method. That method builds a JSON payload, signs it
 * and posts it through Cheerful_PayApi. Only a non-failing server answer lets the purchase reach
 * Cheerful_GooglePaymentMgr, while the two lookup methods instead report the active subscription's
 * product id or token through a Cheerful_FinishDone callback.
 */
package com.valravia.cheerful_gp

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.valravia.CheerfulApp
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.requireNotNull
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_PayApi
import com.valravia.cheerful_sk.CheerfulKeyConst
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.globalLaunch
import com.google.gson.Gson
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Keeps no state of its own; every method reads the billing client from Cheerful_GooglePaymentMgr
 * at call time.
 */
object Cheerful_GPPayUtils {

    /**
     * Verifies one in-app purchase on the server and, if the server accepts it, asks the payment
     * manager to force-consume it.
     */
    private fun checkPurchaseSignBean(purchase: Purchase) {
        // The purchase must carry account identifiers; without them this line throws before any
        // request is built.
        val obfuscatedProfileId = purchase.accountIdentifiers!!.obfuscatedProfileId
        val payloadBean = CheerfulPayloadBean().apply {
            orderId = obfuscatedProfileId
            appId = Cheerful_GlobalConst.appId
            userId = Cheerful_UserManager.userId
        }
        val payload = Gson().toJson(payloadBean)
        val purchaseToken = purchase.purchaseToken
        // Only the first product id of the purchase is checked and signed.
        val payProductId = purchase.skus[0]
        // The signature covers the exact payload string that is sent, e.g. appId "a", token "t",
        // product "p", payload "{}" gives md5("atp{}google-pay").
        val sign =
            CheerfulMD5.md5("${Cheerful_GlobalConst.appId + purchaseToken + payProductId + payload}google-pay")
        MainScope().launch {
            runCatching {
                val result = Cheerful_HttpClient.getRetrofit().create(Cheerful_PayApi::class.java)
                    .payCheckGoogle(
                        payProductId,
                        null,
                        purchaseToken,
                        purchaseToken,
                        payload,
                        CheerfulKeyConst.packageName_Cheerful,
                        sign
                    )
                // Turning a failed result into an exception routes it to onFailure, so the
                // purchase is not consumed.
                if (result.isFail()) {
                    throw Cheerful_ApiException(result)
                }
                result.data.requireNotNull()
            }.onSuccess {
                // Consumption runs only after the server call and its checks completed without
                // throwing.
                Cheerful_GooglePaymentMgr.getInstance()
                    .startForceConsumePurchase(listOf(purchase))
            }.onFailure {
                val tmap = hashMapOf<String, String?>(
                    "payloadBean" to payload,
                    "sign" to sign,
                    "purchaseToken" to purchaseToken,
                    "payProductId" to payProductId,

                    )

                it.message?.let { message ->
                    tmap["error"] = message
                }
            }
        }
    }


    /**
     * Same payload and signature scheme as the in-app check, but it calls the subscription
     * endpoint and uses startConsumePurchase on success.
     */
    private fun checkPurchaseSignSub(purchase: Purchase) {
        val obfuscatedProfileId = purchase.accountIdentifiers!!.obfuscatedProfileId
        val payloadBean = CheerfulPayloadBean().apply {
            orderId = obfuscatedProfileId
            appId = Cheerful_GlobalConst.appId
            userId = Cheerful_UserManager.userId
        }
        val payload = Gson().toJson(payloadBean)
        val purchaseToken = purchase.purchaseToken
        val payProductId = purchase.skus[0]
        val sign =
            CheerfulMD5.md5("${Cheerful_GlobalConst.appId + purchaseToken + payProductId + payload}google-pay")

        globalLaunch({
            runCatching {
                val result = Cheerful_HttpClient.getRetrofit().create(Cheerful_PayApi::class.java)
                    .payCheckGoogleSubscribe(
                        payProductId,
                        payProductId,
                        purchaseToken,
                        purchaseToken,
                        payload,
                        CheerfulKeyConst.packageName_Cheerful,
                        sign
                    )
                if (result.isFail()) {
                    throw Cheerful_ApiException(result)
                }
                result.data.requireNotNull()
            }.onSuccess {
                Cheerful_GooglePaymentMgr.getInstance()
                    .startConsumePurchase(listOf(purchase))
            }.onFailure {
            }
        })
    }


    /**
     * Re-runs the in-app purchase check without the fromresult branch.
     */
    fun addSignBuy() {
        queryPurchaseConsumeBean(false)
    }

    /**
     * Reports the product id of each subscription that is purchased and acknowledged, so fn may be
     * called several times or not at all when purchases exist but none qualify.
     */
    fun getCurrentId(fn: Cheerful_FinishDone?) {
        val billingClient = Cheerful_GooglePaymentMgr.getInstance().billingClient
        billingClient.queryPurchasesAsync(
            BillingClient.SkuType.SUBS
        ) { billingResult, list ->
            if (list.size > 0) {
                val size = list.size
                for (i in 0 until size) {
                    val purchase = list[i]
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        if (purchase.isAcknowledged) {
                            if (fn != null) {
                                fn.finishDone(purchase.skus[0])
                            }
                        }
                    }
                }
            } else {
                if (fn != null) {
                    // An empty owned-subscription list is reported as an empty string, not null.
                    fn.finishDone("")
                }
            }
        }
    }

    /**
     * For each purchased and acknowledged subscription, passes fn a JSON
     * Cheerful_GPTokenAndOrderId holding its profile id as oldOrdId and its purchase token.
     */
    fun getCurrentPurchaseToken(fn: Cheerful_FinishDone?) {
        val billingClient = Cheerful_GooglePaymentMgr.getInstance().billingClient
        billingClient.queryPurchasesAsync(
            BillingClient.SkuType.SUBS
        ) { billingResult, list ->
            if (list.size > 0) {
                val size = list.size
                for (i in 0 until size) {
                    val purchase = list[i]
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        if (purchase.isAcknowledged) {
                            val obfuscatedAccountId = purchase.accountIdentifiers!!.obfuscatedAccountId
                            val purchaseToken1 = purchase.purchaseToken
                            val id = Cheerful_GPTokenAndOrderId()
                            id.oldOrdId =
                                purchase.accountIdentifiers!!.obfuscatedProfileId
                            id.oldPurchaseToken = purchase.purchaseToken
                            if (fn != null)
                                fn.finishDone(Gson().toJson(id))
                        }
                    }
                }
            } else {
                if (fn != null) {
                    // Unlike getCurrentId, an empty list is reported as null.
                    fn.finishDone(null)
                }
            }
        }
    }

    /**
     * Queries owned in-app purchases and sends each purchased one to checkPurchaseSignBean.
     */
    fun queryPurchaseConsumeBean(fromresult: Boolean) {
        if (fromresult) {
            val map = HashMap<String, String>()
            map["method"] = "queryPurchaseConsumeBean"

        }
        val billingClient = Cheerful_GooglePaymentMgr.getInstance().billingClient
        // With no billing client yet, this starts Google Play initialisation and returns, so
        // nothing is queried on this call and the caller must run it again later.
        if (null == billingClient) {
            Cheerful_GPPayManager.getInstance().initGP(CheerfulApp.application)
            return
        }
        billingClient.queryPurchasesAsync(
            BillingClient.SkuType.INAPP
        ) { billingResult, list ->
            if (list.size > 0) {
                val size = list.size
                for (i in 0 until size) {
                    val purchase = list[i]
                    // Purchases in any other state, such as pending, are skipped here.
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        checkPurchaseSignBean(purchase)
                    }
                }
            }
        }
    }

    /**
     * Subscription counterpart of queryPurchaseConsumeBean, sending each purchased subscription to
     * checkPurchaseSignSub; the same missing-client rule applies.
     */
    fun queryPurchaseSubConsume(fromresult: Boolean) {
        val billingClient = Cheerful_GooglePaymentMgr.getInstance().billingClient
        if (null == billingClient) {
            Cheerful_GPPayManager.getInstance().initGP(CheerfulApp.application)
            return
        }
        billingClient.queryPurchasesAsync(
            BillingClient.SkuType.SUBS
        ) { billingResult, list ->
            if (list.size > 0) {
                val size = list.size
                for (i in 0 until size) {
                    val purchase = list[i]
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        checkPurchaseSignSub(purchase)
                    }
                }
            }
        }
    }
}
