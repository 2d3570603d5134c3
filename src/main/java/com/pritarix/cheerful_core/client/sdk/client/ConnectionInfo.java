package com.pritarix.cheerful_core.client.sdk.client;

import java.io.Serializable;

/**
 * Address of the socket server, with an optional backup address that the reconnection manager
 * switches to after repeated failures.
 */
public final class ConnectionInfo implements Serializable {

    private final String mIp;
    private final int mPort;
    private ConnectionInfo mBackupInfo;

    public ConnectionInfo(String ip, int port) {
        this.mIp = ip;
        this.mPort = port;
    }

    public String getIp() {
        return mIp;
    }

    public int getPort() {
        return mPort;
    }

    public ConnectionInfo getBackupInfo() {
        return mBackupInfo;
    }

    public void setBackupInfo(ConnectionInfo backupInfo) {
        this.mBackupInfo = backupInfo;
    }

    @Override
    public String toString() {
        return mIp + ":" + mPort;
    }
}
