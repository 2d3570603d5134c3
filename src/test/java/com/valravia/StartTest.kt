/*
 * Runs the launcher activity the manifest declares and checks that, with nothing stored, the first
 * screen it starts is the login activity.
 */
package com.valravia

import android.os.Looper
import com.valravia.cheerful_login.main.Cheerful_LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /** ST1, ST2: the app starts from the manifest's launcher and, with no saved login, opens the login screen. */
    @Test
    fun launcherWithoutLoginOpensLogin() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<android.app.Activity>, launch).setup()
        // Advances the paused main looper by one second so that any work the launcher posted with
        // a delay runs before the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(Cheerful_LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
