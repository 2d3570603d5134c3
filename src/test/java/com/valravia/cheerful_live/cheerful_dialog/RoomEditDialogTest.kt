package com.valravia.cheerful_live.cheerful_dialog

import com.valravia.CheerfulApp
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * LV14: the room type sheet changes the room's mic count and mic mode on the backend.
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
        backend.close()
    }

    @Test
    fun pickedMicCountAndModeReachTheBackend() {
        // Not started from the splash: keeps CheerfulApp from restarting the app over this screen.
        (RuntimeEnvironment.getApplication() as CheerfulApp).isKilled = false
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = CheerRoomEditDialog(activity)
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        fun tap(listId: Int, position: Int) {
            val list = dialog.findViewById<RecyclerView>(listId)
            list.measure(0, 0)
            list.layout(0, 0, 1080, 800)
            list.getChildAt(position).performClick()
        }
        tap(R.id.mic_rv, 1) // 10 Mic
        tap(R.id.mode_rv, 0) // free mode
        dialog.findViewById<TextView>(R.id.edit_room_update).performClick()

        val end = System.currentTimeMillis() + 10_000
        while (dialog.isShowing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertFalse(dialog.isShowing)
        val room = backend.data().getAsJsonObject("room")
        assertEquals(10, room["roomMode"].asInt)
        assertEquals(0, room["takeMicMode"].asInt)
    }
}
