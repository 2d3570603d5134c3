package com.valravia.cheerful_profile.cheerful_recharge

import android.view.View
import com.valravia.AppRun
import com.valravia.tap
import com.valravia.cheerful_gp.Cheerful_GooglePaymentMgr
import com.valravia.cheerful_home.Cheerful_HomeActivity
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.live.R
import com.valravia.pritarix.PritaRixClientManager
import com.valravia.stub.SocketStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The journey, from the launcher with a saved login, by taps: Me tab, coins, the recharge
 * screen with the stand-in's packages; a package opens the payment-method sheet, which (Google Play
 * being the only way for this user) offers Google Play; with no Play store the billing library
 * cannot load the package, so no order is placed and the user is asked to try again later, nothing
 * paid. The first-recharge offer loaded at start shows from the recharge screen, and a reward
 * pushed on the socket shows its popup.
 */
@RunWith(RobolectricTestRunner::class)
class PayJourneyTest {

    private val alice = """{"account":"alice","id":101,"userId":"101","displayId":1101,"appId":"YOUR_APP_ID",
        "nickname":"Alice","headImg":"","sex":1,"lang":"en","countryCode":"IN","level":1,"role":"0",
        "walletInfo":{"balance":120,"appId":"YOUR_APP_ID"}}"""

    private val answers = mapOf(
        "v.acti.queryFirstChargeAward" to """{"awardList":[{"goodsName":"Gold frame","goodsUrl":"","goodsDetail":"7 days",
            "goodsNum":1,"goodsValue":7,"goodsType":2}],"rechargeConfig":{"configId":"first_99","itemCount":99,"title":"INR ",
            "price":9.0,"origPrice":"99","itemType":1,"channel":0,"type":0}}"""
    )

    @Test
    fun rechargeEndsUnpaidAndOfferAndRewardShow() {
        val socket = SocketStandIn.start()
        try {
            // The data file's packages and orders; her first-recharge offer.
            AppRun(AppRun.data(users = listOf(alice), answers = answers)).use { run ->
                AppRun.saveLogin(alice)
                run.launch()
                val home = run.next(Cheerful_HomeActivity::class.java)

                // Me tab, then the coins row opens recharge with the stand-in's coins and packages.
                run.mineTab(home).vbCheerful.userCoinsLayout.tap()
                val recharge = run.next(CheerRechargeActivity::class.java)
                run.waitFor("the coins") { recharge.vbCheerful.userCoins.text.toString() == "120" }
                val normal = recharge.supportFragmentManager.fragments.filterIsInstance<CheerRechargeNormalFragment>().single()
                run.waitFor("the packages") { normal.vbCheerful.normalRv.findViewHolderForAdapterPosition(1) != null }
                assertTrue(run.texts(recharge).containsAll(listOf("100", "INR 80.0", "600", "INR 450.0")))

                // The 100-coin package: the payment-method sheet offers Google Play.
                normal.vbCheerful.normalRv.findViewHolderForAdapterPosition(0)!!.itemView.tap()
                run.waitFor("the payment-method sheet") {
                    recharge.supportFragmentManager.fragments.any { it is Cheerful_PaymentMethodDialog && it.isResumed }
                }
                val sheet = recharge.supportFragmentManager.fragments.filterIsInstance<Cheerful_PaymentMethodDialog>().single()
                assertEquals("100", sheet.vbCheerful.tvCoins.text.toString())
                assertEquals("INR 80.0", sheet.vbCheerful.tvPrice.text.toString())
                assertEquals(View.VISIBLE, sheet.vbCheerful.llGp.visibility)

                // Google Play: no Play store, so the billing library has no details of the package; no
                // order, nothing paid, "try again later".
                sheet.vbCheerful.btnRecharge.tap()
                run.waitFor("the try-again toast") {
                    ShadowToast.getTextOfLatestToast() == recharge.getString(R.string.please_try_again_later)
                }
                assertFalse(Cheerful_GooglePaymentMgr.getInstance().isReady)
                assertEquals(0, run.standIn.data().getAsJsonArray("orders").size())
                assertFalse(sheet.isRemoving)

                // The first-recharge offer loaded at start opens from the recharge screen, the sheet closed.
                sheet.dismiss()
                run.waitFor("the first-recharge icon") { recharge.vbCheerful.firstRechargeIcon.visibility == View.VISIBLE }
                recharge.vbCheerful.firstRechargeIcon.tap()
                run.waitFor("the first-recharge offer") {
                    run.texts(recharge).contains(recharge.getString(R.string.only_price_s, "9.0"))
                }
                assertTrue(run.texts(recharge).contains("7 days"))

                // A reward pushed on the socket shows its popup.
                run.waitFor("the socket login") { socket.logins() >= 1 && PritaRixClientManager.isSocketConnect() }
                socket.push(3015021, """{"msgType":3015021,"awards":[{"goodsName":"Lucky car","goodsUrl":"","goodsDetail":"3 days",
                    "goodsNum":1,"goodsValue":3,"goodsType":2}]}""")
                run.waitFor("the reward popup") { run.texts(recharge).contains("Lucky car") }
            }
        } finally {
            PritaRixClientManager.disconnectCheerful()
            socket.close()
        }
    }
}
