package com.valravia.cheerful_store

import com.valravia.AppRun
import com.valravia.cheerful_store.StoreTestKit.find
import com.valravia.stub.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The balance check of a buy: with fewer coins than the price the backend refuses; no success, coins kept. */
@RunWith(RobolectricTestRunner::class)
class StoreBuyTest {

    @Test
    fun tooFewCoinsLeaveTheBalance() {
        // Detail id 11 is the key into prices, and its 300 matches the goods price.
        val data = """{"answers": {"v.g.queryGoods": [{"goodsDto": {"id": 5, "title": "Sports car", "price": 300,
              "extendType": 8, "propertyLevel": 2, "url": "", "details": [{"id": 11, "price": 300, "charm": 7}]}}],
            "v.acc.listActiveSpecialIdTicket": [], "v.g.querySpecialIdShop": [], "v.o.buyPropVc": {"userGold": 0}},
          "writes": {"v.o.buyPropVc": {"take": "${'$'}user.gold", "amount": "${'$'}prices.{goodsId}"}},
          "prices": {"11": 300}, "users": [${StoreTestKit.me(100)}]}"""
        BackendStandIn.startWithJson(data).use { backend ->
            StoreTestKit.signIn()
            val screen = Robolectric.buildActivity(Cheerful_StoreActivity::class.java).setup().visible()
            val store = screen.get()
            // find is repeated inside the wait because the entry fragment and its rows appear only
            // once the goods answer has loaded.
            StoreTestKit.waitFor("the goods list") { StoreTestKit.row(find<Cheerful_StoreEntryFragment>(store)?.vbCheerful?.rvStore, 0) != null }
            StoreTestKit.row(find<Cheerful_StoreEntryFragment>(store)!!.vbCheerful.rvStore, 0)!!.performClick()
            StoreTestKit.waitFor("the preview") { find<Cheerful_StorePreviewDialog>(store) != null }
            find<Cheerful_StorePreviewDialog>(store)!!.vbCheerful.btnBuy.performClick()
            // settle lets the buy's reply be handled before the checks read the screen and the
            // backend.
            StoreTestKit.settle()
            assertNull(find<Cheerful_StoreGoodsPurchaseSuccessDialog>(store))
            assertEquals(100, backend.data().getAsJsonArray("users")[0].asJsonObject["gold"].asInt)
            AppRun.end(screen)
        }
    }
}
