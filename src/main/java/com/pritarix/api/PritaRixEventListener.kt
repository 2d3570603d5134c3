/*
 * Base class for socket and login callbacks. The three login outcomes must be implemented, while
 * the connection, reconnect and unhandled-message hooks do nothing by default, so a subclass
 * overrides only the hooks it needs.
 */
package com.pritarix.api

import com.pritarix.cheerful_core.client.sdk.client.ConnectionInfo

abstract class PritaRixEventListener {
    abstract fun onLoginSuccess(token: String)
    abstract fun onTokenIncorrect()
    abstract fun onTokenInvalid()
    open fun onSocketDisConnected(connectionInfo: ConnectionInfo?, exception: Exception?) {

    }
    open fun onSocketDisConnected(exception: Exception?) {

    }
    open fun onSocketConnected() {

    }
    open fun onSocketConnectionSuccess(connectionInfo: ConnectionInfo?) {}
    open fun onSocketConnectionFailed(exception: Exception?, connectionInfo: ConnectionInfo?) {}
    open fun onSocketStartReconnect() {}
    open fun messageNotStatement(json: String) {}
}
