package com.valravia.cheerful_store

import android.widget.TextView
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
 * SO3: "Mine" lists the props of the chosen kind that the backend gives; using one from its
 * preview makes the backend use it.
 */
@RunWith(RobolectricTestRunner::class)
class StoreMineTest {

    private val data = """
        {
          "answers": {
            "v.ac.getUserTotalAccountProperties": {"uid": 1, "appId": "a1", "userId": "u1", "props": [
              {"category": 5, "propDetails": [{"propId": 3, "propTitle": "Sports car", "category": 5, "status": 0,
                                               "expireStamp": 0, "propertyLevel": 1, "price": 300}]},
              {"category": 0, "propDetails": [{"propId": 4, "propTitle": "Gold frame", "category": 0}]}
            ]},
            "v.ac.startUseProperty": null
          },
          "writes": {"v.ac.startUseProperty": {"set": "${'$'}user.using"}},
          "users": [${me(0, "\"using\": {}")}]
        }
    """.trimIndent()

    @Test
    fun myEntryPropIsListedAndUsed() {
        BackendStandIn.startWithJson(data).use { backend ->
            StoreTestKit.signIn()
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val mine = Cheerful_MineEntryFragment.newInstance(MINE_ENTRY)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
            waitFor("my props") { StoreTestKit.row(mine.vbCheerful.rvStore, 0) != null }
            assertEquals(1, mine.vbCheerful.rvStore.adapter!!.itemCount)
            val row = StoreTestKit.row(mine.vbCheerful.rvStore, 0)!!
            assertEquals("Sports car", row.findViewById<TextView>(R.id.tv_name).text.toString())
            assertEquals(activity.getString(R.string.permanent), row.findViewById<TextView>(R.id.tv_duration).text.toString())

            row.performClick()
            waitFor("the prop preview") { find<Cheerful_StorePreviewDialog>(activity) != null }
            find<Cheerful_StorePreviewDialog>(activity)!!.vbCheerful.btnUse.performClick()
            waitFor("the prop in use") {
                backend.data().getAsJsonArray("users")[0].asJsonObject["using"].asJsonObject.has("propId")
            }
            val using = backend.data().getAsJsonArray("users")[0].asJsonObject["using"].asJsonObject
            assertEquals(3, using["propId"].asInt)
            assertEquals(5, using["category"].asInt)
        }
    }
}
