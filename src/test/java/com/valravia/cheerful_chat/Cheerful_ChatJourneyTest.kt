package com.valravia.cheerful_chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.JsonParser
import com.valravia.AppRun
import com.valravia.StartApp
import com.valravia.tap
import com.valravia.cheerful_chat.cheerful_block.Cheerful_BlockListActivity
import com.valravia.cheerful_chat.cheerful_detail.CheerMessageDetailsViewModel
import com.valravia.cheerful_chat.cheerful_detail.Cheerful_MessageActivity
import com.valravia.cheerful_chat.cheerful_friends.Cheerful_FriendsTabFragment
import com.valravia.cheerful_chat.cheerful_friends.Cheerful_UnFollowDialog
import com.valravia.cheerful_chat.cheerful_report.Cheerful_AllReportActivity
import com.valravia.cheerful_family.SocialTestKit
import com.valravia.cheerful_home.Cheerful_HomeActivity
import com.valravia.cheerful_home.Cheerful_InivteAgencyDialog
import com.valravia.cheerful_home.Cheerful_InivteHostDialog
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_live.cheerful_room.Cheerful_VideoAnchorLiveActivity
import com.valravia.cheerful_live.cheerful_roomGift.Cheerful_RoomGiftDialog
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheer_GiftMsgReceive
import com.valravia.cheerful_profile.cheerful_dialog.Cheerful_ReportMoreBottomDialog
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_user.cheerful_detail.CheerUserDetailsActivity
import com.valravia.cheerful_utils.cheerful_im.Cheerful_IMUtils
import com.valravia.live.R
import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imlib.ImStore
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * As a user goes, from the launcher with a saved login: the Message tab's inbox (official
 * account pinned first, Bob's text unread, his level), its Friends page from the Mine tab's Friends row (Meera's, in a room, into her room; unfollow
 * after the sheet, Bob's page from his row, following, followers), then Bob's chat: a text, a picture and gift cards both ways, his agency invite card, a game picture he shares, block and report from the
 * chat's report button, the block list from the Mine tab's row (unblock), and the new-message
 * banner of the official account, which opens its chat.
 */
@RunWith(RobolectricTestRunner::class)
class Cheerful_ChatJourneyTest {

    /** The other user: an id no other test uses, as the IM stand-in's state is static. */
    private val bob = (3000000 + (System.nanoTime() / 1000 % 100000)).toString()

    private val alice = AppRun.user("alice", 101, "Alice")

    private fun friend(name: String) = """[{"uid":$bob,"userId":"$bob","appId":"YOUR_APP_ID","nickName":"$name","headImg":""}]"""

    /** Bob, a user of the data file's kind; his chat, friend lists and block list are Alice's. */
    private fun data() = AppRun.data(
        users = listOf(alice, """{"id":$bob,"uid":$bob,"userId":"$bob","appId":"YOUR_APP_ID","nickname":"Bob","headImg":"","level":4}"""),
        answers = mapOf(
            // (and the data file's Meera, whom Meera Live's online list holds)
            "v.v.r.queryFriends4Page" to friend("Bob").dropLast(1) + """,{"uid":20560,"userId":"20560","appId":"YOUR_APP_ID","nickName":"Meera","headImg":""}]""",
            "v.ag.queryUserFollowing" to friend("Bob F"),
            "v.ag.queryAnchorFollowers" to friend("Bob R"),
        ),
        replies = mapOf(
            "v.u.queryBlockforUserList" to """{"code":200,"success":true,"hasMore":false,"items":[{"id":$bob,"userId":"$bob","nickname":"Bob","headImg":""}]}""",
        )
    ).apply {
        getAsJsonObject("writes").add("v.a.unFollowAnchor", JsonParser.parseString("""{"add":"${'$'}user.unfollowed"}"""))
    }

    @Test
    fun inboxFriendsChatGiftsBlockAndReport(): Unit = AppRun(data()).use { run ->
        // a saved login, then the launcher; home logs in to IM with the token of the backend
        AppRun.saveLogin(alice)
        run.launch()
        val home = run.next(Cheerful_HomeActivity::class.java)
        run.waitFor("IM login") { ImStore.userId == "101" }

        // Bob writes: one more unread; the Message tab shows the official account first, then Bob
        val unread = Cheerful_IMUtils.rongUnReadFlow.value
        ImStore.deliverIncoming(bob, ImStore.objectName(TextMessage::class.java), TextMessage.obtain("Hi Alice").encode())
        run.waitFor("the unread count") { Cheerful_IMUtils.rongUnReadFlow.value == unread + 1 }
        val tab = messageTab(run, home)
        val list = find<RecyclerView>(tab.requireView())!!
        run.waitFor("the official account first") {
            (0 until list.childCount).map { AppRun.textsOf(list.getChildAt(it)) }.firstOrNull { it.isNotEmpty() }?.contains("Sama") == true
        }
        assertTrue(AppRun.textsOf(bobsRow(run, list)).containsAll(listOf("Hi Alice", "1")))
        run.waitFor("Bob's level in his row") { AppRun.textsOf(bobsRow(run, list)).contains("4") }

        // Friends page, from the Mine tab's Friends row: Bob unfollowed after the sheet; then the
        // Following and Followers pages
        run.mineTab(home).vbCheerful.llFriends.tap()
        run.waitFor("the friends page") { tab.isVisible && tab.vbCheerful.homeRoomViewPager.currentItem == 1 }
        val friends = tab.childFragmentManager.fragments.filterIsInstance<Cheerful_FriendsTabFragment>().single()
        val pages = friends.vbCheerful.vpFriends
        run.waitFor("Bob in the friends list") { textView("Bob", pages)?.let { StartApp.drawn(it) } == true }
        rowOf(textView("Bob", pages)!!).findViewById<View>(R.id.ll_follow).tap()
        run.waitFor("the unfollow sheet") { home.supportFragmentManager.fragments.any { it is Cheerful_UnFollowDialog && it.view != null } }
        home.supportFragmentManager.fragments.first { it is Cheerful_UnFollowDialog }.requireView().findViewById<View>(R.id.tv_unfollow).tap()
        run.waitFor("unfollowed") { recorded(run, "unfollowed").isNotEmpty() && AppRun.textsOf(rowOf(textView("Bob", pages)!!)).contains(home.getString(R.string.follow)) }
        // Bob's row opens his page
        rowOf(textView("Bob", pages)!!).tap()
        assertEquals(bob.toInt(), run.next(CheerUserDetailsActivity::class.java).intent.getIntExtra("cheer_user_details_id", 0))
        // Meera is in a room: her row's in-room mark (not Bob's), and her row takes Alice into Meera Live
        run.waitFor("Meera in a room") { rowOf(textView("Meera", pages)!!).findViewById<View>(R.id.ll_in_room).isShown }
        assertTrue(!rowOf(textView("Bob", pages)!!).findViewById<View>(R.id.ll_in_room).isShown)
        rowOf(textView("Meera", pages)!!).tap()
        val live = run.next(Cheerful_VideoAnchorLiveActivity::class.java)
        run.waitFor("Meera Live") { live.headBindingCheerful.tvName.text.toString() == "Meera Live" }
        // (its video's loading gives way to the room's cover after 10 s, which a screen destroyed then would refuse)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        live.headBindingCheerful.ivCloseLive.tap()
        run.waitFor("left") { live.isFinishing && Cheerful_RoomInfoManager.instance.roomInfo == null }
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(live)
        for ((page, name) in listOf(1 to "Bob F", 2 to "Bob R")) {
            friends.vbCheerful.tabFriends.getTabAt(page)!!.view.tap()
            run.waitFor(name) { pages.currentItem == page && textView(name, pages) != null }
        }
        tab.vbCheerful.homeRoomTabLayout.getTabAt(0)!!.view.tap()

        // the row opens the chat, which shows Bob's text
        bobsRow(run, list).tap()
        val chat = run.next(Cheerful_MessageActivity::class.java)
        run.waitFor("Bob's text in the chat") { AppRun.textsOf(chat.window.decorView).contains("Hi Alice") }

        // a text sent
        val input = find<RongExtension>(chat.window.decorView)!!.inputEditText
        // (until its send rules have loaded, the chat refuses each text)
        run.waitFor("the input") { input.isShown && ViewModelProvider(chat)[CheerMessageDetailsViewModel::class.java].userChatAuth.value != null }
        input.setText("Hello Bob")
        chat.findViewById<View>(io.rong.imkit.R.id.input_panel_send_btn).tap()
        run.waitFor("the sent text") { AppRun.textsOf(chat.window.decorView).contains("Hello Bob") }

        // a picture picked and sent
        chat.findViewById<View>(io.rong.imkit.R.id.input_panel_pic).tap()
        val picker = shadowOf(chat).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val picked = Uri.parse("file:///sdcard/Pictures/cat.png")
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))
        run.waitFor("the picture sent") { sent().any { it.content is ImageMessage } }
        val image = sent().single { it.content is ImageMessage }
        assertEquals(Message.SentStatus.SENT, image.sentStatus)
        assertEquals(picked, (image.content as ImageMessage).localPath)

        // a gift: the gift button, the panel's send, and the server's IM notice to the giver: the gift card in the chat
        chat.findViewById<View>(R.id.iv_gift).tap()
        run.waitFor("the gift panel") { giftPanel(chat)?.viewModelCheerful?.checkedGiftLiveDataCheerful?.value != null }
        giftPanel(chat)!!.popupImplView.findViewById<TextView>(R.id.btn_send).tap()
        run.waitFor("the sent gift card") { AppRun.textsOf(chat.window.decorView).contains("\u00d71") }
        // and a gift card received from Bob
        ImStore.deliverIncoming(bob, ImStore.objectName(Cheer_GiftMsgReceive::class.java),
            Cheer_GiftMsgReceive().apply { extra = JSONObject().put("goodsId", 7).put("goodsNum", 2).toString() }.encode())
        run.waitFor("the received gift card") { AppRun.textsOf(chat.window.decorView).contains("\u00d72") }

        // an agency invite card from Bob: a tap sends the reply, then the loading closes and the invite sheet opens
        val invite = chat.getString(R.string.str_invite_share_agency_im_desc)
        ImStore.deliverIncoming(bob, "Cheerful:InviteShareMsg", """{"extra":"{\"uid\":\"20557\",\"inviteType\":\"3\",\"inviteId\":\"9\"}"}""".toByteArray())
        run.waitFor("the invite card") { run.viewWithText(invite, chat) != null }
        run.tap(invite, chat)
        fun inviteSheet() = chat.supportFragmentManager.fragments.filterIsInstance<Cheerful_InivteAgencyDialog>().firstOrNull()
        run.waitFor("the invite sheet, the loading closed") { inviteSheet() != null && chat.getString(R.string.loading) !in AppRun.textsOf(chat.window.decorView) }
        inviteSheet()!!.dismiss()

        // a game's picture shared by Bob: its card bears the game's name, and no room id or Join
        ImStore.deliverIncoming(bob, "Cheerful:RoomShareMsg", """{"extra":"{\"shareType\":5,\"shareValue\":\"0\",\"hasPic\":true,\"gameName\":\"Ludo\"}"}""".toByteArray())
        run.waitFor("the picture share card") { run.viewWithText("Ludo", chat) != null }
        assertTrue(chat.getString(R.string.str_join) !in AppRun.textsOf(chat.window.decorView))

        // block: the chat's report button, then "block" in its sheet; the sheet then offers unblock
        sheet(run, chat).requireView().findViewById<View>(R.id.tv_block).tap()
        run.waitFor("the block call") { recorded(run, "blocks").isNotEmpty() }
        assertEquals("1", recorded(run, "blocks").single()["type"].asString)
        run.waitFor("the sheet closed") { chat.supportFragmentManager.fragments.none { it is Cheerful_ReportMoreBottomDialog } }
        val again = sheet(run, chat).requireView()
        assertEquals(chat.getString(R.string.un_block), again.findViewById<TextView>(R.id.tv_block).text.toString())

        // report: "report" in the sheet, a reason, a text, submit
        again.findViewById<View>(R.id.tv_report).tap()
        val report = run.next(Cheerful_AllReportActivity::class.java)
        val harassment = report.getString(R.string.str_harassment)
        run.waitFor("the reasons") { run.viewWithText(harassment, report) != null }
        run.viewWithText(harassment, report)!!.tap()
        report.findViewById<EditText>(R.id.editText).setText("rude")
        report.findViewById<TextView>(R.id.tv_submit).tap()
        run.waitFor("the report sent") { recorded(run, "reports").isNotEmpty() }
        val sentReport = recorded(run, "reports").single()
        assertEquals(listOf(bob, "4", "rude"), listOf("reportUserId", "type", "description").map { sentReport[it].asString })
        run.waitFor("the report screen closed") { report.isFinishing && ShadowToast.getTextOfLatestToast() == report.getString(R.string.str_report_success_tips) }

        // the block list, from the Mine tab's row: Bob, unblocked by "Blocked" (blockUser type 2)
        run.mineTab(home)
        run.tap(home.getString(R.string.block_list), home)
        run.next(Cheerful_BlockListActivity::class.java)
        SocialTestKit.waitFor(run, "Bob in the block list") { "Bob" in SocialTestKit.texts() }
        SocialTestKit.click(home.getString(R.string.str_blocked))
        run.waitFor("the unblock") { recorded(run, "blocks").size == 2 }
        assertEquals(listOf(bob, "2"), listOf("blockUserId", "type").map { recorded(run, "blocks").last()[it].asString })

        // a text of the official account (after the first 6 s of the IM login) shows the new-message
        // banner over the screen, whose texts open that chat
        run.waitFor("6 s after the IM login") { System.currentTimeMillis() - Cheerful_IMUtils.mConnectTime > 6000 }
        ImStore.deliverIncoming(Cheerful_IMUtils.TEAM_ID, ImStore.objectName(TextMessage::class.java), TextMessage.obtain("News for you").encode())
        fun bannerText() = run.current.findViewById<View>(R.id.im_msg_pop_container)?.let { textView("News for you", it) }
        run.waitFor("the banner") { bannerText() != null }
        var target = bannerText()
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        assertTrue(target!!.tap())
        val fromBanner = run.next(Cheerful_MessageActivity::class.java)
        run.waitFor("the chat from the banner") { AppRun.textsOf(fromBanner.window.decorView).contains("News for you") }
        // (the chat screens stay open for the process: the official chat's send interceptor, which swallows every send, is not left to a later test)
        Cheerful_IMUtils.customMessageInterceptor = null
    }

    /** Bob brings Alice a host invite of Kabir's agency by IM (a card of type 1): the card opens the host invite with the agency, whose Confirm sends her application. */
    @Test
    fun hostInviteCardOpensTheHostInvite(): Unit = AppRun(data()).use { run ->
        AppRun.saveLogin(alice)
        run.launch()
        val home = run.next(Cheerful_HomeActivity::class.java)
        run.waitFor("IM login") { ImStore.userId == "101" }
        ImStore.deliverIncoming(bob, "Cheerful:InviteShareMsg", """{"extra":"{\"uid\":\"20557\",\"inviteType\":\"1\",\"inviteId\":\"inv-2\"}"}""".toByteArray())
        bobsRow(run, find<RecyclerView>(messageTab(run, home).requireView())!!).tap()
        val chat = run.next(Cheerful_MessageActivity::class.java)
        run.waitFor("the invite card") { run.viewWithText(chat.getString(R.string.invite), chat) != null }
        run.tap(chat.getString(R.string.invite), chat)
        fun sheet() = chat.supportFragmentManager.fragments.filterIsInstance<Cheerful_InivteHostDialog>().firstOrNull { it.view != null }
        run.waitFor("the host invite with Kabir's agency") { sheet()?.let { AppRun.textsOf(it.requireView()).containsAll(listOf("Kabir", "ID:30557")) } == true }
        sheet()!!.vbCheerful.tvConfirm.tap()
        run.waitFor("her application") {
            run.standIn.data().getAsJsonObject("hostApplications").getAsJsonArray("20557").any { it.asJsonObject["userId"].asString == "101" }
        }
    }

    /** Opens home's Message tab. */
    private fun messageTab(run: AppRun, home: Cheerful_HomeActivity): Cheerful_MessageTabFragment {
        home.vbCheerful.homeMessage.tap()
        run.waitFor("the message tab") { home.supportFragmentManager.fragments.any { it is Cheerful_MessageTabFragment && it.view != null } }
        return home.supportFragmentManager.fragments.filterIsInstance<Cheerful_MessageTabFragment>().single()
    }

    /** Bob's row in the inbox [list], scrolled to: rows of earlier tests may come first. */
    private fun bobsRow(run: AppRun, list: RecyclerView): View {
        var position = 0
        run.waitFor("Bob's row in the inbox") { list.scrollToPosition(position++ % list.adapter!!.itemCount); textView("Bob", list) != null }
        return rowOf(textView("Bob", list)!!)
    }

    /** Taps the chat's report button (again, while a tap too soon after the last is dropped) and returns its sheet. */
    private fun sheet(run: AppRun, chat: Cheerful_MessageActivity): Cheerful_ReportMoreBottomDialog {
        fun shown() = chat.supportFragmentManager.fragments.firstOrNull { it is Cheerful_ReportMoreBottomDialog && it.view != null }
        run.waitFor("the report sheet") { (shown() != null).also { if (!it) chat.findViewById<View>(R.id.iv_report).tap() } }
        return shown() as Cheerful_ReportMoreBottomDialog
    }

    /** The calls recorded by an "add" write into Alice's list [list]. */
    private fun recorded(run: AppRun, list: String) =
        run.standIn.data().getAsJsonArray("users").map { it.asJsonObject }
            .first { it["userId"].asString == "101" }.getAsJsonArray(list)?.map { it.asJsonObject } ?: emptyList()

    /** The messages Alice sent to Bob. */
    private fun sent() = ImStore.messages(Conversation.ConversationType.PRIVATE, bob).filter { it.messageDirection == Message.MessageDirection.SEND }

    /** The gift panel shown over [activity]. */
    private fun giftPanel(activity: Activity): Cheerful_RoomGiftDialog? =
        SocialTestKit.windows().firstNotNullOfOrNull { findOf(it, Cheerful_RoomGiftDialog::class.java) }
            ?: findOf(activity.window.decorView, Cheerful_RoomGiftDialog::class.java)

    private fun textView(text: String, root: View): View? {
        if (root.isShown && root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) textView(text, root.getChildAt(i))?.let { return it }
        return null
    }

    private inline fun <reified T : View> find(root: View): T? = findOf(root, T::class.java)

    private fun <T : View> findOf(v: View, cls: Class<T>): T? {
        if (cls.isInstance(v)) return cls.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) findOf(v.getChildAt(i), cls)?.let { return it }
        return null
    }

    /** The list row holding [view]. */
    private fun rowOf(view: View): View {
        var v = view
        while (v.parent is View && v.parent !is RecyclerView) v = v.parent as View
        return v
    }
}
