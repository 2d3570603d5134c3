package com.valravia.cheerful_home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valravia.AppRun
import com.valravia.pressAction
import com.valravia.tap
import com.valravia.touch
import com.valravia.cheerful_chat.Cheerful_MessageTabFragment
import com.valravia.cheerful_family.Cheerful_FamilyRecommendListActivity
import com.valravia.cheerful_home.room.Cheer_CreateChatRoomActivity
import com.valravia.cheerful_home.room.Cheerful_HomeRoomFragment
import com.valravia.cheerful_home.search.Cheer_searchActivity
import com.valravia.cheerful_chat.cheerful_detail.Cheerful_MessageActivity
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheerful_InviteShareMsg
import io.rong.imlib.ImStore
import com.valravia.cheerful_login.main.Cheerful_LoginActivity
import com.valravia.cheerful_login.main.Cheerful_LoginPhoneActivity
import com.valravia.cheerful_login.main.Cheerful_VerifyCodeActivity
import com.valravia.cheerful_profile.CheerUserSettingActivity
import com.valravia.cheerful_profile.Cheer_UserLanguageActivity
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_user.cheerful_account.Cheerful_AccountInfoActivity
import com.valravia.cheerful_user.cheerful_detail.CheerUserDetailsActivity
import com.valravia.cheerful_view.Cheerful_VerifyCodeEditText
import com.valravia.cheerful_view.cheerful_webView.Cheerful_WebViewActivity
import com.valravia.live.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * As a user goes through it, from the launcher on the stand-in's data: login by account,
 * home with each tab, the lobby's jobs (room lists, search, create chat room), an agency's invite
 * card in the inbox opening its invite sheet, the Me tab's Account info, logout from the Me
 * tab's settings back to login, then login by phone and OTP to home again.
 */
@RunWith(RobolectricTestRunner::class)
class HomeJourneyTest {

    private val alice = AppRun.user("alice", 101, "Alice")
    private val ravi = AppRun.user("9876543210", 102, "Ravi")

    /** The data file's lobby, families and people, and its agency Kabir (an IM card's sender). */
    private val data = AppRun.data(
        users = listOf(alice, ravi),
        answers = mapOf(
            // the server lets these users pay outside the store: the full lobby, not the live list only
            "v.u.userBlacklistFunction" to "\"{\\\"showThirdPay\\\":true}\""
        )
    )

    @Test
    fun accountLoginHomeTabsLogoutAndPhoneLogin(): Unit = AppRun(data).use { run ->
        // LG2: account and password
        run.launch()
        val login = run.next(Cheerful_LoginActivity::class.java)
        run.logInByAccount(login, "alice")

        // HM1, HM2: home opens on the Room tab with the stand-in's rooms
        val home = run.next(Cheerful_HomeActivity::class.java)
        assertTrue(run.texts(home).containsAll(listOf("Room", "Family", "Message", "Mine")))
        run.waitFor("hot rooms") { run.texts(home).containsAll(listOf("Sunset Lounge", "Chai Corner")) }
        val lobby = home.supportFragmentManager.fragments.filterIsInstance<Cheerful_HomeRoomFragment>().single()
        // HM2: the lobby's banner, by a finger on its title, opens its page
        run.waitFor("the banner") { run.texts(home).contains("Family tasks") }
        run.viewWithText("Family tasks", home)!!.touch("Family tasks")
        val banner = run.next(Cheerful_WebViewActivity::class.java)
        assertEquals("https://pages.example/family-tasks", banner.intent.getStringExtra("url"))
        banner.finish()

        // HM3: search finds a user and a room by their ids
        lobby.vbCheerful.roomSearch.tap()
        val search = run.next(Cheer_searchActivity::class.java)
        search.vbCheerful.editSearchKey.setText("30556")
        search.vbCheerful.editSearchKey.pressAction()
        run.waitFor("found user") { run.texts(search).contains("Priya") }
        // Priya is in a room (Chai Corner's online list): her row's in-room mark; her page reads online, with its in-room section
        run.waitFor("Priya in a room") { search.findViewById<View>(R.id.in_room_layout).isShown }
        run.tap("Priya", search)
        val priya = run.next(CheerUserDetailsActivity::class.java)
        run.waitFor("Priya online, in a room") { priya.vbCheerful.onlineStateText.isShown && priya.vbCheerful.roomStateLayout.isShown }
        priya.finish()
        search.vbCheerful.searchTabLayout.getTabAt(1)!!.view.tap()
        search.vbCheerful.editSearchKey.setText("5555")
        search.vbCheerful.editSearchKey.pressAction()
        run.waitFor("found room") { run.texts(search).contains("Sunset Lounge") }
        search.finish()

        // HM4: with no room of her own, create opens room creation named after her
        lobby.vbCheerful.roomCreate.tap()
        val create = run.next(Cheer_CreateChatRoomActivity::class.java)
        assertEquals("❤️❤️Alice❤️❤️", create.vbCheerful.editRoomName.text.toString())
        create.finish()

        // Family tab: the recommended families
        home.vbCheerful.homeFamily.tap()
        val families = run.next(Cheerful_FamilyRecommendListActivity::class.java)
        run.waitFor("recommended family") { run.texts(families).contains("Lions") }
        families.finish()

        // Message tab: inbox and friends
        home.vbCheerful.homeMessage.tap()
        run.waitFor("message tab") {
            home.supportFragmentManager.fragments.any { it is Cheerful_MessageTabFragment && it.isVisible } &&
                run.texts(home).containsAll(listOf(home.getString(R.string.str_inbox), home.getString(R.string.str_friends)))
        }
        // the server's official messages go into the Sama conversation
        run.waitFor("Sama's conversation") { run.viewWithText("Sama", home) != null }
        run.tap("Sama", home)
        val sama = run.next(Cheerful_MessageActivity::class.java)
        run.waitFor("the official message") { run.texts(sama).contains("Weekend party in Sunset Lounge on Saturday at 9 pm") }
        sama.finish()

        // HM7: an agency's invite card in the inbox opens the agency invite sheet
        ImStore.deliverIncoming("20557", ImStore.objectName(Cheerful_InviteShareMsg::class.java),
            """{"extra":"{\"uid\":\"20557\",\"inviteType\":\"3\",\"inviteId\":\"inv-1\"}"}""".toByteArray())
        // (the official account's row comes first and may fill the list: scrolled to the last row)
        val inbox = generateSequence(run.viewWithText("Sama", home)) { it.parent as? View }.filterIsInstance<RecyclerView>().first()
        run.waitFor("the agency's conversation") {
            inbox.scrollToPosition(inbox.adapter!!.itemCount - 1)
            run.viewWithText("Kabir", home) != null
        }
        run.tap("Kabir", home)
        val chat = run.next(Cheerful_MessageActivity::class.java)
        val card = home.getString(R.string.str_invite_share_agency_im_desc)
        run.waitFor("the invite card") { run.viewWithText(card, chat) != null }
        var box: View = run.viewWithText(card, chat)!!
        while ((box.parent as View).parent !is RecyclerView) box = box.parent as View
        box.tap()
        run.waitFor("the agency invite sheet") {
            chat.supportFragmentManager.fragments.filterIsInstance<Cheerful_InivteAgencyDialog>().singleOrNull()
                ?.dialog?.window?.decorView?.let { AppRun.textsOf(it).contains("Kabir") } == true
        }
        // its Get OTP asks a code for the WhatsApp number typed
        val invite = chat.supportFragmentManager.fragments.filterIsInstance<Cheerful_InivteAgencyDialog>().single()
        invite.vbCheerful.etWhatsapp.setText("9876543210")
        invite.vbCheerful.getOtp.tap()
        run.waitFor("the code's countdown") { invite.vbCheerful.getOtp.text.toString() == chat.getString(R.string.str_resend_otp_countdown, 60L) }
        chat.finish()

        // Mine tab: her profile, then settings and logout back to login
        run.mineTab(home)
        run.waitFor("her profile") { run.texts(home).contains("Alice") }
        assertFalse(run.texts(home).contains("Sunset Lounge"))
        // PR7: her Account info shows the password she logged in with
        run.tap(home.getString(R.string.account_info), home)
        val info = run.next(Cheerful_AccountInfoActivity::class.java)
        run.waitFor("her password") { info.vbCheerful.tvPassword.text.toString() == "secret" }
        info.finish()
        run.tap(home.getString(R.string.str_setting), home)
        val settings = run.next(CheerUserSettingActivity::class.java)
        // HM8 as the code has it: the language choice of the settings
        settings.vbCheerful.language.tap()
        val languages = run.next(Cheer_UserLanguageActivity::class.java)
        run.waitFor("the app's languages") { run.texts(languages).containsAll(listOf("English", "العربية", "Türkçe")) }
        languages.finish()
        settings.vbCheerful.userLogOut.tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).tap()
        val loginAgain = run.next(Cheerful_LoginActivity::class.java)
        assertFalse(Cheerful_UserManager.isLoginCheerful())

        // LG3: phone with its country code and the OTP
        loginAgain.vbCheerful.loginPhone.tap()
        val phone = run.next(Cheerful_LoginPhoneActivity::class.java)
        phone.vbCheerful.tv91.setText("91")
        phone.vbCheerful.etPhoneNumber.setText("9876543210")
        phone.vbCheerful.ivNext.tap()
        val verify = run.next(Cheerful_VerifyCodeActivity::class.java)
        verify.findViewById<Cheerful_VerifyCodeEditText>(R.id.verify_code_edit).setText("123456")
        val home2 = run.next(Cheerful_HomeActivity::class.java)
        assertEquals("Ravi", Cheerful_UserManager.userInfo?.nickname)
        run.waitFor("hot rooms for Ravi") { run.texts(home2).contains("Sunset Lounge") }
    }
}
