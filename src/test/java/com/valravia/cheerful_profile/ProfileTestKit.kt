package com.valravia.cheerful_profile

import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.valravia.CheerfulApp
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Helpers of the profile and user tests: the signed-in user, a host for tabs, waiting. */
object ProfileTestKit {

    /** Signs in user u1 (appId a1, id 1) of the backend data as the app's current user. */
    fun signIn(nickname: String = "Me") {
        // A device has an ANDROID_ID (the requests' device id); Robolectric's has none until one is set.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "test-device-id")
        // The app was started from its launcher: screens opened now are not taken for a restore
        // after the process was killed (which restarts the app and finishes them).
        (RuntimeEnvironment.getApplication() as CheerfulApp).isKilled = false
        Cheerful_UserManager.currentUser = Cheerful_User(
            null, "0", false, "t1",
            Cheerful_User.UserInfo(id = 1, appId = "a1", userId = "u1", nickname = nickname)
        )
    }

    /** The backend's user u1 as the data file writes it, with [fields] (JSON members) added. */
    fun me(fields: String = "") =
        """{"id": 1, "userId": "u1", "appId": "a1", "displayId": 1001, "nickname": "Me", "sex": 1,
            "role": "0", "gold": 120, "walletInfo": {"balance": 50}${if (fields.isEmpty()) "" else ", $fields"}}"""

    /** Shows [fragment] in a plain activity, as the home screen shows its tabs. */
    fun <T : Fragment> host(fragment: T): T {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** Runs the main looper for half a second, letting any call that was made be answered. */
    fun settle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Runs the main looper (letting the stand-in answer) until [check] holds; fails after 10 s. */
    fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
