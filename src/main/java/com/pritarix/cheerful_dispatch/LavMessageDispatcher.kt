/*
 * Passes each non-null message to the receiver that every valid provider returns for the message's
 * runtime class. A null or empty provider list, an invalid provider or a missing receiver means no
 * delivery.
 */
package com.pritarix.cheerful_dispatch

import receiver.ReceiverProviderManager

class LavMessageDispatcher(receiverProviderManager: ReceiverProviderManager?) :
    MessageDispatcher(receiverProviderManager) {
    override fun dispatch(clientMessage: Any?) {
        if (clientMessage == null) return
        val providerList = receiverProviderManager.providers
        if (providerList.isNullOrEmpty()) {
            return
        }
        for (provider in providerList) {
            if (!provider.valid()) {
                continue
            }
            val receiver = provider.optReceiver(clientMessage.javaClass)
            receiver?.onReceive(clientMessage)
        }
    }
}
