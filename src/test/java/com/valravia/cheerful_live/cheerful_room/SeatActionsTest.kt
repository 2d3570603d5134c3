package com.valravia.cheerful_live.cheerful_room

import android.Manifest
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valravia.AppRun
import com.valravia.cheerful_family.SocialTestKit
import com.valravia.cheerful_home.Cheerful_HomeActivity
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_ApplySeatListDialog
import com.valravia.cheerful_live.cheerful_model.Cheerful_LiveRoomInfo
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomSeatInfo
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.pritarix.InviteToMic
import com.valravia.live.R
import com.valravia.stub.BackendStandIn
import com.valravia.stub.SocketStandIn
import com.valravia.tap
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * LV5: the seat actions reach the backend with the seat numbers in their own fields (lock, unlock,
 * change from one seat to another), and refusing a seat invitation sends the refusal, not an
 * acceptance.
 */
@RunWith(RobolectricTestRunner::class)
class SeatActionsTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        // (A device has an ANDROID_ID, which the app's calls send; alone in its JVM this test has no AppRun to set it.)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "test-device-id")
        backend = BackendStandIn.startWithJson(
            """
            {
              "answers": {"v.v.r.updateSeatInfo": null, "v.v.r.mergeUpdateSeatInfo": null},
              "writes": {
                "v.v.r.updateSeatInfo": {"add": "${'$'}seatCalls"},
                "v.v.r.mergeUpdateSeatInfo": {"add": "${'$'}seatCalls"}
              },
              "seatCalls": [],
              "users": [{"id": 1, "userId": "u1", "appId": "a1", "token": "t1", "nickname": "Admin"}]
            }
            """.trimIndent()
        )
        Cheerful_UserManager.currentUser = Cheerful_User(
            null, null, false, "t1",
            Cheerful_User.UserInfo(appId = "a1", userId = "u1", nickname = "Admin")
        )
        Cheerful_RoomInfoManager.instance.roomInfo = Gson().fromJson(
            """{"roomId": 123, "type": 0, "title": "Moon Room", "identification": 3, "roomMode": 5}""",
            Cheerful_LiveRoomInfo::class.java
        )
    }

    @After
    fun tearDown() {
        backend.close()
        Cheerful_RoomInfoManager.instance.clearDataCheerful()
    }

    private fun seatCalls(): List<JsonObject> =
        backend.data().getAsJsonArray("seatCalls")?.map { it.asJsonObject } ?: emptyList()

    private fun awaitCalls(count: Int): List<JsonObject> {
        val end = System.currentTimeMillis() + 10_000
        while (seatCalls().size < count) {
            if (System.currentTimeMillis() > end) throw AssertionError("only ${seatCalls()} reached the backend")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return seatCalls()
    }

    private fun JsonObject.text(name: String) = get(name)?.asString

    @Test
    fun seatActionsSendTheirSeatNumbersAndARefusalStaysARefusal() {
        val viewModel = Cheerful_VoiceLiveViewModel()
        val seat = Gson().fromJson(
            """{"roomId": 123, "orderNo": 3, "status": 0, "appId": "a2", "userId": "u2", "uid": 2}""",
            Cheerful_RoomSeatInfo::class.java
        )
        val invite = Gson().fromJson("""{"orderNo": 2, "roomId": 123, "token": "inv"}""", InviteToMic::class.java)

        viewModel.lockMic(3, seat)
        awaitCalls(1)
        viewModel.unlockMic(3, seat)
        awaitCalls(2)
        viewModel.changeMic(1, 4)
        awaitCalls(3)
        viewModel.inviteToMicResponse(invite, false)
        val calls = awaitCalls(4)

        assertEquals(listOf("2006", "2008", "2001", "2005"), calls.map { it.text("eventType") })
        assertEquals(listOf("3", "3", "4", "2"), calls.map { it.text("orderNo") })
        assertEquals(listOf("123", "123", "123", "123"), calls.map { it.text("roomId") })
        assertEquals("1", calls[2].text("originOrderNo"))
    }
}

/**
 * Sunset Lounge's owner Ravi (saved login) with Priya on its seat 3 and among its members: her card's
 * Turn off mutes her seat at once (the seats push, mute 1) and in the seat list that an entry reads (mute true);
 * Kick out frees her seat and takes her off the online list (SVIP Meera's is refused with the SVIP notice); off his seat, an accepted invite and his Seat button
 * seat him; made admin and removed, she is offered again by the admin sheet's member picker.
 */
@RunWith(RobolectricTestRunner::class)
class SeatMenuJourneyTest {

    private fun data(): JsonObject = AppRun.data().apply {
        val priya = """{"userName":"Priya","userId":"20556","uid":20556,"appId":"YOUR_APP_ID","roomId":555"""
        getAsJsonObject("seats").getAsJsonArray("555").set(2, JsonParser.parseString("""$priya,"orderNo":2,"status":1}"""))
        getAsJsonObject("online").getAsJsonObject("555").getAsJsonArray("users").add(JsonParser.parseString("$priya}"))
        getAsJsonObject("roomMembers").add("555", JsonParser.parseString("""[$priya,"identification":1}]"""))
        getAsJsonObject("seats").getAsJsonArray("555").set(4, JsonParser.parseString(
            """{"userName":"Meera","userId":"20560","uid":20560,"appId":"YOUR_APP_ID","roomId":555,"orderNo":4,"status":1}"""))
    }

    @Test
    fun ownerMutesAndKicksASeatedUserAndAddsAnAdminAgain() {
        val socket = SocketStandIn.start()
        try {
            AppRun(data()).use { run ->
                AppRun.saveLogin(AppRun.user("ravi", 20555, "Ravi"))
                shadowOf(run.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
                run.launch()
                val home = run.next(Cheerful_HomeActivity::class.java)
                run.waitFor("lobby rooms") { run.texts(home).contains("Sunset Lounge") }
                tapText(home.window.decorView, "Sunset Lounge")
                val page = run.next(Cheerful_VoiceAnchorLiveActivity::class.java)
                run.waitFor("seats and socket") { page.seatsAdapterCheerful.data.size == 5 && socket.loggedInSessions() > 0 }
                val seats = page.vbCheerful.rvSeats

                item(seats, 2).tap()
                tapOnTop(run, "Turn off")
                run.waitFor("muted seat") { page.seatsAdapterCheerful.data[2].mute && item(seats, 2).findViewById<View>(R.id.iv_mute).isShown }
                val listed = runBlocking { Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java).queryRoomSeatList(555) }
                assertEquals(true, listed.data!![2].mute)

                item(seats, 2).tap()
                tapOnTop(run, "Kick out")
                run.waitFor("seat freed, 56 online") {
                    page.seatsAdapterCheerful.data[2].userId == null && AppRun.textsOf(page.headBindingCheerful.root).contains("56")
                }
                assertEquals(listOf("301"), run.standIn.data().getAsJsonObject("online").getAsJsonObject("555").getAsJsonArray("users").map { it.asJsonObject["userId"].asString })
                // Meera (SVIP 3, who avoids being kicked) on seat 5 is not kicked: the server refuses, the SVIP notice shows.
                item(seats, 4).tap()
                tapOnTop(run, "Kick out")
                tapOnTop(run, page.getString(R.string.str_ok))
                assertEquals("20560", page.seatsAdapterCheerful.data[4].userId)

                // Off his seat, Ravi accepts an invite to seat orderNo 3 (2103) and is seated there; off it again, his
                // Seat button seats him on the first free seat (the seats push both), where the Mic button replaces Seat.
                val bar = page.bottomActionBindingCheerful
                item(seats, 0).tap()
                tapOnTop(run, "Leave")
                run.waitFor("off seat 1") { page.seatsAdapterCheerful.data[0].userId == null }
                socket.push(2103, """{"orderNo":3,"roomId":555,"token":"t1","username":"Priya"}""")
                tapOnTop(run, "Agree")
                run.waitFor("on the invited seat") { page.seatsAdapterCheerful.data[3].userId == "20555" }
                item(seats, 3).tap()
                tapOnTop(run, "Leave")
                run.waitFor("Seat button") { page.seatsAdapterCheerful.data[3].userId == null && bar.btnSeat.isShown }
                bar.btnSeat.tap()
                run.waitFor("on the first free seat") { page.seatsAdapterCheerful.data[0].userId == "20555" && bar.btnVoice.isShown && !bar.btnSeat.isShown }

                page.headBindingCheerful.llUserHead.tap()
                run.waitFor("room info") { SocialTestKit.windows().any { r -> find(r) { it.id == R.id.room_setting } != null } }
                SocialTestKit.windows().firstNotNullOf { r -> find(r) { it.id == R.id.room_setting } }.tap()
                tapOnTop(run, page.getString(R.string.room_admin))
                for (again in listOf(false, true)) {
                    tapOnTop(run, "Add")
                    run.waitFor("Priya offered") { topTexts().firstOrNull() == "Priya" }
                    tapOnTop(run, "Add")
                    run.waitFor("Priya admin") { topTexts().containsAll(listOf("Room admins: 1/3", "Priya")) }
                    if (again) break
                    tapOnTop(run, "Remove")
                    tapOnTop(run, "Remove")
                    run.waitFor("no admin") { topTexts().contains("Room admins: 0/3") }
                }

                // (Left and destroyed, so that no later test's room meets this page on the event bus.)
                page.headBindingCheerful.ivCloseLive.tap()
                run.waitFor("close sheet") { find(page.window.decorView) { it.id == R.id.btn_exit } != null }
                find(page.window.decorView) { it.id == R.id.btn_exit }!!.tap()
                run.waitFor("left") { page.isFinishing && Cheerful_RoomInfoManager.instance.roomInfo == null }
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(page)
            }
        } finally {
            socket.close()
        }
    }

    /** Priya first in Fresh Talk's queue of 13, too many rows for a next page to be asked at once: her place shows from the first page. */
    @Test
    fun aQueuedUserSeesHerPlaceFromTheFirstPage() = AppRun(AppRun.data().apply {
        val queue = getAsJsonObject("applicants").getAsJsonObject("557").getAsJsonArray("page1")
        queue[0].asJsonObject.addProperty("status", 2)
        repeat(11) { queue.add(queue[1].deepCopy()) }
    }).use { run ->
        AppRun.saveLogin(AppRun.user("priya", 20556, "Priya"))
        run.launch()
        Cheerful_ApplySeatListDialog.show(run.next(Cheerful_HomeActivity::class.java), 557, 0)
        run.waitFor("her place") {
            SocialTestKit.windows().any { r -> find(r) { it.id == R.id.cl_my_position }?.findViewById<TextView>(R.id.tv_name)?.text == "Priya" }
        }
    }

    /** The texts of the topmost window. */
    private fun topTexts(): List<String> = AppRun.textsOf(SocialTestKit.windows().last())

    /** Taps [text] in the topmost window that shows it (a card, sheet or dialog over the room). */
    private fun tapOnTop(run: AppRun, text: String) {
        var root: View? = null
        run.waitFor(text) { root = SocialTestKit.windows().lastOrNull { AppRun.textsOf(it).contains(text) }; root != null }
        tapText(root!!, text)
    }
}
