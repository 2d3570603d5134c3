package com.valravia.cheerful_badge

import android.content.Intent
import com.valravia.AppRun
import com.valravia.cheerful_store.StoreTestKit
import com.valravia.stub.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A tap on a badge shows its detail; wear state: in edit mode a tap on a worn badge takes it off on the backend
 * (state 0), and the mark follows.
 */
@RunWith(RobolectricTestRunner::class)
class BadgeWallTest {

    @Test
    fun aWornBadgeIsTakenOff() {
        // The "writes" entry stores the body of each changeWearState call in the user's "wear"
        // object, which the test reads later to see what the app sent. The ${'$'} escape keeps a
        // literal $user in the Kotlin string.
        val data = """{"answers": {"v.ac.queryUserBadgeWall": {"nickname": "Me", "count": 1, "badges": [],
              "categoryCount": [{"category": 0, "count": 1}, {"category": 1, "count": 0}]},
            "v.ac.queryBadgeList": [{"imgUrl": "", "effect": "", "inWear": true, "groupId": 7, "name": "Star", "inBag": true, "category": 0}],
            "v.ac.queryBadgeDetailInfo": {"groupId": 7, "jumpState": 0, "curTime": 0,
              "items": [{"desc": "Shines bright", "imgUrl": "", "effect": "", "inBag": true, "itemId": 1, "name": "Star", "restMills": 0}]},
            "v.ac.changeWearState": null}, "writes": {"v.ac.changeWearState": {"set": "${'$'}user.wear"}},
          "users": [${StoreTestKit.me(0, "\"wear\": {}")}]}"""
        BackendStandIn.startWithJson(data).use { backend ->
            StoreTestKit.signIn()
            val intent = Intent(RuntimeEnvironment.getApplication(), Cheerful_BadgeActivity::class.java)
                .putExtra("badge_user_id", "u1").putExtra("badge_app_id", "a1")
            val screen = Robolectric.buildActivity(Cheerful_BadgeActivity::class.java, intent).setup().visible()
            val wall = screen.get()
            // The wall loads asynchronously; the nickname from queryUserBadgeWall showing up
            // proves the first reply has been bound.
            StoreTestKit.waitFor("my wall") { wall.vbCheerful.tvName.text.toString() == "Me" }
            // Out of edit mode a tap shows the badge's detail: its name and description.
            val honor = wall.fragments[0] as Cheerful_BadgeListFragment
            StoreTestKit.waitFor("the badges") { StoreTestKit.row(honor.vbCheerful.rvBadges, 0) != null }
            StoreTestKit.row(honor.vbCheerful.rvBadges, 0)!!.performClick()
            StoreTestKit.waitFor("the badge's detail") { AppRun.textsOf(wall.window.decorView).containsAll(listOf("Star", "Shines bright")) }
            // Returns to the wall. honorList is then called with edit = true, so that the next tap
            // on Star changes its wear state instead of opening the detail.
            wall.onBackPressedDispatcher.onBackPressed()
            StoreTestKit.honorList(wall, "Star", edit = true)
            StoreTestKit.row(honor.vbCheerful.rvBadges, 0)!!.performClick()
            // Star starts out worn, so this tap asks the backend to take it off; the adapter's
            // inWear turns false once that is done.
            StoreTestKit.waitFor("the badge taken off") { !(honor.vbCheerful.rvBadges.adapter as BadgeAdapter).data[0].inWear }
            // The stored request carries groupId 7 from queryBadgeList and state 0 for taking the
            // badge off.
            val sent = backend.data().getAsJsonArray("users")[0].asJsonObject["wear"].asJsonObject
            assertEquals(7, sent["groupId"].asInt)
            assertEquals(0, sent["state"].asInt)
            AppRun.end(screen)
        }
    }

    /** On the data file's badges, the list of a wall opened anew marks Star as its user wore it or took it off. */
    @Test
    fun theListShowsTheWornMarkOfItsUser() {
        // The data here come from AppRun.data, so the badges are those of the shared data file, in
        // which u1 starts without Star worn.
        BackendStandIn.startWithJson(AppRun.data(users = listOf(StoreTestKit.me(0))).toString()).use {
            StoreTestKit.signIn()
            // Each call builds a fresh activity, so the worn mark is loaded anew from the backend
            // and not carried over in memory.
            fun honorList(userId: String, edit: Boolean): Cheerful_BadgeListFragment {
                val intent = Intent(RuntimeEnvironment.getApplication(), Cheerful_BadgeActivity::class.java)
                    .putExtra("badge_user_id", userId).putExtra("badge_app_id", "a1")
                return StoreTestKit.honorList(Robolectric.buildActivity(Cheerful_BadgeActivity::class.java, intent).setup().visible().get(), "Star", edit)
            }
            fun starWorn(honor: Cheerful_BadgeListFragment) = (honor.vbCheerful.rvBadges.adapter as BadgeAdapter).data[0].inWear
            val first = honorList("u1", edit = true)
            assertEquals(false, starWorn(first))
            StoreTestKit.row(first.vbCheerful.rvBadges, 0)!!.performClick()
            StoreTestKit.waitFor("Star worn") { starWorn(first) }
            // settle is called before the wall is reopened, so the reopened list is read after the
            // wear change.
            StoreTestKit.settle()
            val again = honorList("u1", edit = true)
            assertEquals(true, starWorn(again))
            // Ravi's list is his own: he wears no Star.
            assertEquals(false, starWorn(honorList("20555", edit = false)))
            StoreTestKit.row(again.vbCheerful.rvBadges, 0)!!.performClick()
            StoreTestKit.waitFor("Star taken off") { !starWorn(again) }
            StoreTestKit.settle()
            // After the take-off, a list opened anew for u1 shows Star unworn again.
            assertEquals(false, starWorn(honorList("u1", edit = true)))
        }
    }
}
