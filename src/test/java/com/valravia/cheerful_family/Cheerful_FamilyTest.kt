/*
 * Drives the family screens through SocialTestKit. Each screen test builds backend data whose
 * replies, writes and extra entries are keyed by request name, starts a run, opens a screen and
 * polls with waitFor until a row, text or toast appears. The member-rights test calls
 * familyMemberActionsCheerful directly and starts no run. Within each test, run is shared with
 * tearDown, which settles frames and then closes it.
 */
package com.valravia.cheerful_family

import com.valravia.AppRun
import com.valravia.tap
import com.valravia.cheerful_family.SocialTestKit.page
import com.valravia.cheerful_view.cheerful_webView.Cheer_MobileJsInterface
import com.valravia.cheerful_view.cheerful_webView.Cheerful_WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The rules the family journey rests on: an application whose applicant has joined another family
 * meanwhile ends expired, and who may manage whom among the members; a web page opens a family's page.
 */
@RunWith(RobolectricTestRunner::class)
class Cheerful_FamilyTest {

    /**
     * Assigned by each screen test itself; onlyTheCaptainAndAdminsManage never assigns it.
     */
    private lateinit var run: AppRun

    @After
    fun tearDown() {
        // Frames still pending are drained first so the next test's screens can recompose, and
        // only then is the run closed.
        SocialTestKit.settle()
        // The guard is needed because the member-rights test leaves run unset, and reading an
        // unset lateinit would throw.
        if (::run.isInitialized) run.close()
    }

    @Test
    fun applicantAlreadyInAFamilyIsMarkedExpired() {
        // The list reply takes its items from extra's "applications" under the asked page number,
        // so page 1 gives Dan's application with id 42. Accepting it gets a failed reply with code
        // 3021040.
        run = SocialTestKit.run(
            SocialTestKit.data(
                replies = mapOf(
                    "v.re.queryFamilyApplyList" to page("applications"),
                    "v.re.manageFamilyApply" to """{"code":3021040,"success":false,"message":"in a family","data":null}"""
                ),
                writes = """{"v.re.manageFamilyApply": []}""",
                extra = """{"applications": {"1": [{"id":42,"userId":"3004","nickname":"Dan","state":0}]}}"""
            )
        )
        Cheerful_NewMemberApplyListActivity.start(run.app, 12)
        val screen = run.next(Cheerful_NewMemberApplyListActivity::class.java)
        // The list loads asynchronously, so the accept button is tapped only once Dan's row is
        // shown.
        SocialTestKit.waitFor(run, "the application") { run.viewWithText("Dan", screen) != null }
        // The failed accept must turn the row to the expired text and toast the already-has-family
        // string, not the server's message.
        screen.findViewById<android.view.View>(com.valravia.live.R.id.iv_accept).tap()
        SocialTestKit.waitFor(run, "expired") { run.viewWithText(screen.getString(com.valravia.live.R.string.expired), screen) != null }
        assertEquals(screen.getString(com.valravia.live.R.string.str_the_user_already_has_family), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun failedApplyListEndsTheSpinner() {
        run = SocialTestKit.run(SocialTestKit.data(replies = mapOf(
            "v.re.queryFamilyApplyList" to """{"code":500,"success":false,"message":"busy","data":null}""")))
        // The failed list reply carries code 500 with message "busy", and that message is what the
        // toast is expected to show.
        Cheerful_NewMemberApplyListActivity.start(run.app, 12)
        val screen = run.next(Cheerful_NewMemberApplyListActivity::class.java)
        SocialTestKit.waitFor(run, "the failure") { ShadowToast.getTextOfLatestToast() == "busy" }
        // A failed load must also stop the pull-to-refresh spinner, not leave it running.
        assertEquals(false, screen.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(com.valravia.live.R.id.swipe_layout).isRefreshing)
    }

    @Test
    fun webPageOpensAFamilyPage() {
        run = SocialTestKit.run(SocialTestKit.data())
        // The JavaScript bridge is called directly through the WebView's shadow, so a blank page
        // is enough.
        Cheerful_WebViewActivity.startCheerful(run.app, "about:blank")
        val web = run.next(Cheerful_WebViewActivity::class.java)
        // the page calls mobilejs.goFamilyActivity("12")
        (shadowOf(web.webView).getJavascriptInterface(Cheer_MobileJsInterface.MOBILEJS) as Cheer_MobileJsInterface).goFamilyActivity("12")
        // The string "12" from the page must arrive as the int extra familyId 12; the default 0
        // would fail the check.
        val family = run.next(Cheerful_FamilyDetailActivity::class.java)
        assertEquals(12, family.intent.getIntExtra("familyId", 0))
        // With the default data, the detail screen is expected to settle on its empty text.
        SocialTestKit.waitFor(run, "its rooms") { "Nothing here yet" in SocialTestKit.texts() }
    }

    @Test
    fun aFailedMemberPageIsRetried() {
        // page 2 is refused until it is asked again
        run = SocialTestKit.run(SocialTestKit.data(writes = """{"v.re.queryFamilyMembers": [
            {"when": {"pageNo": "2", "${'$'}user.tried": "*"}, "add": "${'$'}user.retries"},
            {"when": {"pageNo": "2"}, "set": "${'$'}user.tried"},
            {"when": {"pageNo": "2", "${'$'}user.retries": null}, "refuse": "down"}]}"""))
        // Traced rules for pageNo 2. On the first ask, tried is unset and retries is null, so
        // tried is set and the page is refused. On the second ask, tried exists, so the call is
        // added to retries and the refusal no longer matches.
        Cheerful_FamilyMemberListActivity.start(run.app, 7, 1, 1)
        run.next(Cheerful_FamilyMemberListActivity::class.java)
        // Retry appears only after page 2 has been refused.
        SocialTestKit.waitFor(run, "Retry") { "Retry" in SocialTestKit.texts() }
        SocialTestKit.click("Retry")
        // A non-empty retries list proves page 2 was asked again, and the missing Retry shows that
        // this answer was accepted.
        SocialTestKit.waitFor(run, "page 2 again") { SocialTestKit.recorded(run, "retries").isNotEmpty() && "Retry" !in SocialTestKit.texts() }
    }

    @Test
    fun onlyTheCaptainAndAdminsManage() {
        // Only the role is set; every other member field keeps its default.
        fun member(role: Int) = Cheerful_FamilyMember(role = role)
        // the captain sets or removes admins and removes anyone but himself
        assertEquals(listOf(1, 2), familyMemberActionsCheerful(3, member(1)))
        assertEquals(listOf(0, 2), familyMemberActionsCheerful(3, member(2)))
        assertEquals(emptyList<Int>(), familyMemberActionsCheerful(3, member(3)))
        // an admin removes ordinary members only
        assertEquals(listOf(2), familyMemberActionsCheerful(2, member(1)))
        assertEquals(emptyList<Int>(), familyMemberActionsCheerful(2, member(2)))
        // members, applicants and others manage no one
        assertEquals(emptyList<Int>(), familyMemberActionsCheerful(1, member(1)))
        assertEquals(emptyList<Int>(), familyMemberActionsCheerful(4, member(1)))
        assertEquals(emptyList<Int>(), familyMemberActionsCheerful(0, member(1)))
    }
}
