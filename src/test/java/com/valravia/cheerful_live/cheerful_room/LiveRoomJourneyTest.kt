package com.valravia.cheerful_live.cheerful_room

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.JsonObject
import com.valravia.AppRun
import com.valravia.tap
import com.valravia.touch
import com.valravia.typeKeys
import com.valravia.cheerful_home.Cheerful_HomeActivity
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_MicActionNewDialog
import com.valravia.cheerful_live.cheerful_persons.Cheerful_RoomPersonsDialog
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.live.R
import com.valravia.stub.SocketStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The journey, started as the README says: from the launcher with Alice's saved login, she
 * taps a room of the lobby, gives its password, takes a free seat and locks another through the seat
 * sheet (she is the room's admin), chats, follows the owner from his user card and @s him from it, opens the
 * contribution and online lists, minimises the room to its bubble, comes back through it and
 * leaves, all on the backend and push stand-ins' data.
 */
@RunWith(RobolectricTestRunner::class)
class LiveRoomJourneyTest {

    private val alice = AppRun.user("alice", 101, "Alice")

    private fun seat(orderNo: Int, user: String? = null) = if (user == null) """{"roomId":555,"orderNo":$orderNo,"status":0}"""
    else """{"roomId":555,"orderNo":$orderNo,"status":1,"appId":"YOUR_APP_ID","userId":"$user","uid":$user,"userName":"${names[user]}"}"""

    private val names = mapOf("20555" to "Ravi", "101" to "Alice")

    /** The data file's rooms (Sunset Lounge asks for the password 246810; she is its admin); she may pay outside the store; her bag holds Ravi's 3 Roses. */
    private fun data(): JsonObject = AppRun.data(
        users = listOf(alice),
        answers = mapOf("v.u.userBlacklistFunction" to "\"{\\\"showThirdPay\\\":true}\"")
    ).apply {
        getAsJsonObject("roomRoles").getAsJsonObject("555").add("101", JsonObject().apply { addProperty("identification", 3) })
        getAsJsonArray("users").last().asJsonObject.add("props_2", getAsJsonArray("users")[0].asJsonObject["props_2"].deepCopy())
    }

    @Test
    fun enterFromTheLobbyTakeASeatChatSeePeopleAndLeave() {
        val socket = SocketStandIn.start()
        try {
            AppRun(data()).use { run ->
                AppRun.saveLogin(alice)
                shadowOf(run.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
                run.launch()
                val home = run.next(Cheerful_HomeActivity::class.java)

                // The lobby lists the stand-in's rooms; a tap on one asks for its password: a wrong one is
                // refused and the prompt comes again, empty; the right one enters.
                run.waitFor("lobby rooms") { run.texts(home).contains("Sunset Lounge") }
                tapText(home.window.decorView, "Sunset Lounge")
                val prompt = { find(home.window.decorView) { it.id == R.id.code_input && ((it as ViewGroup).getChildAt(0) as EditText).text.isEmpty() } }
                for (password in listOf("135791", "246810")) {
                    run.waitFor("password prompt") { prompt() != null }
                    val code = prompt()!!
                    code.typeKeys(password)
                    (code.parent as View).findViewById<View>(R.id.btn_confirm).tap()
                }
                var roomPage = run.next(Cheerful_VoiceAnchorLiveActivity::class.java)
                run.waitFor("seats") { roomPage.seatsAdapterCheerful.data.size == 5 }
                assertEquals("Sunset Lounge", roomPage.headBindingCheerful.tvName.text.toString())
                run.waitFor("welcome line") { AppRun.textsOf(roomPage.vbCheerful.chatScreen).any { it.contains("Tea at nine") } }
                // The header counts the server's total of listeners, not the first page of them.
                assertTrue(AppRun.textsOf(roomPage.headBindingCheerful.root).contains("57"))

                // Seat 3 (a free one) opens the admin's seat sheet: take it; then lock seat 5. The
                // server confirms the seat with the seats push.
                val seats = roomPage.vbCheerful.rvSeats
                item(seats, 2).tap()
                sheetTap(run, roomPage, "Take mic")
                item(seats, 4).tap()
                sheetTap(run, roomPage, "Lock mic")
                run.waitFor("seat calls") { run.standIn.data().getAsJsonArray("seatCalls").size() == 2 }
                val calls = run.standIn.data().getAsJsonArray("seatCalls").map { it.asJsonObject }
                assertEquals(listOf("2001" to "2", "2006" to "4"), calls.map { it["eventType"].asString to it["orderNo"].asString })
                run.waitFor("socket login") { socket.loggedInSessions() > 0 }
                socket.push(2302, """{"roomId":555,"maiList":[${seat(0, "20555")},${seat(1)},${seat(2, "101")},${seat(3)},${seat(4)}]}""")
                run.waitFor("Alice on seat 3") { roomPage.seatsAdapterCheerful.data[2].userId == "101" }
                run.waitFor("Alice's name on the seat") { AppRun.textsOf(item(seats, 2)).contains("Alice") }

                // Chat: the line typed goes to the server, which pushes it to the room.
                roomPage.bottomActionBindingCheerful.btnChat.tap()
                run.waitFor("input box") { find(roomPage.window.decorView) { it.id == R.id.et_input } != null }
                (find(roomPage.window.decorView) { it.id == R.id.et_input } as EditText).setText("Hello room")
                find(roomPage.window.decorView) { it.id == R.id.iv_send }!!.tap()
                run.waitFor("message sent") { run.standIn.data().getAsJsonArray("sent").size() == 1 }
                val sent = run.standIn.data().getAsJsonArray("sent")[0].asJsonObject["msg"].asString
                socket.push(2304, sent)
                run.waitFor("chat line") { AppRun.textsOf(roomPage.vbCheerful.chatScreen).contains("Hello room") }
                // Another listener comes in: the enter push puts a line in the chat.
                socket.push(2201, """{"roomId":555,"appId":"YOUR_APP_ID","userId":"301","uid":301,"userName":"Listener Lee"}""")
                run.waitFor("enter line") { AppRun.textsOf(roomPage.vbCheerful.chatScreen).any { it.contains("Listener Lee") } }

                // The owner's seat opens his user card with the server's profile; its gift button, the panel's Bag tab and send
                // (a Rose of 20 from her bag), gives him a gift, which the server's push shows in the chat: the bag's Roses
                // go from 3 to 2, her coins stay.
                val shownCard = { roomPage.supportFragmentManager.fragments.filterIsInstance<Cheerful_LiveRoomUserCardDialog>()
                    .firstOrNull { it.dialog?.isShowing == true && AppRun.textsOf(it.dialog!!.window!!.decorView).contains("Ravi") } }
                item(seats, 0).tap()
                run.waitFor("user card") { shownCard() != null }
                shownCard()!!.dialog!!.window!!.decorView.findViewById<View>(R.id.ll_gift).tap()
                run.waitFor("gift panel") { roomPage.mRoomGiftDialog?.isShow == true &&
                    roomPage.mRoomGiftDialog!!.viewModelCheerful.checkedGiftLiveDataCheerful.value != null }
                run.waitFor("her bag") { roomPage.mRoomGiftDialog!!.viewModelCheerful.giftBagLivaData.value?.firstOrNull()?.num == 3 }
                run.tap("Bag", roomPage)
                run.waitFor("the bag's Rose") { roomPage.mRoomGiftDialog!!.viewModelCheerful.checkedGiftLiveDataCheerful.value?.isMyBag == true }
                roomPage.mRoomGiftDialog!!.popupImplView.findViewById<View>(R.id.btn_send).tap()
                run.waitFor("gift in the chat") { AppRun.textsOf(roomPage.vbCheerful.chatScreen).contains("\u00d71") }
                val aliceData = { run.standIn.data().getAsJsonArray("users").last().asJsonObject }
                run.waitFor("a Rose taken from her bag") { aliceData()["props_2"].asJsonArray[0].asJsonObject["num"].asInt == 2 }
                assertEquals(500, aliceData().getAsJsonObject("walletInfo")["balance"].asInt)
                // His card again: his gift wall counts the Rose (9 gifts before).
                run.waitFor("card closed") { shownCard() == null }
                item(seats, 0).tap()
                run.waitFor("user card") { shownCard() != null }
                val card = shownCard()!!
                run.waitFor("his gift wall") { AppRun.textsOf(card.dialog!!.window!!.decorView).contains(roomPage.getString(R.string.gift) + " \u00b7 10") }
                run.waitFor("follow state") { AppRun.textsOf(card.dialog!!.window!!.decorView).contains("Follow") }
                find(card.dialog!!.window!!.decorView) { it.id == R.id.ll_follow }!!.tap()
                run.waitFor("followed") { AppRun.textsOf(card.dialog!!.window!!.decorView).contains("Followed") }
                val following = run.standIn.data().getAsJsonArray("users").map { it.asJsonObject }.first { it["userId"].asString == "101" }["followings"]
                assertEquals("20555", following.asJsonArray[0].asJsonObject["userId"].asString)
                // @: the card closes, the input box stays open with his name.
                find(card.dialog!!.window!!.decorView) { it.id == R.id.ll_reminder }!!.tap()
                run.waitFor("input with @Ravi") { (find(roomPage.window.decorView) { it.id == R.id.et_input } as EditText?)?.text.toString() == "@Ravi " }
                roomPage.onBackPressedDispatcher.onBackPressed()

                // The contribution list (Alice after Big Fan, with her gift's 20), then the online list.
                roomPage.headBindingCheerful.contributionLayout.tap()
                run.waitFor("contribution list") { personsTexts(roomPage).containsAll(listOf("Big Fan", "900", "Alice", "20")) }
                roomPage.supportFragmentManager.fragments.filterIsInstance<Cheerful_RoomPersonsDialog>().forEach { it.dismiss() }
                find(roomPage.headBindingCheerful.root) { it.id == R.id.online_layout }!!.tap()
                run.waitFor("online list") { personsTexts(roomPage).contains("Listener Lee") }
                roomPage.supportFragmentManager.fragments.filterIsInstance<Cheerful_RoomPersonsDialog>().forEach { it.dismiss() }

                // Minimise: the room closes to its bubble on home; a tap on the bubble comes back.
                roomPage.headBindingCheerful.ivCloseLive.tap()
                run.waitFor("close sheet") { find(roomPage.window.decorView) { it.id == R.id.btn_keep } != null }
                find(roomPage.window.decorView) { it.id == R.id.btn_keep }!!.tap()
                assertTrue(roomPage.isFinishing)
                run.waitFor("bubble") { find(home.window.decorView) { it.id == R.id.cl_float }?.height ?: 0 > 0 }
                find(home.window.decorView) { it.id == R.id.cl_float }!!.touch()
                roomPage = run.next(Cheerful_VoiceAnchorLiveActivity::class.java)
                // (Its room detail is asked again; once back, a late answer cannot put the room back after leaving.)
                run.waitFor("room again") { roomPage.seatsAdapterCheerful.data.size == 5 && roomPage.viewModelCheerful.roomInfoLiveData.value != null }
                // The room's contribution total has grown by the gift (900 before).
                run.waitFor("contribution total") { roomPage.headBindingCheerful.tvTopUserData.text.toString() == "920" }

                // Leave: the close button's sheet, "leave"; the server is told and the room closes.
                roomPage.headBindingCheerful.ivCloseLive.tap()
                run.waitFor("close sheet") { find(roomPage.window.decorView) { it.id == R.id.btn_exit } != null }
                // (A room held by an earlier test in this JVM is left on entering; count from here.)
                val left = { run.standIn.data().getAsJsonArray("left").map { it.asJsonObject["cname"].asString } }
                val before = left().size
                find(roomPage.window.decorView) { it.id == R.id.btn_exit }!!.tap()
                // (The room is cleared once the server's answer is back, after it has been told.)
                run.waitFor("left and cleared") {
                    left().size == before + 1 && roomPage.isFinishing && Cheerful_RoomInfoManager.instance.roomInfo == null
                }
                assertEquals("555_1", left().last())
            }
        } finally {
            socket.close()
        }
    }

    /** A user without third-party pay sees home's Live list (flag 4): Meera Live opens the video room, whose close leaves it. */
    @Test
    fun enterAVideoLiveFromTheLiveList() {
        AppRun(AppRun.data(users = listOf(alice), answers = mapOf("v.u.userBlacklistFunction" to "\"{\\\"showThirdPay\\\":false}\""))).use { run ->
            AppRun.saveLogin(alice)
            run.launch()
            val home = run.next(Cheerful_HomeActivity::class.java)
            run.waitFor("live list") { run.texts(home).contains("Meera Live") }
            run.tap("Meera Live", home)
            val livePage = run.next(Cheerful_VideoAnchorLiveActivity::class.java)
            run.waitFor("header") { livePage.headBindingCheerful.tvName.text.toString() == "Meera Live" }
            // Its header's Follow follows it; a gift goes to its host (genLiveToken's receiver) and shows in its chat.
            livePage.headBindingCheerful.btnJoin.tap()
            run.waitFor("followed") { !livePage.headBindingCheerful.btnJoin.isShown }
            livePage.bottomActionBindingCheerful.btnGift.tap()
            run.waitFor("gift panel") { livePage.mRoomGiftDialog?.isShow == true &&
                livePage.mRoomGiftDialog!!.viewModelCheerful.checkedGiftLiveDataCheerful.value != null }
            livePage.mRoomGiftDialog!!.popupImplView.findViewById<View>(R.id.btn_send).tap()
            run.waitFor("gift in the chat") { run.texts(livePage).containsAll(listOf("Sent to Meera Live", "×1")) }
            livePage.headBindingCheerful.ivCloseLive.tap()
            run.waitFor("left") { livePage.isFinishing && Cheerful_RoomInfoManager.instance.roomInfo == null }
            assertEquals("560_1", run.standIn.data().getAsJsonArray("left").last().asJsonObject["cname"].asString)
            // (Destroyed as the system does a finished screen: else it stays on the event bus, and a room a later test
            // enters in this JVM makes it finish again, which clears that room's info.)
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(livePage)
        }
    }

    /** Taps [text] on the open seat sheet. */
    private fun sheetTap(run: AppRun, page: Cheerful_VoiceAnchorLiveActivity, text: String) {
        var sheet: View? = null
        run.waitFor("seat sheet with $text") {
            sheet = page.supportFragmentManager.fragments.filterIsInstance<Cheerful_MicActionNewDialog>()
                .filter { it.dialog?.isShowing == true }.mapNotNull { it.dialog?.window?.decorView }
                .firstOrNull { AppRun.textsOf(it).contains(text) }
            sheet != null
        }
        tapText(sheet!!, text)
    }

    private fun personsTexts(page: Cheerful_VoiceAnchorLiveActivity): List<String> =
        page.supportFragmentManager.fragments.filterIsInstance<Cheerful_RoomPersonsDialog>()
            .flatMap { d -> d.dialog?.window?.decorView?.let { AppRun.textsOf(it) } ?: emptyList() }
}
