package com.valravia.cheerful_live.cheerful_room

import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.valravia.AppRun
import com.valravia.cheerful_live.cheerful_model.Cheerful_LiveRoomInfo
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.stub.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * LV1/LV2: entering a room through the entry that the lobby, search, profile and chat callers use
 * opens the voice room with what the backend stand-in gives: the room's title in the header, its
 * seats in the grid and the welcome line in the chat.
 */
@RunWith(RobolectricTestRunner::class)
class EnterRoomTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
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
        Cheerful_RoomInfoManager.instance.clearDataCheerful()
        // enterRoom sends the device id, which is read from ANDROID_ID (unset under Robolectric).
        Settings.Secure.putString(
            RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1"
        )
    }

    @After
    fun tearDown() {
        backend.close()
    }

    private fun idleUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun enteringFromACallerOpensTheVoiceRoomWithTheBackendsRoom() {
        val app = RuntimeEnvironment.getApplication()
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(caller, 123)

        // The first screen opened here is not the splash, so the app asks for a restart first;
        // the room is the next screen started after that.
        var started: android.content.Intent? = null
        idleUntil("the voice room to start") {
            while (started == null) {
                val intent = shadowOf(app).nextStartedActivity ?: break
                if (intent.component?.className == Cheerful_VoiceAnchorLiveActivity::class.java.name) started = intent
            }
            started != null
        }
        assertEquals(123, Cheerful_RoomInfoManager.instance.roomId)

        val room = Robolectric.buildActivity(Cheerful_VoiceAnchorLiveActivity::class.java, started).setup().get()
        idleUntil("the room's seats") { room.seatsAdapterCheerful.data.size == 5 }

        assertEquals("Moon Room", room.headBindingCheerful.tvName.text.toString())
        assertEquals(listOf(1, 0, 0, 2, 0), room.seatsAdapterCheerful.data.map { it.status })
        idleUntil("the announcement in the chat") {
            AppRun.textsOf(room.vbCheerful.chatScreen).any { it.contains("Tea at nine") }
        }
        assertTrue(Cheerful_RoomInfoManager.instance.keepRoomChat!!.isNotEmpty())
    }

    @Test
    fun enteringAnotherRoomLeavesTheCurrentOne() {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Cheerful_RoomInfoManager.instance.roomInfo =
            Gson().fromJson("""{"roomId": 77, "type": 0, "title": "Old Room"}""", Cheerful_LiveRoomInfo::class.java)

        Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(caller, 123)

        idleUntil("the new room") { Cheerful_RoomInfoManager.instance.roomId == 123 }
        val left = backend.data().getAsJsonArray("left")
        assertEquals(1, left.size())
        assertEquals("77_1", left[0].asJsonObject.get("cname").asString)
    }
}
