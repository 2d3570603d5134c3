/*
 * Checks logout from the settings screen. It signs in, confirms the stored user exists, then taps
 * logout and the dialog's confirm button. It then checks that the stored parcelable, the current
 * user and the user id are all cleared, and that the login screen was among the activities
 * started.
 */
package com.valravia.cheerful_profile

import android.os.Looper
import android.view.View
import com.tencent.mmkv.MMKV
import com.valravia.cheerful_login.main.Cheerful_LoginActivity
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.live.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * PR3: logging out from the settings screen (after its confirmation) clears the stored user and
 * opens the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsLogoutTest {

    /**
     * Returns null when nothing is stored under key "user" in the MMKV instance with id "user".
     */
    private fun storedUser() = MMKV.mmkvWithID("user").decodeParcelable("user", Cheerful_User::class.java)

    @Test
    fun logoutClearsTheStoredUser() {
        ProfileTestKit.signIn()
        // Signing in must have persisted the user, or the later null check would prove nothing.
        assertNotNull(storedUser())

        val settings = Robolectric.buildActivity(CheerUserSettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.user_log_out).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        // Runs the queued main-looper work, so the logout has taken effect before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(storedUser())
        assertNull(Cheerful_UserManager.currentUser)
        assertEquals("", Cheerful_UserManager.userId)
        val app = RuntimeEnvironment.getApplication()
        // nextStartedActivity pops intents in start order and returns null once none are left. The
        // loop skips other screens started first; if login never started, next ends null and the
        // assertion fails.
        var next = shadowOf(app).nextStartedActivity
        while (next != null && next.component?.className != Cheerful_LoginActivity::class.java.name) {
            next = shadowOf(app).nextStartedActivity
        }
        assertEquals(Cheerful_LoginActivity::class.java.name, next?.component?.className)
    }
}
