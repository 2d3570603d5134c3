package com.valravia.cheerful_live.cheerful_room

import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.valravia.cheerful_live.cheerful_model.Cheerful_LiveRoomInfo
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager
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
 * LiveRoomJourneyTest, enters from the lobby).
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
