package com.valravia.cheerful_badge

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import com.valravia.cheerful_store.StoreTestKit
import com.valravia.cheerful_store.StoreTestKit.waitFor
import com.valravia.live.R
import com.valravia.stub.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * BD1: my badge wall shows my name and the honor count; tapping a worn-badge slot enters edit mode,
 * where tapping a badge I hold wears it on the backend and marks it worn; the badge-earned popup's
 * "go check" opens my wall.
 */
@RunWith(RobolectricTestRunner::class)
class BadgeWallTest {

    private val data = """
        {
          "answers": {
            "v.ac.queryUserBadgeWall": {"appId": "a1", "userId": "u1", "nickname": "Me", "headImg": "", "svipGrade": 0,
              "count": 1, "badges": [], "categoryCount": [{"category": 0, "count": 1}, {"category": 1, "count": 0}]},
            "v.ac.queryBadgeList": [{"imgUrl": "", "effect": "", "inWear": false, "groupId": 7, "name": "Star", "inBag": true, "category": 0}],
            "v.ac.changeWearState": null
          },
          "writes": {"v.ac.changeWearState": {"set": "${'$'}user.wear"}},
          "users": [${StoreTestKit.me(0, "\"wear\": {}")}]
        }
    """.trimIndent()

    @Test
    fun wearingABadgeFromMyWall() {
        BackendStandIn.startWithJson(data).use { backend ->
            StoreTestKit.signIn()
            val intent = Intent(RuntimeEnvironment.getApplication(), Cheerful_BadgeActivity::class.java)
                .putExtra("badge_user_id", "u1").putExtra("badge_app_id", "a1")
            val wall = Robolectric.buildActivity(Cheerful_BadgeActivity::class.java, intent).setup().visible().get()
            waitFor("my wall") { wall.vbCheerful.tvName.text.toString() == "Me" }
            assertEquals("${wall.titles[0]}·1", wall.vbCheerful.tab.getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.tab_text).text.toString())

            wall.vbCheerful.ivBadgeHolder1.performClick()
            val honor = wall.fragments[0] as Cheerful_BadgeListFragment
            waitFor("the badges in edit mode") {
                honor.editModeCheerful && StoreTestKit.row(honor.vbCheerful.rvBadges, 0) != null
            }
            StoreTestKit.settle() // the list of edit mode replaces the first one
            StoreTestKit.row(honor.vbCheerful.rvBadges, 0)!!.performClick()
            waitFor("the badge worn") {
                backend.data().getAsJsonArray("users")[0].asJsonObject["wear"].asJsonObject.has("state")
            }
            val sent = backend.data().getAsJsonArray("users")[0].asJsonObject["wear"].asJsonObject
            assertEquals(7, sent["groupId"].asInt)
            assertEquals(1, sent["state"].asInt)
            waitFor("the badge marked worn") {
                (honor.vbCheerful.rvBadges.adapter as BadgeAdapter).data[0].inWear
            }
            assertTrue(wall.vbCheerful.btnBack.isShown)
        }
    }

    @Test
    fun badgeEarnedPopupOpensMyWall() {
        StoreTestKit.signIn()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().visible().get()
        Cheerful_BadgeGetDialog.show(activity, "", 7, 0)
        waitFor("the badge-earned popup") { activity.window.decorView.findViewById<View>(R.id.btn_go_to_check) != null }
        activity.window.decorView.findViewById<View>(R.id.btn_go_to_check).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Cheerful_BadgeActivity::class.java.name, started.component?.className)
        assertEquals("u1", started.getStringExtra("badge_user_id"))
    }
}
