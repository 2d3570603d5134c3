/*
 * Base for dispatchers. Subclasses implement dispatch and use the ReceiverProviderManager passed
 * to the constructor, which they reach through a protected field.
 */
package com.pritarix.cheerful_dispatch;

import receiver.ReceiverProviderManager;

public abstract class MessageDispatcher {


    protected ReceiverProviderManager receiverProviderManager;

    public MessageDispatcher(ReceiverProviderManager receiverProviderManager) {
        this.receiverProviderManager = receiverProviderManager;
    }

    public abstract void dispatch(Object pocket);
}
