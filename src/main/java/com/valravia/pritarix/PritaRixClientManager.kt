/*
 * Keeps one process-wide socket session. init builds a TCP config from the user's credentials and
 * global settings, hands it to LavSocket, and registers a single PritaRixReceiver that forwards
 * server messages to listeners added through the register and unregister methods. An anonymous
 * event listener turns connection callbacks into log lines and into the shared mConnectState code
 * (0 offline, 1 logged in, 2 token rejected, 3 reconnecting). isSocketConnect reads that code, and
 * init uses it to skip duplicate starts. disconnectCheerful resets the code to 0 and asks the
 * receiver to clear its listeners.
 */
package com.valravia.pritarix

import com.valravia.CheerfulApp
import com.valravia.base.lllog
import com.valravia.base.llloge
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_ConfigUtils
import com.pritarix.LavSocket
import com.pritarix.LavSocketImpl
import com.pritarix.SocketConfig
import com.pritarix.api.PritaRixEventListener
import com.pritarix.cheerful_core.client.sdk.client.ConnectionInfo

/**
 * Socket 管理类
 */
object PritaRixClientManager {
    /**
     * The same receiver object is reused on every init, so listeners registered on it are not tied
     * to one socket session.
     */
    private val socketReceiverCheerful = PritaRixReceiver()

    /**
     * These callbacks log, build event maps and move mConnectState. A raw connection never sets
     * state 1; only onLoginSuccess does.
     */
    private val socketEventListenerCheerful = object :
        PritaRixEventListener() {
        /**
         * 未注册的事件
         */
        override fun messageNotStatement(json: String) {
            super.messageNotStatement(json)
            socketLog("未注册声明的消息:$json", true)
        }

        override fun onLoginSuccess(token: String) {
            socketLog("socket登录成功")
            // State 1 is set only after login, not on connection, so isSocketConnect reports an
            // authenticated session.
            setMConnectState(1)
        }

        override fun onSocketConnected() {
            super.onSocketConnected()
            val eventMap = HashMap<String, String>()
            upSocketEvent(eventMap, "onSocketConnected")
            socketLog("socket链接成功")
        }

        override fun onSocketConnectionFailed(e: Exception?, info: ConnectionInfo?) {
            socketLog("socket链接失败:$e", true)
            val eventMap = HashMap<String, String>()
            // A null info, ip or message becomes an empty string, so the map holds only non-null
            // String values.
            eventMap["connectIp"] = info?.ip ?: ""
            eventMap["e"] = e?.message ?: ""
            upSocketEvent(eventMap, "onSocketConnectionFailed")
            setMConnectState(0)
        }

        override fun onSocketConnectionSuccess(info: ConnectionInfo?) {
            super.onSocketConnectionSuccess(info)
            info?.let {
                val eventMap = HashMap<String, String>()
                eventMap["connectIp"] = it.ip ?: ""
                upSocketEvent(eventMap, "onSocketConnectionSuccess")
            }
        }

        override fun onSocketDisConnected(info: ConnectionInfo?, e: Exception?) {
            super.onSocketDisConnected(info, e)
            setMConnectState(0)
            val eventMap = HashMap<String, String>()
            eventMap["onSocketDisconnection"] = info?.ip ?: ""
            if (e != null) {
                eventMap["Exception"] = e.message ?: ""
            }
            upSocketEvent(eventMap, "onSocketDisconnection")
        }

        override fun onSocketStartReconnect() {
            super.onSocketStartReconnect()
            socketLog("socket 开始重新链接")
            // State 3 makes init return early, so an ongoing reconnect is not replaced by a fresh
            // socket.
            setMConnectState(3)
        }

        override fun onTokenIncorrect() {
            socketLog("socket验证token失效", true)
            val eventMap = HashMap<String, String>()
            upSocketEvent(eventMap, "onTokenIncorrect")
            // init's guard does not block state 2, so a later init with a new token can start a
            // new session.
            setMConnectState(2)
        }

        override fun onTokenInvalid() {
            socketLog("socket token被挤掉", true)
            val eventMap = HashMap<String, String>()
            upSocketEvent(eventMap, "onTokenInvalid")
            setMConnectState(2)
        }

        // This single-argument overload makes the same reset to state 0 but records no IP and logs
        // the exception as an error.
        override fun onSocketDisConnected(e: Exception?) {
            socketLog("socket断开链接:$e", true)
            setMConnectState(0)
            val eventMap = HashMap<String, String>()
            if (e != null) {
                eventMap["Exception"] = e.message ?: ""
            }
            upSocketEvent(eventMap, "onSocketDisconnection")
        }

    }

    /**
     * Only stamps the callback name under the eventType key; this method does nothing else with
     * the map.
     */
    private fun upSocketEvent(eventMap: HashMap<String, String>, eventName: String) {
        eventMap["eventType"] = eventName
    }

    /**
     * socket 状态码
     * 登录成功 1
     * 登录失败或被挤爆 2
     * 连接重试 3
     * 离线 0
     */
    private var mConnectState = 0

    /**
     * True only for state 1, so a reconnecting socket (state 3) counts as not connected.
     */
    fun isSocketConnect(): Boolean = mConnectState == 1

    fun getMConnectState(): Int = mConnectState

    fun setMConnectState(connectState: Int) {
        this.mConnectState = connectState
    }

    /**
     * 监听server发过来的消息
     */
    fun registerMessageReceiveListenerCheerful(messageReceiveListener: Cheerful_OnReceiveMessageListener) {
        socketReceiverCheerful.registerMessageReceiveListener(messageReceiveListener)
    }

    /**
     * 取消监听
     */
    fun unregisterMessageReceiveListenerCheerful(messageReceiveListener: Cheerful_OnReceiveMessageListener) {
        socketReceiverCheerful.unregisterMessageReceiveListener(messageReceiveListener)
    }

    /**
     * 断开链接
     */
    fun disconnectCheerful() {
        socketLog("断开连接")
        mConnectState = 0
        LavSocket.disConnect()
        socketReceiverCheerful.clearReceiverListener()
    }

    fun reConnectCheerful() {
        // A logged-out user gets no reconnect, matching the login check in init.
        if (!Cheerful_UserManager.isLoginCheerful()) return
        LavSocket.reConnectDelay()
        socketLog("重新连接 ${LavSocketImpl.instance.isConnected()}")
    }

    /**
     * 初始化
     * @param userId 用户ID
     * @param appId 用户APPID
     * @param token 用户SocketToken
     */
    fun init(appId: String?, userId: String?, token: String?) {
        // For example, state 1 or 3 returns at once, while states 0 and 2 go on to the login and
        // credential checks.
        if (mConnectState == 1 || mConnectState == 3) return
        if (!Cheerful_UserManager.isLoginCheerful()) return
        // Any null or empty credential aborts silently, with no log and no state change.
        if (userId.isNullOrEmpty() || appId.isNullOrEmpty() || token.isNullOrEmpty()) return
        socketLog("socket登录：userId = $userId,appId = $appId")
        // The port setting defaults to "8888". toInt throws NumberFormatException if the
        // configured value is not numeric.
        val socketConfig: SocketConfig =
            SocketConfig.TcpBuilder(
                CheerfulApp.application,
                Cheerful_GlobalConst.appSocketUrl,
                Cheerful_GlobalConst.setting("cheerful.socketPort", "8888").toInt()
            )
                .userId(userId)
                .appId(appId)
                .token(token)
                .appKey(Cheerful_GlobalConst.appKey)//应用标识
                .pulseFrequency(5000L)//心跳包频率
                .pulseFeedLoseTimes(15)//心跳包没有回执次数
                .timeOutSeconds(5)//socket请求token超时时间
                .reconnectMaxTime(10)//重连最大次数
                .reconnectDelayTime(1000L)//重连延时时间
                .originIp(Cheerful_ConfigUtils.getConfigByKey("socket_connection_ip"))
                .statementListener(socketEventListenerCheerful)//回调
                .build()
        LavSocket.initSocket(socketConfig)
        // The receiver is removed before it is registered, so a repeated init call does not leave
        // it attached twice.
        LavSocketImpl.instance.removeProvider(socketReceiverCheerful)
        LavSocket.registerMessageAndReceiver(socketReceiverCheerful)
    }

    fun socketLog(info: Any?, isError: Boolean = false) {
        if (info == null) return
        // Both branches log under the same "convertToObject" tag; isError only picks the
        // error-level call.
        if (isError) llloge(info.toString(), "convertToObject") else lllog(info.toString(), "convertToObject")
    }
}
