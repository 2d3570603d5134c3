package com.valravia.cheerful_live.cheerful_room

import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.valravia.cheerful_live.cheerful_model.Cheerful_LiveRoomInfo
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomSeatInfo
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.pritarix.InviteToMic
import com.valravia.stub.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
