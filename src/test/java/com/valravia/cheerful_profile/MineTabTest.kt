package com.valravia.cheerful_profile

import android.view.View
import android.widget.EditText
import com.valravia.cheerful_profile.ProfileTestKit.me
import com.valravia.cheerful_profile.ProfileTestKit.waitFor
import com.valravia.live.R
import com.valravia.stub.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * PR1, PR2: the Me tab shows the user the backend gives (name, coins, fans counts); editing the name
 * through the edit screen saves it on the backend and the Me tab shows the new name.
 */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    private val data = """
        {
          "answers": {
            "v.u.queryUser": "${'$'}user",
            "v.u.updateUser": null,
            "v.ac.getUserAccountDetail": {"gold": "${'$'}user.gold"},
            "v.a.walletInfo": "${'$'}user.walletInfo",
            "v.ag.queryFansFollowCount": {"friendsNum": 3, "followingNum": 4, "followersNum": 5, "unreadVisitCount": 0},
            "v.re.queryVisitHistoryCount": {"historyCount": 7}
          },
          "writes": {"v.u.updateUser": {"set": "${'$'}user"}},
          "users": [${me()}]
        }
    """.trimIndent()

    @Test
    fun editingTheNameChangesWhatTheMeTabShows() {
        BackendStandIn.startWithJson(data).use { backend ->
            ProfileTestKit.signIn("Old name")
            val mine = ProfileTestKit.host(Cheer_MineFragment())
            waitFor("the Me tab's coins and fans") {
                mine.vbCheerful.userCoins.text.toString() == "120" && mine.vbCheerful.tvFollowers.text.toString() == "5"
            }
            assertEquals("Me", mine.vbCheerful.mineName.text.toString())
            assertEquals("50", mine.vbCheerful.userBeans.text.toString())

            val edit = Robolectric.buildActivity(CheerEditUserNameActivity::class.java).setup().get()
            edit.findViewById<EditText>(R.id.edit_name).setText("New name")
            edit.findViewById<View>(R.id.edit_save).performClick()
            waitFor("the new name on the Me tab") { mine.vbCheerful.mineName.text.toString() == "New name" }

            assertEquals("New name", backend.data().getAsJsonArray("users")[0].asJsonObject["nickname"].asString)
            assertEquals(true, edit.isFinishing)
        }
    }
}
