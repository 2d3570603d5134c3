/*
 * Checks that game categories from the backend are filtered down to the room's web games, then
 * that picking one in the selection sheet calls back with it. setUp starts a backend and signs
 * user u1 in. The test waits for CheerIGameManager to load, then opens the sheet on a bare
 * activity and clicks a row. The manager keeps its list in a process-wide instance, so tearDown
 * clears it.
 */
package com.valravia.cheerful_game

import com.valravia.CheerfulApp
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.valravia.cheerful_live.cheerful_model.Cheerful_Game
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
 * LV11: the room's game button offers the H5 games of the backend's game categories (4, 8, 100,
 * 101); picking one in the game sheet hands it back.
 */
@RunWith(RobolectricTestRunner::class)
class RoomGameListTest {

    /**
     * Started fresh in setUp and closed in tearDown, so each test gets its own backend.
     */
    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        // Robolectric has no ANDROID_ID; the request interceptor sends it as the device.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        // Of categories 1, 4, 100 and 5, only Ludo (4) and Domino (100) are expected to survive
        // the filter. Domino carries its paramConfig as a JSON string.
        backend = BackendStandIn.startWithJson(
            """
            {
              "answers": {
                "v.acti.getGameCategory": [
                  {"gameCategory": 1, "category": 1, "name": "Wheel"},
                  {"gameCategory": 4, "category": 4, "name": "Ludo"},
                  {"gameCategory": 100, "category": 100, "name": "Domino", "paramConfig": "{\"subCategory\": 100}"},
                  {"gameCategory": 5, "category": 5, "name": "Other"}
                ]
              },
              "users": [{"id": 1, "userId": "u1", "appId": "a1", "token": "t1"}]
            }
            """.trimIndent()
        )
        // The signed-in user matches the only user in the data: appId a1, userId u1 and token t1.
        Cheerful_UserManager.currentUser = Cheerful_User(null, null, false, "t1", Cheerful_User.UserInfo(appId = "a1", userId = "u1"))
    }

    @After
    fun tearDown() {
        // Closed before the shared game list is cleared.
        backend.close()
        // (the games are kept for the process: a later test's room asks its own backend)
        CheerIGameManager.instance.gameInfoBeanList.clear()
    }

    @Test
    fun roomGamesComeFromTheBackendAndOneCanBePicked() {
        var loaded = false
        // The callback fires asynchronously, so the loop below polls for it for at most 10
        // seconds.
        CheerIGameManager.instance.getGameInfo { loaded = true }
        val end = System.currentTimeMillis() + 10_000
        while (!loaded && System.currentTimeMillis() < end) {
            // Idling runs the callbacks posted to the main looper, and the sleep gives background
            // work time. On a timeout the name check below fails instead of hanging.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        val games = CheerIGameManager.instance.getWebGameFromServer(false)
        // The expected order is the order of the backend's answer.
        assertEquals(listOf("Ludo", "Domino"), games.map { it.name })

        // Not started from the splash: keeps CheerfulApp from restarting the app over this screen.
        (RuntimeEnvironment.getApplication() as CheerfulApp).isKilled = false
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var picked: Cheerful_Game? = null
        LiveRoomSelectGamePlayDialog.show(activity, games) { picked = it }
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the sheet was not added, or was added more than once.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<LiveRoomSelectGamePlayDialog>().single()
        // A RecyclerView gets no size by itself here. Without this measure and layout, no rows are
        // created and getChildAt returns null.
        val list = sheet.vbCheerful.rvGame.apply { measure(0, 0); layout(0, 0, 1080, 1000) }
        // Child 1 is the second row, Domino.
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Domino", picked?.name)
    }
}
