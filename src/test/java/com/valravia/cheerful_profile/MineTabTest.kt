package com.valravia.cheerful_profile

import com.valravia.cheerful_profile.ProfileTestKit.me
import com.valravia.cheerful_profile.ProfileTestKit.waitFor
import com.valravia.stub.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** PR1: the Me tab shows the user the backend gives: name, coins, beans, fans and visits. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    private val data = """
        {
          "answers": {
            "v.u.queryUser": "${'$'}user",
            "v.ac.getUserAccountDetail": {"gold": "${'$'}user.gold"},
            "v.a.walletInfo": "${'$'}user.walletInfo",
            "v.ag.queryFansFollowCount": {"friendsNum": 3, "followingNum": 4, "followersNum": 5, "unreadVisitCount": 0},
            "v.re.queryVisitHistoryCount": {"historyCount": 7}
          },
          "users": [${me()}]
        }
    """.trimIndent()

    @Test
    fun showsTheUser() {
        BackendStandIn.startWithJson(data).use {
            ProfileTestKit.signIn("Old name")
            val mine = ProfileTestKit.host(Cheer_MineFragment())
            waitFor("the Me tab's name, coins, fans and visits") {
                mine.vbCheerful.mineName.text.toString() == "Me" && mine.vbCheerful.userCoins.text.toString() == "120" &&
                    mine.vbCheerful.tvFollowers.text.toString() == "5" && mine.vbCheerful.tvVisitor.text.toString() == "7"
            }
            assertEquals("50", mine.vbCheerful.userBeans.text.toString())
        }
    }
}
