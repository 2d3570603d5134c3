/*
 * Static entry point: initSocket validates the config and hands it to the LavSocketImpl singleton,
 * and the other calls forward to that same instance.
 */
package com.pritarix

class LavSocket private constructor() {
    companion object {
        const val TAG = "LavOkSocket"

        @Synchronized
        fun initSocket(socketConfig: SocketConfig?) {
            // Fields are checked in the order context, ip, userId, appId, token, and the first
            // null one throws. The method is synchronized, so concurrent inits run one at a time.
            if (socketConfig == null) {
                throw RuntimeException("socketConfig is null , please set socketConfig")
            } else {
                if (socketConfig.mContext == null) {
                    throw RuntimeException("context is null , please set ip")
                }
                if (socketConfig.mIp == null) {
                    throw RuntimeException("Ip is null , please set ip")
                }
                if (socketConfig.mUserId == null) {
                    throw RuntimeException("userId is null , please set userId")
                }
                if (socketConfig.mAppId == null) {
                    throw RuntimeException("appId is null , please set appId")
                }
                if (socketConfig.mToken == null) {
                    throw RuntimeException("token is null , please set token")
                }
                LavSocketImpl.instance.init(socketConfig)
            }
        }

        fun connect() {
            // Any exception from connect is swallowed, so callers get no failure signal here.
            runCatching { LavSocketImpl.instance.connect() }
        }

        fun disConnect() {
            LavSocketImpl.instance.disConnect()
        }

        fun reConnectDelay() {
            // Schedules a delayed reconnect through the reconnection manager, and does nothing
            // before init.
            LavSocketImpl.instance.reConnect()
        }

        fun registerMessageAndReceiver(lavSocketReceiver: LavSocketReceiver) {
            LavSocketImpl.instance.registerMessageAndReceiver(lavSocketReceiver)
        }
    }
}
