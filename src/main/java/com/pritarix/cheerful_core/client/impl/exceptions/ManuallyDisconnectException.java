package com.pritarix.cheerful_core.client.impl.exceptions;

/**
 * Cause of a disconnect asked for by the app (ConnectionManager.disconnect()); it never leads to a
 * reconnect.
 */
public class ManuallyDisconnectException extends RuntimeException {

    public ManuallyDisconnectException() {
        super("disconnected by the app");
    }
}
