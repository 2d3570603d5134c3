package com.valravia.cheerful_profile.cheerful_recharge

import android.widget.TextView
import com.valravia.AppRun
import com.valravia.cheerful_store.StoreTestKit
import com.valravia.cheerful_store.StoreTestKit.find
import com.valravia.cheerful_store.StoreTestKit.waitFor
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.live.R
import com.valravia.stub.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * PY1: the recharge screen shows the coins the backend gives and its package grid (with the
 * "limit" tag on limited packages); a level-3 user who may use other pay ways also gets the
 * coin-seller tab, listing the sellers of a currency.
 */
@RunWith(RobolectricTestRunner::class)
class RechargeTest {

    private val data = """
        {
          "answers": {
            "v.ac.getUserAccountDetail": {"gold": "${'$'}user.gold"},
            "v.ac.queryWalletSimple": {"balance": 0},
            "v.ms.moneyConfig": [
              {"configId": "coins_100", "itemCount": 100, "title": "INR ", "price": 80.0, "showType": 0, "itemType": 1},
              {"configId": "coins_600", "itemCount": 600, "title": "INR ", "price": 450.0, "showType": 2, "itemType": 1}
            ],
            "v.p.countryList": [{"currency": "SAR", "countryCode": "SA"}, {"currency": "INR", "countryCode": "IN"}],
            "v.ac.queryOnlineServiceSeller": [
              {"uid": "9", "displayId": "900", "userId": "s9", "appId": "a1", "nickname": "Coin shop", "headImg": "",
               "profile": "wa:555", "online": true, "methodList": [], "monthlySale": 1500, "sellerLevel": 1}
            ]
          },
          "users": [${StoreTestKit.me(120)}]
        }
    """.trimIndent()

    @After
    fun payModeBack() {
        // showThirdPay lives on the user manager and outlives this test, so it is put back to
        // false after each test, even one that failed.
        Cheerful_UserManager.showThirdPay = false
    }

    @Test
    fun rechargeScreenShowsCoinsPackagesAndSellers() {
        BackendStandIn.startWithJson(data).use {
            StoreTestKit.signIn(level = 3)
            // Level 3 from signIn together with this flag is the case in which the screen is
            // expected to add a second, seller tab.
            Cheerful_UserManager.showThirdPay = true
            Cheerful_UserManager.isVersionCheck = false
            val screen = Robolectric.buildActivity(CheerRechargeActivity::class.java).setup().visible()
            val recharge = screen.get()
            // The balance is filled in only after the account answer arrives, so the check waits
            // rather than reading at once; 120 matches StoreTestKit.me(120).
            waitFor("the coins") { recharge.vbCheerful.userCoins.text.toString() == "120" }
            val normal = find<CheerRechargeNormalFragment>(recharge)!!
            // Position 1 is the second package, coins_600; waiting on that holder means the
            // adapter has bound both rows.
            waitFor("the packages") { normal.vbCheerful.normalRv.findViewHolderForAdapterPosition(1) != null }
            val limited = normal.vbCheerful.normalRv.findViewHolderForAdapterPosition(1)!!.itemView
            assertEquals("600", limited.findViewById<TextView>(R.id.coins).text.toString())
            // The expected text joins the title, which ends with a space, and the price printed as
            // a Double: INR plus 450.0.
            assertEquals("INR 450.0", limited.findViewById<TextView>(R.id.price).text.toString())
            assertEquals(android.view.View.VISIBLE, limited.findViewById<TextView>(R.id.tv_limit).visibility)

            // Two tabs, packages and sellers; find is called inside the wait because the service
            // fragment may not exist until the pager reaches item 1.
            assertEquals(2, recharge.vbCheerful.rechargeTab.tabCount)
            recharge.vbCheerful.rechargeVp.currentItem = 1
            waitFor("the sellers") { StoreTestKit.row(find<CheerRechargeServiceFragment>(recharge)?.vbCheerful?.sellerRv, 0) != null }
            val seller = StoreTestKit.row(find<CheerRechargeServiceFragment>(recharge)!!.vbCheerful.sellerRv, 0)!!
            // monthlySale 1500 is shortened to one decimal with a k suffix.
            assertEquals("1.5k", seller.findViewById<TextView>(R.id.user_month_data).text.toString())
            AppRun.end(screen)
        }
    }
}
