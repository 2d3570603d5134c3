package com.valravia.cheerful_live.cheerful_roomGift

import com.valravia.AppRun
import com.valravia.CheerfulApp
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.valravia.cheerful_gp.Cheerful_DataHandler
import com.valravia.cheerful_live.cheerful_model.BaseUser
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomSeatInfo
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_live.cheerful_room.Cheerful_VoiceLiveViewModel
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager
import com.google.gson.Gson
import com.valravia.live.R
import com.valravia.stub.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * LV8: the room gift panel lists the gifts the backend gives, and sending the checked gift to a user
 * lowers the sender's gold on the backend stand-in and in the app.
 */
@RunWith(RobolectricTestRunner::class)
class RoomGiftPanelSendTest {

    private lateinit var backend: BackendStandIn
    private lateinit var screen: ActivityController<AppCompatActivity>

    @Before
    fun setUp() {
        // Robolectric has no ANDROID_ID; the request interceptor sends it as the device.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        backend = BackendStandIn.startWithJson(
            """
            {
              "answers": {
                "v.g.queryTabGoods": [{"index": 1, "goods": [{"goodsDto": {"id": 7, "price": 20, "title": "Rose", "url": ""}}]}],
                "v.ac.getUserAccountProperties": {"propDetails": []},
                "v.ac.getUserAccountDetail": {"gold": "${'$'}user.gold"},
                "v.o.sendGiftVc": {"senderGold": "${'$'}user.gold"}
              },
              "writes": {
                "v.o.sendGiftVc": {"take": "${'$'}user.gold", "amount": "${'$'}goods.{goodsId}.price*{goodsNum}"}
              },
              "goods": {"7": {"price": 20}},
              "users": [{"id": 1, "userId": "u1", "appId": "a1", "token": "t1", "nickname": "Sender", "gold": 500}]
            }
            """.trimIndent()
        )
        Cheerful_UserManager.currentUser = Cheerful_User(
            null, null, false, "t1",
            Cheerful_User.UserInfo(appId = "a1", userId = "u1", nickname = "Sender")
        )
        // The panel keeps the gifts it got for the process: this test's come from its own stand-in (and are not kept for later tests).
        Cheerful_DataHandler.giftList = null
    }

    @After
    fun tearDown() {
        AppRun.end(screen)
        backend.close()
        Cheerful_DataHandler.giftList = null
        Cheerful_RoomInfoManager.instance.clearDataCheerful()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun sendingTheCheckedGiftLowersTheGold() {
        // Not started from the splash: keeps CheerfulApp from restarting the app over this screen.
        (RuntimeEnvironment.getApplication() as CheerfulApp).isKilled = false
        screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = screen.get()
        val sendViewModel = Cheerful_VoiceLiveViewModel()
        var sent = 0
        val panel = Cheerful_RoomGiftDialog.show(activity) { type, seat, user, gift, num ->
            sendViewModel.sendGift(type, seat, user, gift, num) { sent++ }
        } as Cheerful_RoomGiftDialog
        panel.showWithConfig(CheerRoomGiftConfig().apply {
            showGiftType = 2
            targetUser = BaseUser("a2", "u2", "Receiver", "", 2)
        })
        // (as a user sees their coins before sending: the panel's own gold answer, read before the send, lands first)
        idleUntil { panel.isShow && panel.viewModelCheerful.checkedGiftLiveDataCheerful.value != null &&
            panel.viewModelCheerful.userGoldLiveDataCheerful.value != null }
        assertEquals(7, panel.viewModelCheerful.checkedGiftLiveDataCheerful.value?.goodsId)

        panel.popupImplView.findViewById<TextView>(R.id.btn_send).performClick()
        idleUntil { sent > 0 }

        assertEquals(1, sent)
        val gold = backend.data().getAsJsonArray("users")[0].asJsonObject["gold"].asLong
        assertEquals(480L, gold)
        assertEquals(480L, Cheerful_UserManager.userGoldCountCache)
        assertFalse(panel.isShow)
    }

    private fun seat(orderNo: Int, userId: String) = Gson().fromJson(
        """{"roomId": 1, "orderNo": $orderNo, "status": 1, "userId": "$userId", "uid": ${orderNo + 1}, "userName": "$userId"}""",
        Cheerful_RoomSeatInfo::class.java
    )

    @Test
    fun reopenedInTheRoomTheGiftGoesToASeatStillTaken() {
        (RuntimeEnvironment.getApplication() as CheerfulApp).isKilled = false
        screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        var sentTo: String? = null
        val panel = Cheerful_RoomGiftDialog.show(screen.get()) { _, seat, _, _, _ -> sentTo = seat?.userId } as Cheerful_RoomGiftDialog
        // Opened with u2 and u3 on the mics, the panel picks u2's seat.
        Cheerful_RoomInfoManager.instance.roomSeatListCheerful = listOf(seat(1, "u2"), seat(2, "u3"))
        panel.showWithConfig(CheerRoomGiftConfig().apply { inRoom = true })
        idleUntil { panel.isShow && panel.viewModelCheerful.checkedGiftLiveDataCheerful.value != null }
        assertEquals("u2", panel.checkedSendUserSeatCheerful?.userId)
        panel.dismiss()
        idleUntil { !panel.isShow }

        // u2 leaves the mic; reopened, the gift goes to u3, who is still seated.
        Cheerful_RoomInfoManager.instance.roomSeatListCheerful = listOf(seat(2, "u3"))
        panel.showWithConfig(CheerRoomGiftConfig().apply { inRoom = true })
        idleUntil { panel.isShow }
        panel.popupImplView.findViewById<TextView>(R.id.btn_send).performClick()

        assertEquals("u3", sentTo)
    }
}
