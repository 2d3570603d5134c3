/*
 * Checks the payment-method sheet against a backend whose data offers one pay channel, a upi_app
 * config and a recharge answer with a pay URL. openSheet shows the sheet for the 100-coin package
 * in a visible host activity and waits for it. The tests then tap recharge or the country row and
 * check three things. First, the order written to the backend's orders array and the pay page
 * started. Second, the UPI app picker filled from the config. Third, the country code picked from
 * the list.
 */
package com.valravia.cheerful_profile.cheerful_recharge

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.valravia.cheerful_live.cheerful_model.Cheerful_PayConfig
import com.valravia.cheerful_store.StoreTestKit
import com.valravia.cheerful_store.StoreTestKit.find
import com.valravia.cheerful_store.StoreTestKit.waitFor
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_ConfigUtils
import com.valravia.cheerful_view.cheerful_webView.Cheerful_WebViewActivity
import com.valravia.live.R
import com.valravia.stub.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * PY2: the payment-method sheet lists the pay channels of the country and places the order with the
 * chosen one; an order answered with a pay page opens that page. (Google Play with no Play store:
 * PayJourneyTest.)
 */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodTest {

    /**
     * The channel's id 3 is what the order later carries as payWay. The writes entry appends each
     * recharge request to "orders", which orderWithAChannelOpensItsPayPage reads back.
     */
    private fun data(channel: String) = """
        {
          "answers": {
            "v.o.queryAppPayChannel": [{"id": 3, "payType": 0, "payChannel": "$channel", "icon": "", "enable": 1}],
            "v.ms.config": [{"key": "upi_app", "value": "[{\"appName\":\"Paytm\",\"pageName\":\"net.one97.paytm\",\"url\":\"\"}]", "enable": true}],
            "v.o.recharge": "{\"orderId\":\"o1\",\"extra\":{\"thirdPayUrl\":\"about:blank\",\"upi\":\"\"}}"
          },
          "writes": {"v.o.recharge": {"add": "${'$'}orders"}},
          "orders": [],
          "users": [${StoreTestKit.me(0, "\"countryCode\": \"IN\"")}]
        }
    """.trimIndent()

    /**
     * Its configId, coins_100, must come back as the order's goodsUniqueCode.
     */
    private val coins = Gson().fromJson(
        """{"configId": "coins_100", "itemCount": 100, "title": "INR ", "price": 80.0, "itemType": 1, "channel": 0, "type": 0}""",
        Cheerful_PayConfig::class.java
    )

    /**
     * The tests set showThirdPay on the shared user manager; resetting it keeps that value from
     * carrying into the next test.
     */
    @After
    fun payModeBack() {
        Cheerful_UserManager.showThirdPay = false
    }

    /**
     * Returns the host activity and not the sheet, so callers can read the activities it starts.
     */
    private fun openSheet(): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().visible().get()
        Cheerful_PaymentMethodDialog.show(activity, coins)
        waitFor("the payment-method sheet") { find<Cheerful_PaymentMethodDialog>(activity) != null }
        return activity
    }

    @Test
    fun orderWithAChannelOpensItsPayPage() {
        BackendStandIn.startWithJson(data("paytm")).use { backend ->
            StoreTestKit.signIn()
            // Both flags are set before openSheet, so they are in place when the sheet is built.
            Cheerful_UserManager.showThirdPay = true
            Cheerful_UserManager.isVersionCheck = false
            val activity = openSheet()
            val sheet = find<Cheerful_PaymentMethodDialog>(activity)!!
            // The channels load from the backend; a bound first row means the list has its answer.
            waitFor("the channels") { sheet.vbCheerful.rvPayMethod.findViewHolderForAdapterPosition(0) != null }
            sheet.vbCheerful.btnRecharge.performClick()
            // Peeking leaves the intent queued, so nextStartedActivity below still returns it.
            waitFor("the pay page") { shadowOf(activity).peekNextStartedActivity() != null }
            val page = shadowOf(activity).nextStartedActivity
            assertEquals(Cheerful_WebViewActivity::class.java.name, page.component?.className)
            // The order's fields trace back to the data: configId becomes goodsUniqueCode, channel
            // id 3 becomes payWay, and the channel name becomes payChannel.
            val order = backend.data().getAsJsonArray("orders")[0].asJsonObject
            assertEquals("coins_100", order["goodsUniqueCode"].asString)
            assertEquals(3, order["payWay"].asInt)
            assertEquals("paytm", order["payChannel"].asString)
            assertEquals(0, order["buyGoodsType"].asInt)
        }
    }

    /** The "upi" channel first lets the user pick a UPI app, those of the app's "upi_app" config. */
    @Test
    fun upiChannelListsTheUpiApps() {
        BackendStandIn.startWithJson(data("upi")).use {
            StoreTestKit.signIn()
            Cheerful_UserManager.showThirdPay = true
            Cheerful_UserManager.isVersionCheck = false
            // The sheet's UPI list reads the "upi_app" config, so the test waits until that config
            // is loaded before opening the sheet.
            Cheerful_ConfigUtils.updateConfig() // as home does on start
            waitFor("the config") { Cheerful_ConfigUtils.getConfigByKey("upi_app").isNotEmpty() }
            val sheet = find<Cheerful_PaymentMethodDialog>(openSheet())!!
            waitFor("the channels") { sheet.vbCheerful.rvPayMethod.findViewHolderForAdapterPosition(0) != null }
            sheet.vbCheerful.btnRecharge.performClick()
            // The latest dialog is the UPI app picker shown by the recharge tap; its first row
            // should be the one app in the config.
            val apps = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)
            waitFor("the UPI apps") { apps.findViewHolderForAdapterPosition(0) != null }
            assertEquals("Paytm", apps.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.appName).text.toString())
        }
    }

    /** VW2: the Country row opens the country picker (a list a finger can see) and its pick is the sheet's country. */
    @Test
    fun countryRowPicksTheCountry() {
        BackendStandIn.startWithJson(data("paytm")).use {
            StoreTestKit.signIn()
            val activity = openSheet()
            val sheet = find<Cheerful_PaymentMethodDialog>(activity)!!
            sheet.vbCheerful.llCountry.performClick()
            // The lambda looks the list up again on each call, because it may not exist yet when
            // the wait starts; a row height above zero means it has been laid out.
            val countries = { sheet.requireDialog().window!!.decorView.findViewById<RecyclerView>(R.id.rv_countries) }
            waitFor("the countries") { (countries()?.findViewHolderForAdapterPosition(1)?.itemView?.height ?: 0) > 0 }
            countries().findViewHolderForAdapterPosition(1)!!.itemView.performClick() // Andorra, under the letter A
            // The picked country's code is shown on the sheet's country row.
            assertEquals("AD", sheet.vbCheerful.tvCountryCode.text.toString())
        }
    }
}
