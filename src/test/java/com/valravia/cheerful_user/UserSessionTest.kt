/*
 * Checks pieces of the user session. requestSelfUser merges the answers of queryUser,
 * getUserAccountDetail, walletInfo and queryFansFollowCount into one user and stores it in MMKV.
 * UserInfo keeps profile and whatsApp side by side, unActive runs only for a finishing screen, and
 * a malformed invite label means no invite. The name edit screen refuses empty or unchanged names.
 * Answers written as "$user…" read from the backend's user record built by me().
 */
package com.valravia.cheerful_user

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.SPUtils
import com.tencent.mmkv.MMKV
import com.valravia.Cheerful_AdjustUtils
import com.valravia.cheerful_permission.unActive
import com.valravia.cheerful_profile.CheerEditUserNameActivity
import com.valravia.cheerful_profile.ProfileTestKit
import com.valravia.cheerful_profile.ProfileTestKit.me
import com.valravia.cheerful_profile.ProfileTestKit.waitFor
import com.valravia.live.R
import com.valravia.stub.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * PR8: the session loads the signed-in user with account, counts and wallet and keeps it in the
 * user store; profile fields and name edits follow their rules.
 */
@RunWith(RobolectricTestRunner::class)
class UserSessionTest {

    /**
     * queryUser returns the whole user record, and gold and walletInfo are read from its fields;
     * each updateUser request is added to the record's updates list.
     */
    private val data = """
        {
          "answers": {
            "v.u.queryUser": "${'$'}user",
            "v.u.updateUser": null,
            "v.ac.getUserAccountDetail": {"gold": "${'$'}user.gold"},
            "v.a.walletInfo": "${'$'}user.walletInfo",
            "v.ag.queryFansFollowCount": {"friendsNum": 3, "followingNum": 4, "followersNum": 5, "unreadVisitCount": 0}
          },
          "writes": {"v.u.updateUser": {"add": "${'$'}user.updates"}},
          "users": [${me()}]
        }
    """.trimIndent()

    @Test
    fun selfUserIsLoadedAndStored() {
        BackendStandIn.startWithJson(data).use {
            ProfileTestKit.signIn("Before")
            var loaded = false
            // runBlocking waits only for the suspend call; the callback may come after a later
            // looper pass, so loaded is polled below.
            runBlocking { Cheerful_UserManager.requestSelfUser { loaded = true } }
            waitFor("the self user") { loaded }

            val info = Cheerful_UserManager.getUserInfo()!!
            assertEquals("Me", info.nickname)
            // 120 reaches the user through getUserAccountDetail's gold and 50 through walletInfo,
            // so each value checks that a different call was merged.
            assertEquals(120L, info.userAccount?.gold)
            assertEquals(50L, info.walletInfo?.balance)
            // 5 is the answered followersNum, distinct from friendsNum 3 and followingNum 4, so a
            // field taken from the wrong member would fail here.
            assertEquals(5, info.userCount?.followersNum)
            assertEquals("u1", Cheerful_UserManager.userId)
            // This reads the copy kept under key "user" in the MMKV store with id "user"; it must
            // hold the merged account too, not only the queried user.
            val stored = MMKV.mmkvWithID("user").decodeParcelable("user", Cheerful_User::class.java)
            assertEquals(120L, stored?.userInfo?.userAccount?.gold)
        }
    }

    @Test
    fun bioAndWhatsAppKeepEachOther() {
        // whatsApp is kept as a member of the extendInfo JSON. Setting profile must not drop it,
        // and setting it again must not drop profile.
        val info = Cheerful_User.UserInfo(extendInfo = """{"whatsApp":"+91 98765"}""")
        info.profile = "Hello"
        assertEquals("Hello", info.profile)
        assertEquals("+91 98765", info.whatsApp)
        info.whatsApp = "+91 12345"
        assertEquals("Hello", info.profile)
        assertEquals("+91 12345", info.whatsApp)
    }

    @Test
    fun unActiveRunsOnlyForAFinishingScreen() {
        ProfileTestKit.signIn()
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        var runs = 0
        // unActive is called once before finish and once after; exactly one of the two blocks may
        // run, so runs ends at 1.
        screen.unActive { runs++ }
        screen.finish()
        screen.unActive { runs++ }
        assertEquals(1, runs)
    }

    @Test
    fun badInviteLabelIsNoInvite() {
        // "abcde" is not a valid invite label, so isInviteUser must be false.
        SPUtils.getInstance().put(Cheerful_AdjustUtils.adjust_label, "abcde")
        assertFalse(Cheerful_AdjustUtils.isInviteUser())
    }

    @Test
    fun emptyOrUnchangedNameIsNotSent() {
        BackendStandIn.startWithJson(data).use { backend ->
            ProfileTestKit.signIn("Me")
            val edit = Robolectric.buildActivity(CheerEditUserNameActivity::class.java).setup().get()
            val name = edit.findViewById<EditText>(R.id.edit_name)
            // First refused case: the empty name. The second case below is "Me", the name the user
            // already has.
            name.setText("")
            edit.findViewById<View>(R.id.edit_save).performClick()
            name.setText("Me")
            Thread.sleep(600) // past the double-click guard of clickN
            edit.findViewById<View>(R.id.edit_save).performClick()
            ProfileTestKit.settle()
            // No updates member means neither save sent an updateUser request.
            assertEquals(null, backend.data().getAsJsonArray("users")[0].asJsonObject["updates"])
            assertFalse(edit.isFinishing)
        }
    }
}
