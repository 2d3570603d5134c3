/*
 * Defines a connector over message type T: it is configured through init, it connects, disconnects
 * and reconnects, it registers or removes receiver providers, and it sends T.
 */
package com.pritarix.api

import com.pritarix.LavSocketReceiver
import com.pritarix.SocketConfig
import receiver.ProviderRemovable

interface Cheerful_ITCPConnector<T> {
    fun init(config: SocketConfig)
    fun disConnect()
    fun reConnect()
    fun connect()
    fun removeProvider(provider: ProviderRemovable?)
    fun registerMessageAndReceiver(provider: LavSocketReceiver?)
    fun isConnected(): Boolean
    fun send(msg: T)
}
