package com.valravia.cheerful_user

import android.content.Intent
import android.view.View
import com.valravia.cheerful_profile.ProfileTestKit
import com.valravia.cheerful_profile.ProfileTestKit.me
import com.valravia.cheerful_profile.ProfileTestKit.waitFor
import com.valravia.cheerful_user.cheerful_detail.CheerUserDetailsActivity
import com.valravia.live.R
import com.valravia.stub.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** PR6: another user's page shows that user, and following them is saved on the backend. */
@RunWith(RobolectricTestRunner::class)
class UserPageTest {

    private val data = """
        {
          "answers": {
            "v.u.queryUserVsid": "${'$'}other",
            "v.a.checkFollowRelation": {"followRelation": false},
            "v.a.followAnchor": null,
            "v.ag.queryFansFollowCount": {"friendsNum": 0, "followingNum": 0, "followersNum": 1, "unreadVisitCount": 0}
          },
          "writes": {"v.a.followAnchor": {"add": "${'$'}user.following"}},
          "other": {"id": 2, "userId": "u2", "appId": "a1", "nickname": "Other", "sex": 0, "role": "0"},
          "users": [${me()}]
        }
    """.trimIndent()

    @Test
    fun followingAnotherUser() {
        BackendStandIn.startWithJson(data).use { backend ->
            ProfileTestKit.signIn()
            val intent = Intent(RuntimeEnvironment.getApplication(), CheerUserDetailsActivity::class.java)
                .putExtra("cheer_user_details_id", 2)
            val page = Robolectric.buildActivity(CheerUserDetailsActivity::class.java, intent).setup().get()
            waitFor("the user's name") { page.vbCheerful.userDetailsName.text.toString() == "Other" }
            waitFor("the follow state") { page.viewModelCheerful.followState.value == false }
            assertEquals(View.VISIBLE, page.vbCheerful.userDetailsBotLayout.visibility)

            page.findViewById<View>(R.id.follow_layout).performClick()
            waitFor("following") { page.viewModelCheerful.followState.value == true }

            val following = backend.data().getAsJsonArray("users")[0].asJsonObject.getAsJsonArray("following")
            assertEquals("u2", following[0].asJsonObject["anchorUserId"].asString)
            assertEquals(page.getString(R.string.followed), page.vbCheerful.followText.text.toString())
        }
    }
}
