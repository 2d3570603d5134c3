package com.valravia.cheerful_live.cheerful_dialog

import com.valravia.AppRun
import com.valravia.CheerfulApp
import android.os.Looper
import android.provider.Settings
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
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
 * LV9 (PK timing): the create-PK sheet offers the PK durations the backend gives (milliseconds, shown
 * as minutes and seconds); the time popup changes the chosen one.
 */
@RunWith(RobolectricTestRunner::class)
class CreatePkTimeTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        // Robolectric has no ANDROID_ID; the request interceptor sends it as the device.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        // 180000 ms reads "3 min" and 330000 ms reads "5 min 30 s ", the two labels asserted
        // below.
        backend = BackendStandIn.startWithJson(
            """
            {
              "answers": {"v.v.r.queryRoomPkTimeOption": [{"timeOption": 180000}, {"timeOption": 330000}]},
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
    }

    @Test
    fun durationsComeFromTheBackendAndThePopupPicksOne() {
        // Not started from the splash: keeps CheerfulApp from restarting the app over this screen.
        (RuntimeEnvironment.getApplication() as CheerfulApp).isKilled = false
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Cheerful_CreatePkDialog.show(activity, 5, null)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<Cheerful_CreatePkDialog>().single()
        val times = sheet.vbCheerful.rgTime
        val end = System.currentTimeMillis() + 10_000
        while (times.childCount == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // The trailing space in the second label is part of the expected text.
        assertEquals(listOf("3 min", "5 min 30 s "), (0 until times.childCount).map { (times.getChildAt(it) as RadioButton).text.toString() })
        // The first duration is the one chosen when the sheet opens.
        assertEquals("3 min", sheet.vbCheerful.tvInviteTime.text.toString())

        sheet.vbCheerful.llSelectTime.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Child 1 of these rows is the second duration, so clicking it should show "5 min 30 s ".
        val rows = sheet.requireDialog().window!!.decorView.findViewById<LinearLayout>(R.id.ll_parent) // the popup is over the sheet
        (rows.getChildAt(1) as TextView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("5 min 30 s ", sheet.vbCheerful.tvInviteTime.text.toString())
    }
}
