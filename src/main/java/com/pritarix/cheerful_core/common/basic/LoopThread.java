package com.pritarix.cheerful_core.common.basic;

/**
 * A thread that calls runInLoopThread() over and over until shutdown. start() after a shutdown
 * begins a new thread, so one LoopThread can run many times; a run that a newer start() replaced
 * stops at its next turn. An exception thrown by a turn ends the loop. loopFinish gets the
 * exception given to shutdown(Exception), else the one that ended the loop, else null.
 */
public abstract class LoopThread implements Runnable {

    private volatile Thread mThread;
    private volatile boolean mShutdown = true;
    private volatile Exception mShutdownException;

    protected void beforeLoop() throws Exception {
    }

    protected abstract void runInLoopThread() throws Exception;

    protected abstract void loopFinish(Exception e);

    public synchronized void start() {
        if (!mShutdown) {
            return;
        }
        mShutdown = false;
        mShutdownException = null;
        mThread = new Thread(this, getClass().getSimpleName());
        mThread.start();
    }

    @Override
    public final void run() {
        Thread current = Thread.currentThread();
        Exception error = null;
        try {
            beforeLoop();
            while (!mShutdown && mThread == current) {
                runInLoopThread();
            }
        } catch (Exception e) {
            error = e;
        } finally {
            Exception cause;
            synchronized (this) {
                boolean ownRun = mThread == current;
                cause = ownRun && mShutdownException != null ? mShutdownException : error;
                if (ownRun) {
                    mShutdown = true;
                }
            }
            loopFinish(cause);
        }
    }

    public synchronized void shutdown() {
        shutdown(null);
    }

    /**
     * Stops the loop; a thread waiting inside a turn is interrupted (unless it is the caller).
     */
    public synchronized void shutdown(Exception e) {
        if (e != null && mShutdownException == null) {
            mShutdownException = e;
        }
        mShutdown = true;
        Thread thread = mThread;
        if (thread != null && thread != Thread.currentThread()) {
            thread.interrupt();
        }
    }

    public boolean isShutdown() {
        return mShutdown;
    }
}
