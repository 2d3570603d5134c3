package com.valravia.cheerful_store

import android.widget.TextView
import com.valravia.cheerful_store.StoreTestKit.find
import com.valravia.cheerful_store.StoreTestKit.me
import com.valravia.cheerful_store.StoreTestKit.waitFor
import com.valravia.live.R
import com.valravia.stub.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * SO1, SO2: the store lists the goods the backend gives; previewing one and buying it spends the
 * coins on the backend and shows the purchase-success dialog; with too few coins the backend
 * refuses and the balance stays.
 */
@RunWith(RobolectricTestRunner::class)
class StoreBuyTest {

    private fun data(gold: Int) = """
        {
          "answers": {
            "v.g.queryGoods": [{"goodsDto": {"id": 5, "title": "Sports car", "price": 300, "extendType": 8,
                                "propertyLevel": 2, "url": "", "details": [{"id": 11, "price": 300, "charm": 7}]}}],
            "v.acc.listActiveSpecialIdTicket": [],
            "v.g.querySpecialIdShop": [],
            "v.ac.getUserTotalAccountProperties": {"props": []},
            "v.acc.querySpecialIdBag": [],
            "v.o.buyPropVc": {"userGold": 0}
          },
          "writes": {"v.o.buyPropVc": {"take": "${'$'}user.gold", "amount": "${'$'}prices.{goodsId}"}},
          "prices": {"11": 300},
          "users": [${me(gold)}]
        }
    """.trimIndent()

    /** Opens the store, previews its first goods and presses Buy; gives the store activity. */
    private fun buyFirstGoods(): Cheerful_StoreActivity {
        StoreTestKit.signIn()
        val store = Robolectric.buildActivity(Cheerful_StoreActivity::class.java).setup().visible().get()
        waitFor("the goods list") {
            StoreTestKit.row(find<Cheerful_StoreEntryFragment>(store)?.vbCheerful?.rvStore, 0) != null
        }
        val entry = find<Cheerful_StoreEntryFragment>(store)!!
        val item = StoreTestKit.row(entry.vbCheerful.rvStore, 0)!!
        assertEquals("Sports car", item.findViewById<TextView>(R.id.tv_name).text.toString())
        item.performClick()
        waitFor("the preview") { find<Cheerful_StorePreviewDialog>(store) != null }
        val preview = find<Cheerful_StorePreviewDialog>(store)!!
        assertEquals("300", preview.vbCheerful.tvPrice.text.toString())
        preview.vbCheerful.btnBuy.performClick()
        return store
    }

    @Test
    fun buyingAGoodsSpendsTheCoins() {
        BackendStandIn.startWithJson(data(1000)).use { backend ->
            val store = buyFirstGoods()
            waitFor("the purchase-success dialog") { find<Cheerful_StoreGoodsPurchaseSuccessDialog>(store) != null }
            assertEquals(700, backend.data().getAsJsonArray("users")[0].asJsonObject["gold"].asInt)
        }
    }

    @Test
    fun tooFewCoinsLeaveTheBalance() {
        BackendStandIn.startWithJson(data(100)).use { backend ->
            val store = buyFirstGoods()
            StoreTestKit.settle()
            assertNull(find<Cheerful_StoreGoodsPurchaseSuccessDialog>(store))
            assertEquals(100, backend.data().getAsJsonArray("users")[0].asJsonObject["gold"].asInt)
        }
    }
}
