/*
 * Checks the pay-success path. A receiver listens for ACTION_PAY_SUCCESS on the local broadcast
 * manager. paySuccess is then called with an extra for 1000 coins, and the test waits until the
 * success views in the activity's window show the backend's balance. It also checks the added
 * count, that the balance row is visible, and that the broadcast carried the order id.
 */
package com.valravia.cheerful_profile.cheerful_recharge

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valravia.cheerful_live.cheerful_model.Cheerful_PayMessageExtra
import com.valravia.cheerful_store.StoreTestKit
import com.valravia.cheerful_store.StoreTestKit.waitFor
import com.valravia.live.R
import com.valravia.stub.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * PY4 (pay success): a pay-success message tells the screens (ACTION_PAY_SUCCESS) and shows the
 * coins added with the balance the backend gives.
 */
@RunWith(RobolectricTestRunner::class)
class PaySuccessTest {

    @Test
    fun paySuccessShowsTheCoinsAddedAndTheBalance() {
        // The 1100 passed to StoreTestKit.me is the balance the success views are expected to
        // show.
        val data = """{"answers": {"v.ac.getUserAccountDetail": {"gold": "${'$'}user.gold"}}, "users": [${StoreTestKit.me(1100)}]}"""
        BackendStandIn.startWithJson(data).use {
            StoreTestKit.signIn()
            // visible() shows the activity's window, which the checks below search through its
            // decor view.
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().visible().get()
            var told: Cheerful_PayMessageExtra? = null
            // The receiver is registered before paySuccess so the broadcast is not missed; it
            // keeps the parcelable extra for the order-id check.
            LocalBroadcastManager.getInstance(activity).registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent) {
                    told = intent.getParcelableExtra("key_pay_message")
                }
            }, IntentFilter(Cheerful_PayUtils.ACTION_PAY_SUCCESS))

            // The second argument comes back as the broadcast's orderId, and the third is the
            // count shown as "+1000".
            val extra = Cheerful_PayMessageExtra(80.0, "o1", 1000, "INR", "coins_1000", 0, 0)
            Cheerful_PayUtils.paySuccess(extra, true)
            // The balance comes from the backend asynchronously; the safe calls hold while the
            // view is not yet added.
            waitFor("the balance in the success dialog") {
                activity.window.decorView.findViewById<TextView>(R.id.tv_balance)?.text?.toString() == "1100"
            }
            assertEquals("+1000", activity.window.decorView.findViewById<TextView>(R.id.tv_charge_count).text.toString())
            assertEquals(View.VISIBLE, activity.window.decorView.findViewById<View>(R.id.ll_balance).visibility)
            assertEquals("o1", told?.orderId)
        }
    }
}
