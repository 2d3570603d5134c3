package com.pritarix

import android.app.Application
import com.pritarix.api.PritaRixEventListener
import com.pritarix.cheerful_core.client.sdk.client.ConnectionInfo
import com.pritarix.cheerful_core.client.sdk.client.OkSocketOptions
import com.pritarix.cheerful_core.client.sdk.client.connection.AbsReconnectionManager
import com.pritarix.cheerful_message.HeaderParser
import com.valravia.stub.SocketStandIn
import connection.ConnectionManagerFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList

/** Payload of the test's push type. */
class TestPush(val text: String? = null)

/**
 * The socket client against the stand-in push server: login, heartbeat, a push reaching its
 * receiver and acked, a repeat dropped, a dropped connection reconnected, and the host switch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LavSocketTest {

    private val host = System.getProperty("cheerful.host") ?: "localhost"

    /**
     * Polls every 20 ms and throws an AssertionError naming what once ms has passed, 10000 by
     * default.
     */
    private fun waitFor(what: String, ms: Long = 10000, check: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    @Test
    fun loginHeartbeatPushAckAndReconnect() {
        val standIn = SocketStandIn.start()
        val logins = CopyOnWriteArrayList<String>()
        // The short pulse and reconnect intervals let two heartbeats and a reconnect happen well
        // within waitFor's default limit.
        val config = SocketConfig.TcpBuilder(RuntimeEnvironment.getApplication(), host, standIn.port)
            .userId("7").appId("1").token("tok").appKey("key")
            .pulseFrequency(200L).reconnectDelayTime(200L)
            .statementListener(object : PritaRixEventListener() {
                override fun onLoginSuccess(token: String) { logins += token }
                override fun onTokenIncorrect() {}
                override fun onTokenInvalid() {}
            })
            .build()
        val received = CopyOnWriteArrayList<TestPush>()
        LavSocket.initSocket(config)
        LavSocket.registerMessageAndReceiver(object : LavSocketReceiver() {
            override fun registerMessageReceiver() {
                // Binds type 4242 to TestPush. The receiver gets an untyped message, so it is cast
                // before being stored.
                putMessage(4242, TestPush::class.java) { received += it as TestPush }
            }
        })

        waitFor("login") { standIn.logins() == 1 && logins.size == 1 }
        waitFor("two heartbeats") { standIn.heartbeats() >= 2 }

        val msgId = standIn.push(4242, """{"text":"hello"}""")
        waitFor("push") { received.size == 1 }
        assertEquals("hello", received[0].text)
        waitFor("ack") { standIn.acks().contains(msgId) }
        // The pause gives any extra ack time to arrive, so the equality then shows the push was
        // acked exactly once.
        Thread.sleep(300)
        assertEquals(listOf(msgId), standIn.acks())

        // The same msgId is pushed again. Its ack is awaited, and received staying at 1 shows the
        // repeat was not delivered.
        standIn.push(msgId, 4242, """{"text":"hello"}""", false)
        waitFor("ack of the repeat") { standIn.acks().size == 2 }
        Thread.sleep(300)
        assertEquals(1, received.size)

        standIn.dropConnections()
        waitFor("reconnect and login again") { standIn.logins() == 2 && LavSocketImpl.instance.isConnected() }

        LavSocket.disConnect()
        waitFor("disconnect") { !LavSocketImpl.instance.isConnected() }
        Thread.sleep(1500)
        assertEquals(0, standIn.loggedInSessions())
        standIn.close()
    }

    @Test
    fun switchesToTheBackupHostAfterRepeatedFailures() {
        val standIn = SocketStandIn.start()
        // Binding port 0 picks a free port, and use closes it at once, so connections to it fail.
        val closedPort = ServerSocket(0).use { it.localPort }
        val config = SocketConfig(RuntimeEnvironment.getApplication(), host, closedPort)
        // The low reconnect count and delay keep the move to the backup within waitFor's limit.
        config.mReconnectMaxTime = 1
        config.mReconnectDelayTime = 100L
        val connectedTo = CopyOnWriteArrayList<ConnectionInfo>()
        val info = ConnectionInfo(host, closedPort)
        info.backupInfo = ConnectionInfo(host, standIn.port)
        // The manager uses LavReconnectManager built from the config, with a connect timeout of 1.
        val manager = ConnectionManagerFactory.create(info).setOptions(
            OkSocketOptions.Builder().setReconnectionManager(LavReconnectManager(config))
                .setHeaderParser(HeaderParser()).setConnectTimeout(1).build()
        )
        manager.adapt(object : AbsReconnectionManager() {
            override fun onSocketConnectionSuccess(info: ConnectionInfo, action: String) { connectedTo += info }
        })
        manager.connect()
        waitFor("connection to the backup") { connectedTo.isNotEmpty() }
        assertEquals(standIn.port, connectedTo[0].port)
        assertTrue(manager.isConnected)
        manager.disconnect()
        standIn.close()
    }
}
