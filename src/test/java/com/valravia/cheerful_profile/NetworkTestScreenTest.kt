package com.valravia.cheerful_profile

import android.os.Looper
import android.widget.TextView
import com.valravia.cheerful_profile.cheerful_netWorkTest.CheerNetworkTestActivity
import com.valravia.live.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** PR4: running the network test shows the device, user and socket lines, then offers to copy them. */
@RunWith(RobolectricTestRunner::class)
class NetworkTestScreenTest {

    @Test
    fun runShowsTheResult() {
        ProfileTestKit.signIn()
        val screen = Robolectric.buildActivity(CheerNetworkTestActivity::class.java).setup().get()
        val run = screen.findViewById<TextView>(R.id.network_test_run_or_copy)
        assertEquals(screen.getString(R.string.str_run_test), run.text.toString())

        run.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        val result = screen.findViewById<TextView>(R.id.network_test_result).text.toString()
        assertTrue(result, result.contains("userId : u1"))
        assertTrue(result, result.contains("socketConnect : "))
        assertEquals(screen.getString(R.string.str_copy_results), run.text.toString())
    }
}
