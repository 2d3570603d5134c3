package com.valravia.cheerful_family

import androidx.lifecycle.ViewModelProvider
import com.valravia.AppRun
import com.valravia.cheerful_family.SocialTestKit.click
import com.valravia.cheerful_family.SocialTestKit.page
import com.valravia.cheerful_family.SocialTestKit.recorded
import com.valravia.cheerful_family.SocialTestKit.texts
import com.valravia.cheerful_family.SocialTestKit.type
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * FM1-FM5 on the backend stand-in: the recommended families and joining one, creating a family
 * that then shows in its detail screen, the member list with roles, new applications, and the
 * rank and star screens; then the rules of who may manage whom.
 */
@RunWith(RobolectricTestRunner::class)
class Cheerful_FamilyTest {

    private lateinit var run: AppRun

    @After
    fun tearDown() {
        SocialTestKit.settle()
        if (::run.isInitialized) run.close()
    }

    /** Family 12 led by the signed-in user, with one room and a star of contribution. */
    private val family = """{
        "family": {"familyId":12,"identity":3,"name":"Old name","memberCount":1,"memberLimit":50,"familyLevel":1,
                   "userId":"1001","rank":5,"familyScore":30,"levelLimitScore":100},
        "familyRooms": {"1": [{"roomId":501,"title":"Tiger Den","cover":"","uid":1001}]}
    }"""

    private val familyAnswers = mapOf(
        "v.re.queryFamilyInfo" to "\"${'$'}family\"",
        "v.re.queryFamilyInfoByUserId" to "\"${'$'}family\"",
        "v.re.queryFamilyStar" to """{"contributionResult":{"nickname":"Ann","score":9}}""",
    )

    @Test
    fun createdFamilyShowsInItsDetail() {
        run = SocialTestKit.run(
            SocialTestKit.data(
                answers = familyAnswers + mapOf(
                    "v.re.queryFamilyCreateConfig" to """{"minLevel":1,"freeLevel":5}""",
                    // the reply's data is the JSON text of the new family's id
                    "v.re.createFamily" to "\"{\\\"familyId\\\":12}\"",
                ),
                replies = mapOf("v.v.r.queryFamilyRoom" to page("familyRooms")),
                writes = """{"v.re.createFamily": {"set": "${'$'}family"}}""",
                extra = family
            )
        )
        Cheerful_CreateFamilyActivity.startCreate(run.app)
        val screen = run.next(Cheerful_CreateFamilyActivity::class.java)
        SocialTestKit.waitFor(run, "the create form") { texts().contains(screen.getString(com.valravia.live.R.string.create)) }
        type(0, "Tigers")
        type(1, "TGR")
        type(2, "Roar together")
        // The cover is uploaded to object storage, which has no stand-in: the form gets its url.
        ViewModelProvider(screen)[Cheerful_CreateFamilyViewModel::class.java].coverImgFlowCheerful.value = "https://cdn.example/cover.png"
        SocialTestKit.waitFor(run, "the enabled create button") { texts().contains("Tigers") }
        click(screen.getString(com.valravia.live.R.string.create))

        val detail = run.next(Cheerful_FamilyDetailActivity::class.java)
        assertEquals(12, detail.intent.getIntExtra("familyId", 0))
        SocialTestKit.waitFor(run, "the family's name, star and room") {
            texts().containsAll(listOf("Tigers", "Ann", "Tiger Den"))
        }
        val stored = run.standIn.data().getAsJsonObject("family")
        assertEquals("TGR", stored.get("tag").asString)
        assertEquals("Roar together", stored.get("announcement").asString)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun recommendedFamilyIsJoined() {
        run = SocialTestKit.run(
            SocialTestKit.data(
                answers = mapOf(
                    "v.re.queryRecommendFamily" to """[{"familyId":7,"name":"Lions","tag":"LN","identity":0,"memberCount":3,"memberLimit":50}]""",
                    "v.re.joinFamily" to "null",
                ),
                writes = """{"v.re.joinFamily": {"add": "${'$'}user.joined"}}"""
            )
        )
        val list = run.open(android.content.Intent(run.app, Cheerful_FamilyRecommendListActivity::class.java))
        SocialTestKit.waitFor(run, "the recommended family") { texts().contains("Lions") }
        click(list.getString(com.valravia.live.R.string.str_join))
        SocialTestKit.waitFor(run, "the join call") { recorded(run, "joined").isNotEmpty() }
        assertEquals(7, recorded(run, "joined").first().get("familyId").asInt)
        SocialTestKit.waitFor(run, "the family marked in review") { texts().contains(list.getString(com.valravia.live.R.string.str_create_in_review)) }
    }

    @Test
    fun captainMakesAMemberAdmin() {
        run = SocialTestKit.run(
            SocialTestKit.data(
                answers = familyAnswers + mapOf("v.re.updateMemberRole" to "null"),
                replies = mapOf(
                    "v.re.queryFamilyMembers" to page("members"),
                    "v.re.queryFamilyApplyList" to page("applications"),
                ),
                writes = """{"v.re.updateMemberRole": {"add": "${'$'}user.roleCalls"}}""",
                extra = """{
                    "family": {"familyId":12,"identity":3,"name":"Tigers","familyLevel":1},
                    "members": {"1": [
                        {"uid":1001,"userId":"1001","nickname":"Me","role":3,"rank":1,"score":50,"memberLevel":2},
                        {"uid":2002,"userId":"2002","nickname":"Bob","role":1,"rank":2,"score":20,"memberLevel":1}]},
                    "applications": {"1": [
                        {"id":1,"userId":"3003","nickname":"Cat","state":0},
                        {"id":2,"userId":"3004","nickname":"Dan","state":0},
                        {"id":3,"userId":"3005","nickname":"Eve","state":1}]}
                }"""
            )
        )
        Cheerful_FamilyMemberListActivity.start(run.app, 12, 1, 3)
        val screen = run.next(Cheerful_FamilyMemberListActivity::class.java)
        // the monthly page ranks the members; the captain sees the two pending applications
        SocialTestKit.waitFor(run, "the monthly contribution and the applications") { texts().containsAll(listOf("Bob", "20", "2")) }
        click(screen.getString(com.valravia.live.R.string.member))
        SocialTestKit.waitFor(run, "the members page") { texts().count { it == "Bob" } >= 1 }
        // only Bob (not the captain) can be managed: his more button opens the actions
        SocialTestKit.clickIconNear("Bob")
        SocialTestKit.waitFor(run, "the member actions") { texts().contains(screen.getString(com.valravia.live.R.string.set_as_admin)) }
        assertTrue(texts().contains(screen.getString(com.valravia.live.R.string.remove)))
        click(screen.getString(com.valravia.live.R.string.set_as_admin))
        SocialTestKit.waitFor(run, "the role change") { recorded(run, "roleCalls").isNotEmpty() }
        val call = recorded(run, "roleCalls").first()
        assertEquals("2002", call.get("targetUserId").asString)
        assertEquals(12, call.get("familyId").asInt)
    }

    @Test
    fun applicationIsAcceptedOrFoundTaken() {
        run = SocialTestKit.run(
            SocialTestKit.data(
                replies = mapOf("v.re.queryFamilyApplyList" to page("applications")),
                answers = mapOf("v.re.manageFamilyApply" to "null"),
                writes = """{"v.re.manageFamilyApply": {"add": "${'$'}user.decisions"}}""",
                extra = """{"applications": {"1": [{"id":41,"appId":"YOUR_APP_ID","userId":"3003","nickname":"Cat","state":0}]}}"""
            )
        )
        Cheerful_NewMemberApplyListActivity.start(run.app, 12)
        val screen = run.next(Cheerful_NewMemberApplyListActivity::class.java)
        SocialTestKit.waitFor(run, "the application") { run.viewWithText("Cat", screen) != null }
        screen.findViewById<android.view.View>(com.valravia.live.R.id.iv_accept).performClick()
        SocialTestKit.waitFor(run, "the decision") { recorded(run, "decisions").isNotEmpty() }
        val decision = recorded(run, "decisions").first()
        assertEquals(1, decision.get("type").asInt)
        assertEquals(41, decision.get("recordId").asInt)
        assertEquals("3003", decision.get("targetUserId").asString)
        SocialTestKit.waitFor(run, "approved") { run.viewWithText(screen.getString(com.valravia.live.R.string.approved), screen) != null }
    }

    @Test
    fun applicantAlreadyInAFamilyIsMarkedExpired() {
        run = SocialTestKit.run(
            SocialTestKit.data(
                replies = mapOf(
                    "v.re.queryFamilyApplyList" to page("applications"),
                    "v.re.manageFamilyApply" to """{"code":3021040,"success":false,"message":"in a family","data":null}"""
                ),
                extra = """{"applications": {"1": [{"id":42,"userId":"3004","nickname":"Dan","state":0}]}}"""
            )
        )
        Cheerful_NewMemberApplyListActivity.start(run.app, 12)
        val screen = run.next(Cheerful_NewMemberApplyListActivity::class.java)
        SocialTestKit.waitFor(run, "the application") { run.viewWithText("Dan", screen) != null }
        screen.findViewById<android.view.View>(com.valravia.live.R.id.iv_accept).performClick()
        SocialTestKit.waitFor(run, "expired") { run.viewWithText(screen.getString(com.valravia.live.R.string.expired), screen) != null }
        assertEquals(screen.getString(com.valravia.live.R.string.str_the_user_already_has_family), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rankAndStarScreensShowTheirLists() {
        run = SocialTestKit.run(
            SocialTestKit.data(
                answers = mapOf(
                    "v.re.listFamilyHonorList" to """{"userRankList":[{"familyId":"7","familyName":"Lions","familyLevel":0,"score":900,"rank":1}]}""",
                    "v.re.listFamilyStar" to """{"userRankList":[{"nickname":"Ann","score":77,"rank":1,"identity":3}],"userRank":{"nickname":"Me","score":5,"rank":9}}""",
                )
            )
        )
        Cheerful_FamilyRankActivity.start(run.app)
        run.next(Cheerful_FamilyRankActivity::class.java)
        // this month's families are all listed under the last level, iron (level 0)
        SocialTestKit.waitFor(run, "the monthly family rank") {
            SocialTestKit.scrollListsTo(4)
            texts().contains("Lions")
        }

        Cheerful_FamilyStarActivity.start(run.app, 12)
        run.next(Cheerful_FamilyStarActivity::class.java)
        SocialTestKit.waitFor(run, "the star ranking with the user's own row") { texts().containsAll(listOf("Ann", "77", "Me")) }
    }

    @Test
    fun onlyTheCaptainAndAdminsManage() {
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
