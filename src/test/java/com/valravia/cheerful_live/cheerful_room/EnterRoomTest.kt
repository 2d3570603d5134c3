/*
 * Robolectric tests of entering a voice room through Cheerful_EnterRoomActivity against a local
 * JSON backend. setUp serves room 123 with five seats, records every leaveRoom request in "left",
 * signs in guest u1, clears the held room and sets ANDROID_ID; tearDown ends the app run and
 * closes whichever backend is current. The first test holds room 77, enters 123 and reads what
 * leaveRoom recorded; the second swaps in AppRun's data and has the owner set, use and clear a
 * room password while a guest enters. Both wait through idleUntil, which fails with the name of
 * what it waited for.
 */
package com.valravia.cheerful_live.cheerful_room

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.valravia.AppRun
import com.valravia.CheerfulApp
import com.valravia.tap
import com.valravia.typeKeys
import com.valravia.cheerful_live.cheerful_model.Cheerful_LiveRoomInfo
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.live.R
import com.valravia.stub.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * LV1: entering a room while another is held leaves the held one first (the journey,
 * LiveRoomJourneyTest, enters from the lobby); a locked room lets in by the password its owner keeps on it.
 */
@RunWith(RobolectricTestRunner::class)
class EnterRoomTest {

    /**
     * Replaced in the second test; tearDown closes the current one.
     */
    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        // "${'$'}room" is Kotlin for a literal dollar, so the JSON reads "$room" and "$seats",
        // naming the top-level entries; leaveRoom's write adds each request to the "left" array
        // read by the first test.
        backend = BackendStandIn.startWithJson(
            """
            {
              "answers": {
                "v.v.r.enterRoom": "${'$'}room",
                "v.v.r.queryRoomInfo": "${'$'}room",
                "v.v.r.queryRoomSeatInfoList": "${'$'}seats",
                "v.v.r.queryUserIsInRoom": true,
                "v.v.r.leaveRoom": null
              },
              "writes": {"v.v.r.leaveRoom": {"add": "${'$'}left"}},
              "left": [],
              "room": {"roomId": 123, "type": 0, "title": "Moon Room", "identification": 0, "userId": "u9",
                       "uid": 9, "appId": "a9", "roomMode": 5, "token": "rtc-token", "displayId": 5123,
                       "announcement": "Tea at nine", "needPassword": false, "takeMicMode": 0},
              "seats": [
                {"roomId": 123, "orderNo": 0, "status": 1, "appId": "a9", "userId": "u9", "uid": 9, "userName": "Owner", "identification": 2},
                {"roomId": 123, "orderNo": 1, "status": 0}, {"roomId": 123, "orderNo": 2, "status": 0},
                {"roomId": 123, "orderNo": 3, "status": 2}, {"roomId": 123, "orderNo": 4, "status": 0}
              ],
              "users": [{"id": 1, "userId": "u1", "appId": "a1", "token": "t1", "nickname": "Guest"}]
            }
            """.trimIndent()
        )
        Cheerful_UserManager.currentUser = Cheerful_User(
            null, null, false, "t1",
            Cheerful_User.UserInfo(appId = "a1", userId = "u1", nickname = "Guest")
        )
        // Starts each test with no held room, so only the room a test sets counts as held.
        Cheerful_RoomInfoManager.instance.clearDataCheerful()
        // enterRoom sends the device id, which is read from ANDROID_ID (unset under Robolectric).
        Settings.Secure.putString(
            RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1"
        )
    }

    @After
    fun tearDown() {
        AppRun.end()
        backend.close()
    }

    /**
     * Unlike a silent loop, a time-out throws, naming what was awaited, so a stuck step is
     * reported at its own place.
     */
    private fun idleUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun enteringAnotherRoomLeavesTheCurrentOne() {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Room 77 is held before entering, so entering 123 must first leave it.
        Cheerful_RoomInfoManager.instance.roomInfo =
            Gson().fromJson("""{"roomId": 77, "type": 0, "title": "Old Room"}""", Cheerful_LiveRoomInfo::class.java)

        Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(caller, 123)

        // roomId only turns 123 once the new room is entered.
        idleUntil("the new room") { Cheerful_RoomInfoManager.instance.roomId == 123 }
        val left = backend.data().getAsJsonArray("left")
        // Exactly one leave, with cname "77_1", which starts with the held room's id 77 and not
        // 123.
        assertEquals(1, left.size())
        assertEquals("77_1", left[0].asJsonObject.get("cname").asString)
    }

    /**
     * Sunset Lounge (the data file's) checks the typed password against the one on the room: its owner
     * Ravi enters without one and locks it with another; Alice is then refused without one and with the
     * old one (the prompt comes back) and enters with his; once he unlocks it she enters with none.
     */
    @Test
    fun aLockedRoomLetsInByThePasswordItsOwnerSet() {
        // setUp's backend is closed before it is replaced, then tearDown closes the new one.
        backend.close()
        backend = BackendStandIn.startWithJson(AppRun.data(users = listOf(AppRun.user("alice", 101, "Alice"))).toString())
        // Not started from the splash: keeps CheerfulApp from restarting the app over this screen.
        (RuntimeEnvironment.getApplication() as CheerfulApp).isKilled = false
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Clears the held room on each sign-in, so an enter never leaves a room held by the user
        // before.
        fun signIn(userId: String) {
            Cheerful_RoomInfoManager.instance.clearDataCheerful()
            Cheerful_UserManager.currentUser = Cheerful_User(null, null, false, "t$userId",
                Cheerful_User.UserInfo(appId = "YOUR_APP_ID", userId = userId))
        }
        // Finds a code input whose first field is still empty; after typing, the field has text,
        // so a non-null result means a fresh prompt came back.
        val prompt = { find(caller.window.decorView) { it.id == R.id.code_input && ((it as ViewGroup).getChildAt(0) as EditText).text.isEmpty() } }
        // Signs in as the owner 20555 and waits until the backend's first room carries the new
        // password.
        fun ownerSets(password: String) {
            signIn("20555")
            Cheerful_VoiceLiveViewModel().updatePassword(password, 555)
            idleUntil("the room's password $password") {
                backend.data().getAsJsonArray("rooms")[0].asJsonObject["password"].asString == password
            }
        }
        fun entered() = Cheerful_RoomInfoManager.instance.roomId == 555

        signIn("20555")
        Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(caller, 555)
        idleUntil("Ravi in his room") { entered() }
        ownerSets("135790")

        signIn("101")
        Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(caller, 555)
        // The first password is wrong, so the prompt comes back and the loop types the owner's
        // one.
        for (password in listOf("246810", "135790")) {
            idleUntil("the password prompt") { prompt() != null }
            val code = prompt()!!
            code.typeKeys(password)
            (code.parent as View).findViewById<View>(R.id.btn_confirm).tap()
        }
        idleUntil("Alice in the room") { entered() }

        // An empty password unlocks the room, which the backend marks with needPassword false.
        ownerSets("")
        assertEquals(false, backend.data().getAsJsonArray("rooms")[0].asJsonObject["needPassword"].asBoolean)
        signIn("101")
        Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(caller, 555)
        idleUntil("Alice in the room with no password") { entered() }
        // No prompt means Alice entered without being asked for a password.
        assertEquals(null, prompt())
    }
}
