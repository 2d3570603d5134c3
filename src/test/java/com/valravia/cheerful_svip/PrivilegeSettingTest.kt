/*
 * Drives the privilege settings screen and checks what a tap on a row's switch mask does. A locked
 * privilege must show a toast naming its grade and send nothing; an open one must turn its switch
 * on and keep it on. The first two tests sign in through StoreTestKit, build the activity directly
 * against a JSON-described backend, and read the backend's user record to see what was written.
 * Both wait for row 0 to be laid out before touching it, because the settings arrive
 * asynchronously. The third test runs the whole app through AppRun and navigates from the visitor
 * page, so a second opening reloads the setting.
 */
package com.valravia.cheerful_svip

import com.valravia.AppRun
import com.valravia.cheerful_home.Cheerful_HomeActivity
import com.valravia.cheerful_login.main.Cheerful_LoginActivity
import com.valravia.cheerful_profile.visitor.Cheer_VisitorActivity
import com.valravia.cheerful_profile.visitor.Cheer_VisitorWhoFragment
import com.valravia.cheerful_store.StoreTestKit
import com.valravia.cheerful_svip.widget.Cheerful_PrivilegeSettingItemView
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.live.R
import com.valravia.stub.BackendStandIn
import com.valravia.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * SVIP grade gate of the privilege settings: a privilege above the user's grade (state 2) is not sent, only the grade that
 * unlocks it is told; a setting of a user of that grade is kept.
 */
@RunWith(RobolectricTestRunner::class)
class PrivilegeSettingTest {

    @Test
    fun aLockedPrivilegeTellsItsGrade() {
        // In the raw string, ${'$'} puts a literal $ into the JSON, so the write names
        // "$user.privilege" as its target. The user starts with an empty privilege object, so any
        // request written there would add members to it.
        val data = """{"answers": {"v.ac.queryPrivilegeSettings": {"settings": [{"type": 18, "state": 2, "minGrade": 6}]},
            "v.ac.setPrivilege": null}, "writes": {"v.ac.setPrivilege": {"set": "${'$'}user.privilege"}},
          "users": [${StoreTestKit.me(0, "\"privilege\": {}")}]}"""
        BackendStandIn.startWithJson(data).use { backend ->
            StoreTestKit.signIn()
            val settings = Robolectric.buildActivity(Cheerful_PrivilegeSettingActivity::class.java).setup().visible().get()
            // Row 0 exists only after the queried settings are bound and laid out; reading it
            // earlier gives null, and the cast on the next line would throw.
            StoreTestKit.waitFor("the privileges") { settings.vbCheerful.settingRv.findViewHolderForAdapterPosition(0) != null }
            val rank = (settings.vbCheerful.settingRv.findViewHolderForAdapterPosition(0) as Cheerful_PrivilegeSettingActivity.PrivilegeSettingHolder).binding.privilegeSetting
            // The click goes to the mask laid over the switch, so only the screen's click handling
            // decides whether the switch changes.
            rank.switchBtnMaskView.performClick()
            StoreTestKit.settle()
            // 6 is the answered setting's minGrade, formatted into the notice that the latest
            // toast must match.
            assertEquals(settings.getString(R.string.str_privilege_enable_notice, 6), ShadowToast.getTextOfLatestToast())
            // The privilege object still has no "type" member, so no setPrivilege request reached
            // the backend.
            assertFalse(backend.data().getAsJsonArray("users")[0].asJsonObject["privilege"].asJsonObject.has("type"))
            assertFalse(rank.switchBtn.isChecked)
        }
    }

    @Test
    fun aPrivilegeSwitchedOnStaysOnWhenItsRowIsBoundAgain() {
        // This data is the same as the first test's, except for state 0 instead of the locked
        // state 2 and minGrade 1, so this tap is expected to go through.
        val data = """{"answers": {"v.ac.queryPrivilegeSettings": {"settings": [{"type": 18, "state": 0, "minGrade": 1}]},
            "v.ac.setPrivilege": null}, "writes": {"v.ac.setPrivilege": {"set": "${'$'}user.privilege"}},
          "users": [${StoreTestKit.me(0, "\"privilege\": {}")}]}"""
        BackendStandIn.startWithJson(data).use {
            StoreTestKit.signIn()
            val settings = Robolectric.buildActivity(Cheerful_PrivilegeSettingActivity::class.java).setup().visible().get()
            StoreTestKit.waitFor("the privileges") { settings.vbCheerful.settingRv.findViewHolderForAdapterPosition(0) != null }
            // This is a function rather than a value: after notifyItemChanged, position 0 may be
            // held by another holder, so each call looks it up afresh.
            fun rank() = (settings.vbCheerful.settingRv.findViewHolderForAdapterPosition(0) as Cheerful_PrivilegeSettingActivity.PrivilegeSettingHolder).binding.privilegeSetting
            rank().switchBtnMaskView.performClick()
            // The test waits instead of asserting at once, because the switch turns on only after
            // the tap's handling has run on the looper.
            StoreTestKit.waitFor("the privilege on") { rank().switchBtn.isChecked }
            // The row is bound again, as scrolling it off the screen and back does.
            settings.vbCheerful.settingRv.adapter!!.notifyItemChanged(0)
            StoreTestKit.settle()
            assertTrue(rank().switchBtn.isChecked)
        }
    }

    @Test
    fun theSvip3UsersMysteriousVisitorStaysOnWhenTheSettingsOpenAgain(): Unit = AppRun(AppRun.data()).use { run ->
        // Meera, the data file's SVIP 3 user: "Who I visited" → Invisible visitor opens her settings
        run.launch()
        run.logInByAccount(run.next(Cheerful_LoginActivity::class.java), "meera")
        val home = run.next(Cheerful_HomeActivity::class.java)
        // The grade is awaited before navigating, so the settings screen opens once the user
        // manager knows it.
        run.waitFor("her SVIP grade") { Cheerful_UserManager.svipGrade == 3 }
        run.mineTab(home).vbCheerful.llVisitor.tap()
        val visitors = run.next(Cheer_VisitorActivity::class.java)
        val pages = visitors.vbCheerful.visitorViewPager
        visitors.vbCheerful.visitorTab.getTabAt(1)!!.view.tap()
        // The tab tap only starts the page change. The second page counts as reached only when it
        // is current and its scroll has ended one page width across.
        run.waitFor("Who I visited") { pages.currentItem == 1 && pages.scrollX == pages.width }
        val who = visitors.supportFragmentManager.fragments.filterIsInstance<Cheer_VisitorWhoFragment>().single()
        // Each call taps the SVIP action and returns row 0 of a newly opened settings screen, so
        // the two calls compare separate openings.
        fun mysteriousVisitor(): Cheerful_PrivilegeSettingItemView {
            who.vbCheerful.svipAction.tap()
            val settings = run.next(Cheerful_PrivilegeSettingActivity::class.java)
            run.waitFor("her settings") { settings.vbCheerful.settingRv.findViewHolderForAdapterPosition(0) != null }
            return (settings.vbCheerful.settingRv.findViewHolderForAdapterPosition(0) as Cheerful_PrivilegeSettingActivity.PrivilegeSettingHolder)
                .binding.privilegeSetting
        }
        val setting = mysteriousVisitor()
        assertEquals(visitors.getString(R.string.str_svip_mysterious_visitor), setting.privilegesName)
        assertFalse(setting.switchBtn.isChecked)
        setting.switchBtnMaskView.tap()
        run.waitFor("the switch on") { setting.switchBtn.isChecked }
        run.current.finish()
        // More than the 500 ms double-tap window passes, so the next tap on svipAction is not
        // dropped.
        StoreTestKit.later()
        assertTrue(mysteriousVisitor().switchBtn.isChecked)
    }
}
