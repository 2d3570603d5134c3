package com.pritarix.cheerful_core.client.sdk.client.connection;

import com.pritarix.cheerful_core.common.basic.LoopThread;
import com.pritarix.cheerful_core.core.iocore.interfaces.IPulseSendable;

import java.io.IOException;

/**
 * Heartbeat of one connection: once started it sends the pulse message every pulseFrequency ms.
 * Each pulse sent counts one, each pulse reply (onPulseResponse) sets the count back to 0; when
 * pulseFeedLoseTimes pulses in a row are left unanswered, the connection is closed with an
 * IOException, which the reconnection manager treats as a drop.
 */
public class PulseManager {

    private final ConnectionManager mConnectionManager;
    private volatile IPulseSendable mPulseMessage;
    private volatile int mLoseTimes;

    private final LoopThread mPulseThread = new LoopThread() {
        @Override
        protected void runInLoopThread() throws Exception {
            int allowed = mConnectionManager.getOption().getPulseFeedLoseTimes();
            if (mLoseTimes >= allowed) {
                mConnectionManager.disconnect(new IOException("no pulse reply " + mLoseTimes + " times"));
                return;
            }
            IPulseSendable pulse = mPulseMessage;
            if (pulse != null) {
                mLoseTimes++;
                mConnectionManager.send(pulse);
            }
            Thread.sleep(mConnectionManager.getOption().getPulseFrequency());
        }

        @Override
        protected void loopFinish(Exception e) {
        }
    };

    PulseManager(ConnectionManager connectionManager) {
        this.mConnectionManager = connectionManager;
    }

    public void setPulseMessage(IPulseSendable pulseMessage) {
        this.mPulseMessage = pulseMessage;
    }

    /**
     * Starts the heartbeat, or starts it over (count 0, first pulse now) when it already runs.
     */
    public synchronized void start() {
        stop();
        mLoseTimes = 0;
        mPulseThread.start();
    }

    public void onPulseResponse() {
        mLoseTimes = 0;
    }

    synchronized void stop() {
        mPulseThread.shutdown();
    }
}
