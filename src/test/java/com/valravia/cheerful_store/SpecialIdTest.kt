package com.valravia.cheerful_store

import androidx.appcompat.app.AppCompatActivity
import com.valravia.cheerful_store.StoreTestKit.find
import com.valravia.cheerful_store.StoreTestKit.me
import com.valravia.cheerful_store.StoreTestKit.waitFor
import com.valravia.live.R
import com.valravia.stub.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * SO2 (special ids): buying an id for the chosen period spends its price on the backend and shows
 * the success dialog; an owned id's "Use" makes the backend use it, and its "Renewal" opens the
 * shop preview of the same id (My ids page).
 */
@RunWith(RobolectricTestRunner::class)
class SpecialIdTest {

    private val data = """
        {
          "answers": {
            "v.o.buySpecialId": null, "v.acc.changeSpecialId": null,
            "v.acc.querySpecialIdBag": [{"specialId": "8888", "type": 30, "using": 0, "restTimeMills": 4102444800000,
                                         "priceConfigs": [{"duration": 7, "price": 500, "timeUnit": 4}]}]
          },
          "writes": {
            "v.o.buySpecialId": {"take": "${'$'}user.gold", "amount": "${'$'}idPrices.{specialId}"},
            "v.acc.changeSpecialId": {"set": "${'$'}user.specialId"}
          },
          "idPrices": {"8888": 500},
          "users": [${me(800, "\"specialId\": {}")}]
        }
    """.trimIndent()

    private val id = Cheerful_SpecialId(
        priceConfigs = listOf(Cheerful_SpecialId.PriceConfig(7, 500, 4)), specialId = "8888", type = 30
    )

    @Test
    fun buyingAnIdSpendsItsPrice() {
        BackendStandIn.startWithJson(data).use { backend ->
            StoreTestKit.signIn()
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            CheerIdPreviewDialog.show(activity.supportFragmentManager, id)
            waitFor("the id preview") { find<CheerIdPreviewDialog>(activity) != null }
            val preview = find<CheerIdPreviewDialog>(activity)!!
            assertEquals("8888", preview.vbCheerful.tvSpecialId.text.toString())
            assertEquals("500", preview.vbCheerful.tvPrice.text.toString())
            preview.vbCheerful.btnBuy.performClick()
            waitFor("the purchase-success dialog") { find<Cheerful_StoreGoodsPurchaseSuccessDialog>(activity) != null }
            assertEquals(300, backend.data().getAsJsonArray("users")[0].asJsonObject["gold"].asInt)
        }
    }

    @Test
    fun anOwnedIdIsUsedAndRenewedFromMyIds() {
        BackendStandIn.startWithJson(data).use { backend ->
            StoreTestKit.signIn()
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val mine = Cheerful_MineSpecialIdFragment.newInstance()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
            waitFor("my ids") { StoreTestKit.row(mine.vbCheerful.rvStore, 0) != null }
            StoreTestKit.row(mine.vbCheerful.rvStore, 0)!!.performClick()
            waitFor("the owned id") { find<CheerIdPreviewDialog>(activity) != null }
            val owned = find<CheerIdPreviewDialog>(activity)!!
            assertEquals(activity.getString(R.string.use), owned.vbCheerful.btnSend.text.toString())
            owned.vbCheerful.btnSend.performClick()
            waitFor("the id in use") {
                backend.data().getAsJsonArray("users")[0].asJsonObject["specialId"].asJsonObject.has("specialId")
            }
            assertEquals("8888", backend.data().getAsJsonArray("users")[0].asJsonObject["specialId"].asJsonObject["specialId"].asString)

            // "Renewal" closes the owned view and opens the shop preview of the same id.
            waitFor("the owned view to close") { find<CheerIdPreviewDialog>(activity) == null }
            StoreTestKit.later()
            StoreTestKit.row(mine.vbCheerful.rvStore, 0)!!.performClick()
            waitFor("the owned id again") { find<CheerIdPreviewDialog>(activity) != null }
            find<CheerIdPreviewDialog>(activity)!!.vbCheerful.btnBuy.performClick()
            waitFor("the shop preview") {
                find<CheerIdPreviewDialog>(activity)?.vbCheerful?.btnBuy?.text?.toString() == activity.getString(R.string.buy)
            }
        }
    }
}
