/*
 * Checks three things about the Google Play payment path. Without a Play Store the client never
 * becomes ready, loads no SKUs and neither starts nor answers a purchase. A PaymentDispatcher
 * starts PaymentActivity, and the test feeds billing responses into the private updatedListener to
 * check what reaches the caller. A private server-check method is invoked on a fake purchase, and
 * the backend records the request so its MD5 sign can be recomputed and compared.
 */
package com.valravia.cheerful_gp

import android.app.Application
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_store.StoreTestKit
import com.valravia.cheerful_store.StoreTestKit.waitFor
import com.valravia.pay.PayClient
import com.valravia.pay.PayClientProvider
import com.valravia.pay.PayParam
import com.valravia.pay.PayResult
import com.valravia.pay.PaymentActivity
import com.valravia.pay.PaymentDispatcher
import com.valravia.stub.BackendStandIn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.security.MessageDigest

/**
 * PY3: Google Play billing (the served billing 5.1.0 library, no Play store on this machine): the
 * coin SKUs cannot be loaded and a purchase is not started, so nothing is paid; the host activity
 * hands each billing response of a purchase (given here by the test itself) to the caller, closing
 * on a cancel as on success; the server check of a purchase carries the MD5 sign of appId, token,
 * product and payload with the "google-pay" salt.
 */
@RunWith(RobolectricTestRunner::class)
class GooglePlayBillingTest {

    /**
     * Robolectric's application serves as the context for billing, dispatching and started
     * intents.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * price_amount_micros of 80000000 is 80.00 in whole currency units, matching "INR 80.00".
     */
    private val sku = SkuDetails(
        """{"productId": "coins_100", "type": "inapp", "price": "INR 80.00", "price_amount_micros": 80000000,
            "price_currency_code": "INR", "title": "100 coins", "description": ""}"""
    )

    @Test
    fun withNoPlayStoreNothingIsBought() {
        StoreTestKit.signIn()
        // coins_100 is configured as a product, yet findSkuItemById is expected to return null
        // because billing never connects.
        Cheerful_DataHandler.buyProductItemsInAppBeans = """[{"configId": "coins_100", "itemCount": 100, "price": 80.0, "itemType": 1}]"""
        Cheerful_GPPayManager.getInstance().initGP(app)
        // Lets the asynchronous connection attempt finish before readiness is checked.
        StoreTestKit.settle()
        assertFalse(Cheerful_GooglePaymentMgr.getInstance().isReady)
        assertTrue(Cheerful_GPPayManager.getInstance().skuList.isEmpty())
        assertNull(CheerfulPayHelper.findSkuItemById(false, "coins_100"))

        var result: PayResult? = null
        Cheerful_GPPayManager.getInstance().pay(false, sku, "o1", "u1", { result = it }, "", null, null)
        StoreTestKit.settle()
        // A null here means pay launched no PaymentActivity, and the null result below means the
        // callback never ran.
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(result)
    }

    /** Starts a purchase through a dispatcher of Google Play clients; gives the started host activity. */
    private fun startPurchase(results: MutableList<PayResult>): PaymentActivity {
        // Every pay mode gets a Cheerful_GooglePayClient.
        val dispatcher = PaymentDispatcher.Builder(object : PayClientProvider() {
            override fun getClient(payMode: String): PayClient = Cheerful_GooglePayClient(payMode)
        }).build()
        val param = PayParam.Builder("google", sku.sku).build()
        param.extra.putBoolean("SkuTypeSubs", false)
        // The payload carries order id o1 for the host to send with the purchase.
        param.extra.putString("SkuPayload", JSONObject().put("orderId", "o1").toString())
        param.extra.putString("jsonSkuDetails", sku.originalJson)
        param.extra.putBoolean("AutoConsume", false)
        // The dispatcher starts the host by intent; the shadow captures that intent instead of
        // launching it, and each result is appended to results.
        dispatcher.pay(app, param) { results.add(it) }
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, intent.component?.className)
        // setup() takes the host through create, start and resume, so it is live when the answer
        // arrives.
        return Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
    }

    /** The billing library's answer to the purchase, as the test gives it. */
    private fun answer(code: Int) {
        // The listener is private and read by reflection, so renaming the field breaks this test.
        val field = Cheerful_GooglePaymentMgr::class.java.getDeclaredField("updatedListener").apply { isAccessible = true }
        val listener = field.get(Cheerful_GooglePaymentMgr.getInstance()) as PurchasesUpdatedListener
        // The purchase list is null; these cases depend only on the response code.
        listener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(code).build(), null)
    }

    @Test
    fun eachBillingResponseReachesTheCaller() {
        StoreTestKit.signIn()
        val results = mutableListOf<PayResult>()

        val cancelled = startPurchase(results)
        answer(BillingClient.BillingResponseCode.USER_CANCELED)
        // The result arrives asynchronously, so the test polls for it.
        waitFor("the cancel result") { results.size == 1 }
        assertFalse(results[0].isSuccess)
        assertEquals(BillingClient.BillingResponseCode.USER_CANCELED, results[0].code)
        // Even a cancel reports the product id coins_100 as its resId.
        assertEquals("coins_100", results[0].resId)
        assertTrue(cancelled.isFinishing)

        // The same list is reused, so this purchase's result lands at index 1.
        val paid = startPurchase(results)
        answer(BillingClient.BillingResponseCode.OK)
        waitFor("the success result") { results.size == 2 }
        assertTrue(results[1].isSuccess)
        // The host closes after a success asynchronously, so this is polled rather than asserted
        // at once.
        waitFor("the host activity to close") { paid.isFinishing }
    }

    @Test
    fun theServerCheckCarriesTheSign() {
        // The backend answers the check with "ok" and adds each request's fields to the top-level
        // "checks" array.
        val data = """
            {
              "answers": {"v.video.pay.payRemoteService.payCheckGoogle": "ok"},
              "writes": {"v.video.pay.payRemoteService.payCheckGoogle": {"add": "${'$'}checks"}},
              "checks": [],
              "users": [${StoreTestKit.me(0)}]
            }
        """.trimIndent()
        // use() closes the backend even when an assertion fails.
        BackendStandIn.startWithJson(data).use { backend ->
            StoreTestKit.signIn()
            Cheerful_GPPayManager.getInstance().initGP(app)
            // Waits until initGP has created the billing client before the check is run.
            waitFor("the billing client") { Cheerful_GooglePaymentMgr.getInstance().billingClient != null }
            val purchase = Purchase(
                """{"orderId": "GPA.1", "packageName": "${app.packageName}", "productId": "coins_100", "purchaseTime": 1,
                    "purchaseState": 0, "purchaseToken": "tok-1", "obfuscatedAccountId": "u1", "obfuscatedProfileId": "o1",
                    "acknowledged": false}""",
                "signature"
            )
            // The method is private, so it is invoked by reflection on the Cheerful_GPPayUtils
            // object instance.
            Cheerful_GPPayUtils::class.java.getDeclaredMethod("checkPurchaseSignBean", Purchase::class.java)
                .apply { isAccessible = true }.invoke(Cheerful_GPPayUtils, purchase)
            waitFor("the server check") { backend.data().getAsJsonArray("checks").size() == 1 }

            val check = backend.data().getAsJsonArray("checks")[0].asJsonObject
            val payload = """{"orderId":"o1","appId":"${Cheerful_GlobalConst.appId}","userId":"u1"}"""
            // The signed text is the appId, then "tok-1", "coins_100", the payload and
            // "google-pay". Formatting each byte with %02X gives 32 upper-case hex characters.
            val md5 = MessageDigest.getInstance("MD5")
                .digest("${Cheerful_GlobalConst.appId}tok-1coins_100${payload}google-pay".toByteArray())
                .joinToString("") { "%02X".format(it) }
            assertEquals(md5, check["sign"].asString)
            assertEquals(payload, check["extra"].asString)
            assertEquals("coins_100", check["payProductId"].asString)
            assertEquals("tok-1", check["payToken"].asString)
            // An in-app purchase must send no subscriptionId.
            assertFalse(check.has("subscriptionId"))
        }
    }
}
