package com.pritarix

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valravia.AppRun
import com.valravia.tap
import com.valravia.cheerful_profile.CheerUserSettingActivity
import com.valravia.live.R
import org.robolectric.shadows.ShadowDialog
import com.valravia.cheerful_home.Cheerful_HomeActivity
import com.valravia.cheerful_login.main.Cheerful_LoginActivity
import com.valravia.pritarix.Cheerful_OnReceiveMessageListener
import com.valravia.pritarix.PritaRixClientManager
import com.valravia.pritarix.model.Cheerful_MomentNewMessage
import com.valravia.stub.SocketStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList

/**
 * As a user meets it: started from the launcher with the backend and push stand-ins, a user
 * logs in, home holds a socket session with the push stand-in, and a pushed message reaches the
 * listeners that home registered in (home among them) and is acked; logout closes the session.
 */
@RunWith(RobolectricTestRunner::class)
class PushJourneyTest {

    /** The screens registered for socket messages (PritaRixClientManager's receiver keeps them). */
    private fun socketListeners(): Collection<*> {
        // The receiver and its listener collection are private, so they are read by reflection; a
        // renamed field throws NoSuchFieldException and fails the test.
        val receiver = PritaRixClientManager::class.java.getDeclaredField("socketReceiverCheerful")
            .apply { isAccessible = true }.get(PritaRixClientManager)
        return receiver.javaClass.getDeclaredField("messageReceiveListenersCheerful")
            .apply { isAccessible = true }.get(receiver) as Collection<*>
    }

    @Test
    fun loggedInHomeHoldsASessionAndAPushReachesItsListeners(): Unit =
        AppRun(AppRun.data(users = listOf(AppRun.user("alice", 101, "Alice")))).use { run ->
            val push = SocketStandIn.start()
            try {
                run.launch()
                val login = run.next(Cheerful_LoginActivity::class.java)
                run.logInByAccount(login, "alice")
                val home = run.next(Cheerful_HomeActivity::class.java)

                run.waitFor("socket session of home", 20000) {
                    push.loggedInSessions() == 1 && PritaRixClientManager.isSocketConnect()
                }
                // Home registers itself once connected; this checks it is in the collection read
                // above.
                assertTrue(socketListeners().contains(home))

                val heard = CopyOnWriteArrayList<Cheerful_MomentNewMessage>()
                // A listener of the test's own, so delivery is seen without relying on home's UI.
                val beside = object : Cheerful_OnReceiveMessageListener {
                    override fun receiveMomentNewMessageCheerful(cheerfulMomentNewMessage: Cheerful_MomentNewMessage) {
                        heard += cheerfulMomentNewMessage
                    }
                }
                PritaRixClientManager.registerMessageReceiveListenerCheerful(beside)
                // The push returns its message id, which the ack check below must match.
                val msgId = push.push(3201004, """{"content":"Bob posted a moment"}""")
                run.waitFor("the push at the listeners") { heard.isNotEmpty() }
                // single() also fails if the message arrived twice.
                assertEquals("Bob posted a moment", heard.single().content)
                // Delivery must not have removed home from the listeners.
                assertTrue(socketListeners().contains(home))
                // Exactly one ack, for this message only.
                run.waitFor("the ack") { push.acks() == listOf(msgId) }
                // The manager is process-wide, so a listener left here would stay registered for
                // later tests.
                PritaRixClientManager.unregisterMessageReceiveListenerCheerful(beside)

                // logout (Me tab, Setting, log out) closes the session
                home.vbCheerful.homeMine.tap()
                run.waitFor("the Setting row") { run.viewWithText(home.getString(R.string.str_setting), home) != null }
                var row: View = run.viewWithText(home.getString(R.string.str_setting), home)!!
                // Climbs from the text to the child directly under the RecyclerView, the row that
                // takes the click.
                while (row.parent !is RecyclerView) row = row.parent as View
                row.tap()
                val settings = run.next(CheerUserSettingActivity::class.java)
                settings.vbCheerful.userLogOut.tap()
                // Confirms in the dialog that the log-out button opened.
                ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).tap()
                run.next(Cheerful_LoginActivity::class.java)
                // After logout both sides must show the session gone.
                run.waitFor("the session closed") { push.loggedInSessions() == 0 && !PritaRixClientManager.isSocketConnect() }
            } finally {
                push.close()
            }
        }
}
