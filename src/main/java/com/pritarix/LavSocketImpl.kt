/*
 * Owns the single TCP connection. init builds socket options, a ConnectionManager with an optional
 * backup address, a message provider and a dispatcher, then connects and listens for connectivity
 * and screen-on broadcasts that trigger reconnection. The instance registers itself with
 * ConnectorRegistry as the Cheerful_ITCPConnector. Incoming frames are routed by code to message
 * classes, and push frames also pass through one shared converter to which each registered
 * receiver adds its own codes. Later init calls keep the existing connection and only refresh the
 * provider's config before connecting.
 */
package com.pritarix

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.util.SparseArray

import com.pritarix.api.Cheerful_ITCPConnector
import com.pritarix.cheerful_core.client.sdk.client.ConnectionInfo
import com.pritarix.cheerful_core.client.sdk.client.OkSocketOptions
import com.pritarix.cheerful_core.client.sdk.client.connection.ConnectionManager
import com.pritarix.cheerful_core.core.iocore.interfaces.ISendable
import com.pritarix.cheerful_dispatch.LavMessageDispatcher
import com.pritarix.cheerful_dispatch.MessageDispatcher
import com.pritarix.cheerful_message.AuthResMessage
import com.pritarix.cheerful_message.HeaderParser
import com.pritarix.cheerful_message.OrientationMessage
import com.pritarix.cheerful_message.PushMessage
import com.pritarix.cheerful_provider.SocketMessageProvider

import registry.ConnectorRegistry
import receiver.ProviderRemovable
import connection.ConnectionManagerFactory
import socket.ParserBase

import dispatch.MessageConverter
import dispatch.PushMessageConverter
import dispatch.SocketDispatcher

import java.nio.ByteOrder
import java.util.HashMap

class LavSocketImpl private constructor() : Cheerful_ITCPConnector<ISendable> {
    var socketConfig: SocketConfig? = null
    private var reconnectionManager: LavReconnectManager? = null
    private var connectionManager: ConnectionManager? = null

    private var defaultMessageReceiverProvider: SocketMessageProvider? = null

    init {
        ConnectorRegistry.register(
                Cheerful_ITCPConnector::class.java,
                this
        )
    }

    /**
     * One converter is shared by every receiver: registerMessageAndReceiver adds codes to it, and
     * it is the parser stored under the push code.
     */
    val parser: MessageConverter<*> = PushMessageConverter()
    private fun createDefaultMessageParser(
            dispatcher: MessageDispatcher,
            socketConfig: SocketConfig
    ): ParserBase {
        val defaultDispatcher = SocketDispatcher(dispatcher, createIBusinessParser(), socketConfig)

        defaultDispatcher.run {
            // Replies are keyed by request code with 0x8000 set, so auth 0x0001 arrives as 0x8001,
            // while push frames use the plain code 0x0999.
            register(HEADER_BIT_CODE_AUTH_RESPONSE, AuthResMessage::class.java)
            register(HEADER_BIT_CODE_PLUSE_RESPONSE, PluseResMessage::class.java)
            register(HEADER_BIT_CODE_PUSH_FROM_SERVER, PushMessage::class.java)
            register(HEADER_BIT_CODE_ORIENTATION_RESPONSE, OrientationMessage::class.java)
        }

        return defaultDispatcher
    }

    private fun createIBusinessParser(): SparseArray<MessageConverter<*>?> {
        val builder = SparseArray<MessageConverter<*>?>()
        builder.put(HEADER_BIT_CODE_PUSH_FROM_SERVER, parser)
        return builder
    }

    /**
     * Called only from the first full init, so these receivers are registered once per built
     * connection. The screen-on receiver reconnects only while disconnected.
     */
    private fun registerNetWorkState(context: Context) {
        val receiver = NetWorkStateReceiver()
        IntentFilter().also {
            it.addAction("android.net.conn.CONNECTIVITY_CHANGE")
            context.registerReceiver(receiver, it)
        }

        IntentFilter().also {
            it.addAction(Intent.ACTION_SCREEN_ON)

            context.registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    when {
                        Intent.ACTION_SCREEN_ON == intent?.action -> {
                            if (isConnected())
                                return
                            reConnect()
                        }
                    }
                }
            }, it)
        }
    }


    override fun connect() {
        // This is a no-op before init, when there is no manager, or while already connected.
        if (connectionManager?.isConnected?.not() == true) {
            connectionManager?.connect()
        }
    }

    override fun disConnect() {
        connectionManager?.disconnect()
    }

    override fun init(config: SocketConfig) {
        this.socketConfig = config
        // Builds everything when either the manager or the provider is missing; otherwise both are
        // reused.
        if (connectionManager == null || defaultMessageReceiverProvider == null) {
            reconnectionManager = LavReconnectManager(config)
            // Byte counts handed to the read and write buffer options below.
            val readBufferSize = 50 // 读缓冲区byte数
            val writeBufferSize = 5 // 写缓冲区byte数
            val okOptions: OkSocketOptions =
                    OkSocketOptions.Builder()
                            .setReconnectionManager(reconnectionManager)
                            .setIOThreadMode(OkSocketOptions.IOThreadMode.DUPLEX)
                            .setHeaderParser(HeaderParser())
                            .setPulseFrequency(config.mPulseFrequency)
                            .setPulseFeedLoseTimes(config.mPulseFeedLoseTimes)
                            .setConnectTimeout(config.mTimeOutSeconds)
                            .setConnectionKeepAlive(true)
                            .setReadByteOrder(ByteOrder.BIG_ENDIAN)
                            .setWriteByteOrder(ByteOrder.BIG_ENDIAN)
                            .setReadBufferSize(readBufferSize)
                            .setWriteBufferSize(writeBufferSize)
                            .setSendIntervalMillis(100)
                            .build()

            val connectionInfo = ConnectionInfo(config.mIp, config.mPort)
            // The backup uses mOriginIp with the primary's port, and LavReconnectManager switches
            // to it after repeated failures.
            if (!TextUtils.isEmpty(config.mOriginIp)) {
                connectionInfo.backupInfo = ConnectionInfo(config.mOriginIp, config.mPort)
            }
            val newConnectionManager = ConnectionManagerFactory.create(connectionInfo).setOptions(okOptions)
            connectionManager = newConnectionManager
            val messageProvider = SocketMessageProvider(newConnectionManager, config)
            defaultMessageReceiverProvider = messageProvider
            val defaultDispatcher =
                    createDefaultMessageParser(LavMessageDispatcher(messageProvider), config)
            // The dispatcher is attached before connect(), so it is in place when the first frame
            // arrives.
            connectionManager?.adapt(defaultDispatcher)
            connect()
            // LavSocket.initSocket rejects a null mContext before this runs.
            registerNetWorkState(config.mContext!!.applicationContext)
        } else {
            // A repeat init keeps the old manager, options and address; only the provider sees the
            // new config.
            defaultMessageReceiverProvider?.setConfig(config)
            connect()
        }
    }

    override fun isConnected(): Boolean = connectionManager?.isConnected == true

    override fun reConnect() {
        // Before init there is no reconnection manager, and the call does nothing beyond setting
        // upload once.
        if (reconnectionManager == null) {
            println("parseObject  reconnectionManager is null")
            println("parseObject  socketConfig is null")
            if (!upload) {
                HashMap<String, String>().also {
                    it["reconnectionManager"] = if (reconnectionManager == null) "true" else "false"
                }
                upload = true
            }
        }
        reconnectionManager?.reconnectDelay()
    }

    /**
     * Set to true the first time reConnect runs without a reconnection manager, and never reset.
     */
    var upload = false

    override fun registerMessageAndReceiver(socketReceiver: LavSocketReceiver?) {
        // registerMessageReceiver fills messageArray, and each code is then mapped to its class on
        // the shared push converter. Before init the provider is null, so the codes are registered
        // but the receiver itself is not added.
        socketReceiver?.let { it ->
            it.registerMessageReceiver()
            val messageArray = it.messageArray
            val size = messageArray.size()
            for (index in 0 until size) {
                val code = messageArray.keyAt(index)
                // Throws ClassCastException if a value in messageArray is not a Class.
                val messageClass = messageArray.valueAt(index) as Class<*>
                parser.register(
                        code,
                        messageClass
                )
            }
            defaultMessageReceiverProvider?.addProvider(it)
        }
    }

    override fun removeProvider(socketReceiver: ProviderRemovable?) {
        socketReceiver?.apply {
            defaultMessageReceiverProvider?.removeProvider(this)
        }
    }

    override fun send(msg: ISendable) {
        connectionManager?.send(msg)
    }

    companion object {
        const val TAG = "LavSocketImpl"
        /**
         * The holder object is initialized on first access, so exactly one LavSocketImpl exists
         * and it registers itself once.
         */
        val instance: LavSocketImpl = LavSocketImplHolder.INSTANCE
    }

    object LavSocketImplHolder {
        val INSTANCE = LavSocketImpl()
    }


}
