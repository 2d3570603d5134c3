package com.valravia.cheerful_family

import com.valravia.AppRun
import com.valravia.cheerful_family.SocialTestKit.click
import com.valravia.cheerful_family.SocialTestKit.page
import com.valravia.cheerful_family.SocialTestKit.recorded
import com.valravia.cheerful_family.SocialTestKit.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * FM6 on the backend stand-in: a member opens the invite sheet from the family detail and invites
 * a friend who has no family.
 */
@RunWith(RobolectricTestRunner::class)
class Cheerful_FamilyInviteTest {

    private lateinit var run: AppRun

    @After
    fun tearDown() {
        SocialTestKit.settle()
        if (::run.isInitialized) run.close()
    }

    @Test
    fun memberInvitesAFriend() {
        run = SocialTestKit.run(
            SocialTestKit.data(
                answers = mapOf(
                    "v.re.queryFamilyInfo" to "\"${'$'}family\"",
                    // the family of the user asked about: the signed-in member's, none for the friend
                    "v.re.queryFamilyInfoByUserId" to "\"${'$'}families.{targetUserId}\"",
                    "v.re.queryFamilyStar" to "{}",
                    "v.a.query4ShareInvite" to """[{"uid":2002,"userId":"2002","appId":"YOUR_APP_ID","nickName":"Bob"}]""",
                    "v.re.inviteJoinFamily" to "null",
                ),
                replies = mapOf("v.v.r.queryFamilyRoom" to page("familyRooms")),
                writes = """{"v.re.inviteJoinFamily": {"add": "${'$'}user.invites"}}""",
                extra = """{
                    "family": {"familyId":12,"identity":1,"name":"Tigers","memberCount":2,"memberLimit":50,"levelLimitScore":100},
                    "families": {"1001": {"familyId":12,"identity":1,"name":"Tigers"}},
                    "familyRooms": {}
                }"""
            )
        )
        Cheerful_FamilyDetailActivity.start(run.app, 12)
        val detail = run.next(Cheerful_FamilyDetailActivity::class.java)
        val invite = detail.getString(com.valravia.live.R.string.invite)
        // a member gets the tasks and invite actions
        SocialTestKit.waitFor(run, "the member's actions") { texts().containsAll(listOf("Tigers", invite)) }
        click(invite)
        SocialTestKit.waitFor(run, "the friend in the invite sheet") {
            SocialTestKit.windows().any { AppRun.textsOf(it).contains("Bob") }
        }
        SocialTestKit.windows().firstNotNullOf { it.findViewById<android.view.View>(com.valravia.live.R.id.btn_share) }.performClick()
        SocialTestKit.waitFor(run, "the invitation") { recorded(run, "invites").isNotEmpty() }
        val call = recorded(run, "invites").first()
        assertEquals(12, call.get("familyId").asInt)
        assertEquals("2002", call.get("targetUserId").asString)
    }
}
