package com.valravia.cheerful_profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.valravia.AppRun
import com.valravia.pressAction
import com.valravia.tap
import com.valravia.cheerful_home.Cheerful_HomeActivity
import com.valravia.cheerful_home.room.Cheerful_HomeRoomFragment
import com.valravia.cheerful_home.search.Cheer_searchActivity
import com.valravia.cheerful_live.cheerful_model.BaseUser
import com.valravia.cheerful_login.main.Cheerful_LoginActivity
import com.valravia.cheerful_profile.cheerful_netWorkTest.CheerNetworkTestActivity
import com.valravia.cheerful_profile.visitor.Cheer_VisitorActivity
import com.valravia.cheerful_profile.visitor.Cheer_VisitorFragment
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_user.cheerful_account.Cheerful_AccountInfoActivity
import com.valravia.cheerful_user.cheerful_detail.CheerUserDetailsActivity
import com.valravia.cheerful_user.cheerful_detail.CheerUserSupporterActivity
import com.valravia.live.R
import com.yalantis.ucrop.UCropActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration

/**
 * The journey, from the launcher with a saved login, by taps: the Me tab shows the stand-in's
 * user; edit profile saves a new name and a space photo; settings, language, delete account,
 * account info, network test and about open; visitors list who the stand-in says came by, whose page opens and is
 * followed, and whose top supporter's page opens from his supporters page; logout from settings clears the session and opens login.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJourneyTest {

    private val alice = """{"account":"alice","id":101,"userId":"101","displayId":1101,"appId":"YOUR_APP_ID",
        "nickname":"Alice","headImg":"","sex":1,"lang":"en","countryCode":"IN","level":3,"role":"0","svipGrade":1,
        "walletInfo":{"balance":120,"appId":"YOUR_APP_ID"},"followers":[{"uid":202,"userId":"202","nickName":"Bob"}]}"""

    private val bob = """{"id":202,"userId":"202","appId":"YOUR_APP_ID","displayId":1202,"nickname":"Bob","sex":1,"role":"0"}"""

    private val answers = mapOf(
        "v.re.queryVisitHistoryCount" to """{"historyCount":7}""",
        // SVIP grade 1 reaches privilege 2 (see my visitors) of the data file.
        "v.ac.querySvipInfoDetailNew" to """{"grade":1,"exp":0,"minGradePrivileges":[{"type":2,"minGrade":1}]}""",
        "v.re.queryWhoVisitedMe" to """{"recentlyDays":30,"records":[{"nickname":"Bob","uid":"202","userId":"202",
            "appId":"YOUR_APP_ID","visitCount":2,"gender":1,"visitTime":"2024-05-01 10:00:00","invisible":false,"online":true}]}""",
        "v.u.queryUserAccountInfo" to """{"accountId":"1101","displayId":1101,"nickname":"Alice","pwd":"secret"}""",
        "v.re.guardPageMerge" to """{"guardList":[{"nickName":"Alice","uid":"101","userId":"101","guardScore":50}]}"""
    )

    /** Alice as the stand-in holds her now. */
    private fun backendAlice(run: AppRun) =
        run.standIn.data().getAsJsonArray("users").map { it.asJsonObject }.first { it["userId"].asString == "101" }

    @Test
    fun meTabEditSettingsVisitorsUserPageAndLogout(): Unit = AppRun(AppRun.data(users = listOf(alice, bob), answers = answers)).use { run ->
        AppRun.saveLogin(alice)
        run.launch()
        val home = run.next(Cheerful_HomeActivity::class.java)

        // The Me tab: name, coins, fans and visits from the stand-in.
        val mine = run.mineTab(home)
        run.waitFor("name, coins, fans and visits") {
            mine.vbCheerful.mineName.text.toString() == "Alice" && mine.vbCheerful.userCoins.text.toString() == "120" &&
                mine.vbCheerful.tvFollowers.text.toString() == "1" && mine.vbCheerful.tvVisitor.text.toString() == "7"
        }
        // An id set after an empty one shows again.
        mine.vbCheerful.displayId.run { setDisplayId("", 0, 0); setDisplayId("1101", 0, 0); assertTrue(isShown) }

        // Edit profile: a new name is saved on the stand-in and shown.
        mine.vbCheerful.editProfile.tap()
        val edit = run.next(CheerEditProfileActivity::class.java)
        assertEquals("Alice", edit.vbCheerful.userName.text.toString())
        edit.vbCheerful.userNameLayout.tap()
        val name = run.next(CheerEditUserNameActivity::class.java)
        name.findViewById<EditText>(R.id.edit_name).setText("Alicia")
        name.findViewById<View>(R.id.edit_save).tap()
        run.waitFor("the new name") { edit.vbCheerful.userName.text.toString() == "Alicia" }
        assertEquals("Alicia", backendAlice(run)["nickname"].asString)

        // Space photos: a picked picture, cropped and uploaded, is saved on the stand-in and shown when the page opens again.
        edit.vbCheerful.userSpaceLayout.tap()
        var space = run.next(CheerEditSpaceActivity::class.java)
        space.vbCheerful.spaceAdd.tap()
        val picture = File(space.cacheDir, "space.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(space).receiveResult(shadowOf(space).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(AppRun.mediaUri(picture)))
        val crop = shadowOf(space).nextStartedActivityForResult.intent
        val cropped = shadowOf(Robolectric.buildActivity(UCropActivity::class.java, crop).setup().get())
        shadowOf(space).receiveResult(crop, cropped.resultCode, cropped.resultIntent)
        run.waitFor("the uploaded picture", 20000) { space.vbCheerful.spaceRv.adapter?.itemCount == 1 }
        space.vbCheerful.editSave.tap()
        run.waitFor("saved") { space.isFinishing }
        val saved = backendAlice(run)["spaceBgImages"].asJsonArray[0].asJsonObject["imageUrl"].asString
        assertTrue(URL(saved).readBytes().isNotEmpty())
        edit.vbCheerful.userSpaceLayout.tap()
        space = run.next(CheerEditSpaceActivity::class.java)
        run.waitFor("the saved picture") { space.vbCheerful.spaceNum.text.toString() == space.getString(R.string.space_background, "1") }

        // Settings and the screens it opens.
        run.tap(home.getString(R.string.str_setting), home)
        val settings = run.next(CheerUserSettingActivity::class.java)
        settings.vbCheerful.language.tap()
        run.next(Cheer_UserLanguageActivity::class.java)
        settings.vbCheerful.deleteAccount.tap()
        run.next(CheerDeleteAccountActivity::class.java)

        // Account info, with the account the stand-in gives.
        run.tap(home.getString(R.string.account_info), home)
        val info = run.next(Cheerful_AccountInfoActivity::class.java)
        run.waitFor("the account id") { info.findViewById<TextView>(R.id.tv_id).text.toString() == "1101" }

        // About.
        run.tap(home.getString(R.string.str_about), home)
        run.next(CheerAboutActivity::class.java)

        // Network test: the run shows this user and the socket line.
        run.tap(home.getString(R.string.str_network_test), home)
        val test = run.next(CheerNetworkTestActivity::class.java)
        test.findViewById<View>(R.id.network_test_run_or_copy).tap()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        val result = test.findViewById<TextView>(R.id.network_test_result).text.toString()
        assertTrue(result, result.contains("userId : 101") && result.contains("socketConnect : "))

        // Visitors: Bob visited; his page opens from his avatar and following him is saved.
        run.waitFor("the SVIP grade") { Cheerful_UserManager.svipGrade == 1 }
        mine.vbCheerful.llVisitor.tap()
        val visitors = run.next(Cheer_VisitorActivity::class.java)
        val mineVisitors = visitors.supportFragmentManager.fragments.filterIsInstance<Cheer_VisitorFragment>().single()
        run.waitFor("Bob in my visitors") { run.texts(visitors).contains("Bob") }
        mineVisitors.vbCheerful.visitorRv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv).tap()
        val page = run.next(CheerUserDetailsActivity::class.java)
        run.waitFor("Bob's page") { page.vbCheerful.userDetailsName.text.toString() == "Bob" }
        run.waitFor("the follow state") { page.viewModelCheerful.followState.value == false }
        page.findViewById<View>(R.id.follow_layout).tap()
        run.waitFor("following Bob") { page.viewModelCheerful.followState.value == true }
        val following = backendAlice(run).getAsJsonArray("followings")
        assertEquals("Bob", following[0].asJsonObject["nickName"].asString)
        // Her name saved anew while his page is open stays off his page.
        runBlocking { Cheerful_UserManager.updateUserName("Ally") }
        run.waitFor("her new name on the Me tab") { mine.vbCheerful.mineName.text.toString() == "Ally" }
        assertEquals("Bob", page.vbCheerful.userDetailsName.text.toString())

        // Bob's supporters: his top supporter's avatar opens her page.
        page.vbCheerful.supporterLayout.tap()
        val supporters = run.next(CheerUserSupporterActivity::class.java)
        run.waitFor("Bob's top supporter") { supporters.vbCheerful.clSupporterHeader.supporterName1.text.toString() == "Alice" }
        // A gift the server refuses (none chosen) is not taken as sent, from his page or his supporters page.
        var sent = false
        val bobUser = BaseUser(Cheerful_User.UserInfo(appId = "YOUR_APP_ID", userId = "202"))
        page.viewModelCheerful.sendGiftToUser(bobUser, null, 1) { sent = true }
        run.waitFor("the refused gift") { ShadowToast.getTextOfLatestToast() == "nothing to pay with" }
        ShadowToast.reset()
        supporters.viewModelCheerful.sendGiftToUser(bobUser, null, 1) { sent = true }
        run.waitFor("the refused gift") { ShadowToast.getTextOfLatestToast() == "nothing to pay with" }
        assertEquals(false, sent)
        supporters.vbCheerful.clSupporterHeader.supporter1.tap()
        run.next(CheerUserDetailsActivity::class.java)

        // Logout from settings, after its confirmation.
        settings.vbCheerful.userLogOut.tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).tap()
        run.next(Cheerful_LoginActivity::class.java)
        assertNull(Cheerful_UserManager.currentUser)
        assertEquals("", Cheerful_UserManager.userId)
    }

    /** A user who is no host applies to be the host of Kabir's agency (the data file's) from his page, found by search. */
    @Test
    fun userAppliesAsTheAgencysHost(): Unit = AppRun(AppRun.data(users = listOf(alice),
        // (shown third-party pay, as the data file's users are: the lobby offers search)
        answers = mapOf("v.u.userBlacklistFunction" to "\"{\\\"showThirdPay\\\":true}\""))).use { run ->
        AppRun.saveLogin(alice)
        run.launch()
        val home = run.next(Cheerful_HomeActivity::class.java)
        val searchButton = home.supportFragmentManager.fragments.filterIsInstance<Cheerful_HomeRoomFragment>().single().vbCheerful.roomSearch
        run.waitFor("the lobby's search") { searchButton.isShown && searchButton.width > 0 }
        searchButton.tap()
        val search = run.next(Cheer_searchActivity::class.java)
        search.vbCheerful.editSearchKey.setText("30557")
        search.vbCheerful.editSearchKey.pressAction()
        run.waitFor("Kabir found") { run.texts(search).contains("Kabir") }
        run.tap("Kabir", search)
        val page = run.next(CheerUserDetailsActivity::class.java)
        run.waitFor("his agency") { page.vbCheerful.agencyLayout.isShown }
        page.vbCheerful.agencyLayout.tap()
        run.waitFor("the application sheet") { page.supportFragmentManager.fragments.any { it is CheerApplyHostDialog && it.view != null } }
        page.supportFragmentManager.fragments.filterIsInstance<CheerApplyHostDialog>().single().vbCheerful.tvConfirm.tap()
        run.waitFor("the application") { run.standIn.data().getAsJsonObject("hostApplications").getAsJsonArray("20557").size() == 1 }
        assertEquals("101", run.standIn.data().getAsJsonObject("hostApplications").getAsJsonArray("20557")[0].asJsonObject["userId"].asString)
    }
}
