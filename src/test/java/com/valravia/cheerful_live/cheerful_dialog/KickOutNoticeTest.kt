package com.valravia.cheerful_live.cheerful_dialog

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.valravia.CheerfulApp
import com.valravia.live.R
import com.valravia.pritarix.PritaRixReceiver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import receiver.MessageReceiver
import java.time.Duration

/**
 * LV16: a kick-out pushed over the socket (2203, handed to the app's socket receiver) shows, two
 * seconds later, who removed the user and why; "got it" closes the notice.
 */
@RunWith(RobolectricTestRunner::class)
class KickOutNoticeTest {

    private val receiver = PritaRixReceiver().apply { registerMessageReceiver() }

    /**
     * Hands a push of [type] to the app's socket receiver, parsed (with Gson, as the socket core
     * parses) into the class the receiver registers for it.
     */
    private fun push(type: Int, json: String) {
        val cls = receiver.messageArray[type]
        @Suppress("UNCHECKED_CAST")
        (receiver.optReceiver(cls) as MessageReceiver<Any>).onReceive(Gson().fromJson(json, cls))
    }

    private fun find(activity: AppCompatActivity, id: Int): TextView? {
        var found: TextView? = null
        fun walk(v: View) {
            if (v.id == id && v is TextView && found == null) found = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found
    }

    @Test
    fun kickOutPushShowsTheNotice() {
        // Not started from the splash: keeps CheerfulApp from restarting the app over this screen.
        (RuntimeEnvironment.getApplication() as CheerfulApp).isKilled = false
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        push(2203, """{"operatorNickName": "Host Ann", "operatorDisplayId": 99, "operatorIdentity": 2, "roomId": 5, "reason": "spam"}""")
        val end = System.currentTimeMillis() + 10_000
        while (find(activity, R.id.tv_gotit) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        assertEquals("Host Ann", find(activity, R.id.tv_name)?.text?.toString())
        find(activity, R.id.tv_gotit)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(null, find(activity, R.id.tv_gotit))
    }
}
