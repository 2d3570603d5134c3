package com.pritarix.cheerful_core.client.sdk.client.connection;

import com.pritarix.cheerful_core.client.sdk.client.ConnectionInfo;
import com.pritarix.cheerful_core.core.iocore.interfaces.IPulseSendable;
import com.pritarix.cheerful_core.core.iocore.interfaces.ISendable;
import com.pritarix.cheerful_core.core.pojo.OriginalData;

import java.util.LinkedHashSet;
import java.util.Set;

import socket.ParserBase;

/**
 * Base of a reconnection policy: set in OkSocketOptions, attached to the ConnectionManager by
 * setOptions and told of every connection event like any adapted listener. Disconnects caused by
 * an exception of a class in mIgnoreDisconnectExceptionList (or a subclass) are not to be
 * reconnected; after detach() the policy gives up.
 */
public abstract class AbsReconnectionManager implements ParserBase {

    protected volatile ConnectionManager mConnectionManager;

    protected final Set<Class<? extends Exception>> mIgnoreDisconnectExceptionList = new LinkedHashSet<>();

    protected volatile boolean mDetach;

    public synchronized void attach(ConnectionManager connectionManager) {
        mConnectionManager = connectionManager;
        mDetach = false;
    }

    public synchronized void detach() {
        mDetach = true;
    }

    @Override
    public void onSocketIOThreadStart(String action) {
    }

    @Override
    public void onSocketIOThreadShutdown(String action, Exception e) {
    }

    @Override
    public void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data) {
    }

    @Override
    public void onSocketWriteResponse(ConnectionInfo info, String action, ISendable data) {
    }

    @Override
    public void onPulseSend(ConnectionInfo info, IPulseSendable data) {
    }

    @Override
    public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
    }

    @Override
    public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
    }

    @Override
    public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
    }
}
