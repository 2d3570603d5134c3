package com.pritarix.cheerful_core.client.sdk.client;

import com.pritarix.cheerful_core.client.sdk.client.connection.AbsReconnectionManager;

import java.nio.ByteOrder;

import decode.IntDecoder;

/**
 * Settings of one socket connection, made with Builder. Frequencies and intervals are in
 * milliseconds, the connect timeout and the reconnect interval in seconds, buffer sizes in bytes.
 */
public final class OkSocketOptions {

    /**
     * How the connection's IO runs: DUPLEX = a reader thread and a writer thread of their own.
     */
    public enum IOThreadMode {
        DUPLEX
    }

    private AbsReconnectionManager mReconnectionManager;
    private IOThreadMode mIOThreadMode = IOThreadMode.DUPLEX;
    private IntDecoder mHeaderParser;
    private long mPulseFrequency = 5000L;
    private int mPulseFeedLoseTimes = 5;
    private int mConnectTimeout = 5;
    private boolean mConnectionKeepAlive = true;
    private ByteOrder mReadByteOrder = ByteOrder.BIG_ENDIAN;
    private ByteOrder mWriteByteOrder = ByteOrder.BIG_ENDIAN;
    private int mReadBufferSize = 50;
    private int mWriteBufferSize = 100;
    private long mSendIntervalMillis = 0L;
    private long mReconnectIntervalSeconds = 1L;

    private OkSocketOptions() {
    }

    public AbsReconnectionManager getReconnectionManager() {
        return mReconnectionManager;
    }

    /**
     * Reconnecting is on when a reconnection manager is set.
     */
    public boolean isReconnectionEnabled() {
        return mReconnectionManager != null;
    }

    public IntDecoder getHeaderParser() {
        return mHeaderParser;
    }

    public long getPulseFrequency() {
        return mPulseFrequency;
    }

    public int getPulseFeedLoseTimes() {
        return mPulseFeedLoseTimes;
    }

    public int getConnectTimeout() {
        return mConnectTimeout;
    }

    public boolean isConnectionKeepAlive() {
        return mConnectionKeepAlive;
    }

    public ByteOrder getReadByteOrder() {
        return mReadByteOrder;
    }

    public int getReadBufferSize() {
        return mReadBufferSize;
    }

    public int getWriteBufferSize() {
        return mWriteBufferSize;
    }

    public long getSendIntervalMillis() {
        return mSendIntervalMillis;
    }

    /**
     * The least wait before a reconnect attempt, in seconds.
     */
    public long getReconnectIntervalSeconds() {
        return mReconnectIntervalSeconds;
    }

    public static final class Builder {
        private final OkSocketOptions mOptions = new OkSocketOptions();

        public Builder setReconnectionManager(AbsReconnectionManager reconnectionManager) {
            mOptions.mReconnectionManager = reconnectionManager;
            return this;
        }

        public Builder setIOThreadMode(IOThreadMode ioThreadMode) {
            mOptions.mIOThreadMode = ioThreadMode;
            return this;
        }

        /**
         * Reads a frame's header and gives the byte count that follows it.
         */
        public Builder setHeaderParser(IntDecoder headerParser) {
            mOptions.mHeaderParser = headerParser;
            return this;
        }

        public Builder setPulseFrequency(long pulseFrequency) {
            mOptions.mPulseFrequency = pulseFrequency;
            return this;
        }

        /**
         * Pulses left unanswered in a row after which the connection counts as dead.
         */
        public Builder setPulseFeedLoseTimes(int pulseFeedLoseTimes) {
            mOptions.mPulseFeedLoseTimes = pulseFeedLoseTimes;
            return this;
        }

        public Builder setConnectTimeout(int connectTimeoutSeconds) {
            mOptions.mConnectTimeout = connectTimeoutSeconds;
            return this;
        }

        public Builder setConnectionKeepAlive(boolean keepAlive) {
            mOptions.mConnectionKeepAlive = keepAlive;
            return this;
        }

        public Builder setReadByteOrder(ByteOrder readByteOrder) {
            mOptions.mReadByteOrder = readByteOrder;
            return this;
        }

        public Builder setWriteByteOrder(ByteOrder writeByteOrder) {
            mOptions.mWriteByteOrder = writeByteOrder;
            return this;
        }

        public Builder setReadBufferSize(int readBufferSize) {
            mOptions.mReadBufferSize = readBufferSize;
            return this;
        }

        public Builder setWriteBufferSize(int writeBufferSize) {
            mOptions.mWriteBufferSize = writeBufferSize;
            return this;
        }

        /**
         * Pause of the writer thread after each message it writes.
         */
        public Builder setSendIntervalMillis(long sendIntervalMillis) {
            mOptions.mSendIntervalMillis = sendIntervalMillis;
            return this;
        }

        public OkSocketOptions build() {
            return mOptions;
        }
    }
}
