/*
 * Decides when and where the socket reconnects. Connection callbacks from the base manager update
 * a failure counter and either start or stop one ReconnectTestingThread. That thread waits a delay
 * and then calls connect() while the connection manager is still disconnected. After more than
 * mReconnectMaxTime failures, the manager is pointed at the backup address, and the current
 * address is first stored as that backup's own backup. The thread's monitor guards both its start
 * and its shutdown, and the inherited mDetach flag, set through setDetach, makes the loop give up.
 */
package com.pritarix

import com.pritarix.cheerful_core.client.impl.exceptions.ManuallyDisconnectException
import com.pritarix.cheerful_core.client.sdk.client.ConnectionInfo
import com.pritarix.cheerful_core.client.sdk.client.connection.AbsReconnectionManager
import com.pritarix.cheerful_core.common.basic.LoopThread
import executor.TaskExecutor
import util.Logger
import java.util.concurrent.locks.ReentrantLock

class LavReconnectManager constructor(private val socketConfig: SocketConfig) :
        AbsReconnectionManager() {
    private var mConnectionFailedTimes = 0
    @Volatile
    private var mReconnectTestingThread: ReconnectTestingThread =
            ReconnectTestingThread(socketConfig.mReconnectDelayTime)
    private var mLock = ReentrantLock(true)

    /**
     *
     * @param e 断开的原因
     * @return 是否需要重连
     */
    private fun isNeedReconnect(e: Exception?): Boolean {
        // Returns false for a null cause, a manual disconnect, or any cause whose class equals or
        // extends an entry in the inherited ignore list. For example, with IOException listed, a
        // SocketException cause returns false. The list stays locked while it is scanned.
        val ignoreDisConnectExceptionList = mIgnoreDisconnectExceptionList
        synchronized(ignoreDisConnectExceptionList) {
            if (e == null || e is ManuallyDisconnectException) {
                return false
            } else {
                with(ignoreDisConnectExceptionList) {
                    forEach {
                        if (it.isAssignableFrom(e.javaClass)) {
                            //有忽略的异常类，直接return false
                            return false
                        }
                    }
                    return true
                }
            }
        }
    }

    /**
     * 通知开始重连的回调
     */
    private fun notifyStartReconnect() {
        socketConfig.socketEventListener?.onSocketStartReconnect()
    }

    /**
     * Only stops the loop: the failure counter and the chosen address are left as they are.
     */
    @Synchronized
    private fun resetThread() {
        mReconnectTestingThread.shutdown()
    }

    override fun detach() {
        super.detach()
    }

    /**
     * Every LavReconnectManager equals every other, whatever its config or counters, and hashCode
     * returns the class hash so equal instances hash alike.
     */
    override fun equals(obj: Any?): Boolean {
        return when {
            this === obj -> {
                true
            }
            obj == null || LavReconnectManager::class.java != obj.javaClass -> {
                false
            }
            else -> {
                true
            }
        }
    }

    override fun hashCode(): Int {
        return LavReconnectManager::class.java.hashCode()
    }

    override fun onSocketConnectionFailed(
        info: ConnectionInfo,
        action: String,
        e: Exception?
    ) {
        // A failure reported with a null exception is ignored entirely: no count, no listener
        // call, no retry.
        if (e != null) {
            mConnectionFailedTimes++
            socketConfig.socketEventListener?.onSocketConnectionFailed(e, info)
            // The check runs after incrementing, so with mReconnectMaxTime 3 the fourth failure is
            // the first to switch address. The counter is not reset here, so each later failure
            // switches again.
            if (mConnectionFailedTimes > socketConfig.mReconnectMaxTime) {
                resetThread()
                val mConnectionInfo = mConnectionManager?.connectionInfo
                val mBackUpConnectionInfo = mConnectionInfo?.backupInfo
                if (mConnectionInfo != null && mBackUpConnectionInfo != null) {
                    // Copies the current address into the backup's own backup, so switching makes
                    // the old primary the next fallback and the two addresses alternate.
                    mBackUpConnectionInfo.backupInfo =
                            ConnectionInfo(mConnectionInfo.ip, mConnectionInfo.port)
                    mConnectionManager?.apply {
                        // Switches only while disconnected, holding the manager's monitor, the
                        // same lock the loop thread takes around connect().
                        if (isConnected.not()) {
                            synchronized(this) { switchConnectionInfo(mBackUpConnectionInfo) }
                        }
                        reconnectDelay()
                    }
                } else {
                    reconnectDelay()
                }
            } else {
                reconnectDelay()
            }
        }
    }

    override fun onSocketConnectionSuccess(info: ConnectionInfo, action: String) {
        socketConfig.socketEventListener?.onSocketConnectionSuccess(info)
        mConnectionFailedTimes = 0
        resetThread()
    }

    override fun onSocketDisconnection(info: ConnectionInfo, action: String, e: Exception) {
        // A disconnect that needs no reconnect stops any pending loop; the listener is told in
        // both cases, after that decision.
        if (isNeedReconnect(e)) {
            reconnectDelay()
        } else {
            resetThread()
        }
        socketConfig.socketEventListener?.onSocketDisConnected(info, e)
    }

    /**
     * 选择合适的延时时间进行重连
     */
    fun reconnectDelay() {
        println("convertToObject  mReconnectTestingThread $mReconnectTestingThread")
        // Locking the thread object shares the monitor of its @Synchronized shutdown, so the
        // isShutdown check and start cannot interleave with a stop. A thread that is already
        // running gets no second start; the remaining branches only print.
        synchronized(mReconnectTestingThread) {
            if (mReconnectTestingThread.isShutdown) {
                mReconnectTestingThread.start()
                println("parseObject  mReconnectTestingThread.start")
                println("convertToObject  mReconnectTestingThread.start")
            } else {
                if (mConnectionManager == null) {
                    println("convertToObject mReconnectTestingThread.start 4")
                } else {
                    if (mConnectionManager!!.isConnected.not()) {
                        if (mReconnectTestingThread.isShutdown) {
                            mReconnectTestingThread.start()
                            println("parseObject mReconnectTestingThread.start 2")
                            println("convertToObject mReconnectTestingThread.start 2")
                        } else {
                            println("parseObject mReconnectTestingThread.start 3")
                            println("convertToObject mReconnectTestingThread.start 3")
                        }
                    } else {
                        println("convertToObject mReconnectTestingThread.start 4")
                    }
                }
            }
        }
    }

    fun setDetach(enable: Boolean) {
        this.mDetach = enable
    }

    /**
     * 控制延时队列的开启和重连的操作
     */
    inner class ReconnectTestingThread constructor(private var mReconnectTimeDelay: Long) :
            LoopThread() {
        override fun loopFinish(e: Exception?) {

        }

        override fun beforeLoop() {
            super.beforeLoop()
            var iConnectionManager = mConnectionManager
            // Raises the delay to the option's interval and never lowers it: a configured 2000 ms
            // with reconnectIntervalSeconds 5 becomes 5000 ms.
            if (iConnectionManager != null && mReconnectTimeDelay < iConnectionManager.option.reconnectIntervalSeconds * 1000) {
                mReconnectTimeDelay = iConnectionManager.option.reconnectIntervalSeconds * 1000
            }
        }

        override fun runInLoopThread() {
            if (mDetach) {
                Logger.print("ReconnectionManager already detached by framework.We decide gave up this reconnection mission!")
                shutdown()
                return
            }
            Logger.print("Reconnect after $mReconnectTimeDelay mills ...")
            TaskExecutor.sleep(mReconnectTimeDelay)
            // Detach is checked again after the sleep, so a detach during the wait still cancels
            // this attempt.
            if (mDetach) {
                Logger.print("ReconnectionManager already detached by framework.We decide gave up this reconnection mission!")
                shutdown()
                return
            }
            // If another path connected during the sleep, the loop ends instead of reconnecting.
            if (mConnectionManager?.isConnected == true) {
                Logger.print(" isConnect : in " + mConnectionManager?.isConnected)
                shutdown()
                return
            }
            val connectionManager = mConnectionManager
            if (connectionManager != null) {
                val mConnectionManagerOption = connectionManager.option
                if (mConnectionManagerOption != null && mConnectionManagerOption.isReconnectionEnabled) {
                    val currentManager = mConnectionManager
                    if (currentManager != null) {
                        // Rechecks isConnected under the manager's monitor, which
                        // onSocketConnectionFailed also takes while switching address, so the
                        // switch and this connect() do not overlap.
                        synchronized(currentManager) {
                            if (currentManager.isConnected.not()) {
                                notifyStartReconnect()
                                currentManager.connect()
                            } else {
                                shutdown()
                            }
                        }
                    }
                    // Returns without calling shutdown, leaving the loop running after a connect
                    // attempt.
                    return
                }
            }
            // Reached when there is no manager or its options disable reconnection: the manager
            // detaches and the loop stops.
            detach()
            shutdown()
        }

        @Synchronized
        override fun shutdown() {
            super.shutdown()
        }

        @Synchronized
        override fun shutdown(e: Exception?) {
            super.shutdown(e)
        }
    }

}
