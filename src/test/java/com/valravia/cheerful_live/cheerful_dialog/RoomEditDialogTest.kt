package com.valravia.cheerful_live.cheerful_dialog

import com.valravia.AppRun
import com.valravia.CheerfulApp
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.valravia.cheerful_live.cheerful_model.Cheerful_LiveRoomInfo
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_live.cheerful_room.Cheerful_VoiceLiveViewModel
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.live.R
import com.valravia.stub.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * LV14: the room type sheet changes the room's mic count and mic mode on the backend, and the room's seats
 * follow the mic count.
 */
@RunWith(RobolectricTestRunner::class)
class RoomEditDialogTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        // Robolectric has no ANDROID_ID; the request interceptor sends it as the device.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        backend = BackendStandIn.startWithJson(
            """
            {
              "answers": {"v.v.r.changeRoomType": null},
              "writes": {"v.v.r.changeRoomType": {"set": "${'$'}room"}},
              "room": {"roomMode": 5, "takeMicMode": 1},
              "users": [{"id": 1, "userId": "u1", "appId": "a1", "token": "t1"}]
            }
            """.trimIndent()
        )
        Cheerful_UserManager.currentUser = Cheerful_User(null, null, false, "t1", Cheerful_User.UserInfo(appId = "a1", userId = "u1"))
    }

    @After
    fun tearDown() {
        AppRun.end()
        backend.close()
        Cheerful_RoomInfoManager.instance.clearDataCheerful()
    }

    /** The sheet shown over a screen, as the room's settings open it. */
    private fun showDialog(): CheerRoomEditDialog {
        // Not started from the splash: keeps CheerfulApp from restarting the app over this screen.
        (RuntimeEnvironment.getApplication() as CheerfulApp).isKilled = false
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        return CheerRoomEditDialog(activity).also {
            it.show()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun CheerRoomEditDialog.tap(listId: Int, position: Int) {
        val list = findViewById<RecyclerView>(listId)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 800)
        list.getChildAt(position).performClick()
    }

    /** Taps Update and waits until the sheet closes (after the backend's answer). */
    private fun CheerRoomEditDialog.update() {
        findViewById<TextView>(R.id.edit_room_update).performClick()
        val end = System.currentTimeMillis() + 10_000
        while (isShowing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertFalse(isShowing)
    }

    @Test
    fun pickedMicCountAndModeReachTheBackend() {
        val dialog = showDialog()
        dialog.tap(R.id.mic_rv, 1) // 10 Mic
        dialog.tap(R.id.mode_rv, 0) // free mode
        dialog.update()
        val room = backend.data().getAsJsonObject("room")
        assertEquals(10, room["roomMode"].asInt)
        assertEquals(0, room["takeMicMode"].asInt)
    }

    /**
     * On the data file, Sunset Lounge's seats follow the mic count its owner Ravi picks (10, then 5 again),
     * as the room reads them (on entry; the seats push brings the same list at once), Ravi kept on the first.
     */
    @Test
    fun theRoomsSeatsFollowThePickedMicCount() {
        backend.close()
        backend = BackendStandIn.startWithJson(AppRun.data().toString())
        Cheerful_UserManager.currentUser = Cheerful_User(null, null, false, "t20555", Cheerful_User.UserInfo(appId = "YOUR_APP_ID", userId = "20555"))
        Cheerful_RoomInfoManager.instance.roomInfo =
            Gson().fromJson("""{"roomId": 555, "type": 0, "roomMode": 5, "takeMicMode": 0}""", Cheerful_LiveRoomInfo::class.java)
        val viewModel = Cheerful_VoiceLiveViewModel()
        for ((position, count) in listOf(1 to 10, 0 to 5)) {
            val dialog = showDialog()
            dialog.tap(R.id.mic_rv, position)
            dialog.update()
            runBlocking { viewModel.requestRoomSeatInfoList() }
            val seats = viewModel.seatInfoListLiveDataCheerful.value!!
            assertEquals((0 until count).toList(), seats.map { it.orderNo })
            assertEquals("20555", seats[0].userId)
        }
    }
}
