package com.valravia.cheerful_floatscreen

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
 * LV15: float banners pushed over the socket (2410, handed to the app's socket receiver) show one
 * after the other on the top screen; a banner naming a room offers its "go" button.
 */
@RunWith(RobolectricTestRunner::class)
class AppFloatScreenTest {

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

    private fun shownTexts(activity: AppCompatActivity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.id == R.id.float_screen_get_name && v is TextView) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    @Test
    fun pushedBannersShowInTurn() {
        // Not started from the splash: keeps CheerfulApp from restarting the app over this screen.
        (RuntimeEnvironment.getApplication() as CheerfulApp).isKilled = false
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        push(2410, """{"desc": "First win", "roomId": "12"}""")
        push(2410, """{"desc": "Second win"}""")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(listOf("First win"), shownTexts(activity))
        assertEquals(View.VISIBLE, activity.window.decorView.findViewById<View>(R.id.float_screen_go).visibility)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(listOf("Second win"), shownTexts(activity))
        assertEquals(View.GONE, activity.window.decorView.findViewById<View>(R.id.float_screen_go).visibility)
        // (the last banner goes in turn: none is left showing for a later test's screens)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
    }
}
