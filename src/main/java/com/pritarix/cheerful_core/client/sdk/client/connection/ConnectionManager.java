package com.pritarix.cheerful_core.client.sdk.client.connection;

import com.pritarix.ConstantsKt;
import com.pritarix.cheerful_core.client.impl.exceptions.ManuallyDisconnectException;
import com.pritarix.cheerful_core.client.sdk.client.ConnectionInfo;
import com.pritarix.cheerful_core.client.sdk.client.OkSocketOptions;
import com.pritarix.cheerful_core.common.basic.LoopThread;
import com.pritarix.cheerful_core.core.exceptions.ReadException;
import com.pritarix.cheerful_core.core.iocore.interfaces.IPulseSendable;
import com.pritarix.cheerful_core.core.iocore.interfaces.ISendable;
import com.pritarix.cheerful_core.core.pojo.OriginalData;
import com.pritarix.cheerful_utils.CRC16Util;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import decode.IntDecoder;
import socket.ParserBase;
import transport.SocketActions;
import util.Logger;

/**
 * One TCP connection (java.net.Socket) to connectionInfo. connect() opens it on a thread of its
 * own; once open, a reader thread reads frames (header by the header parser, then the rest it
 * names: body and the 2 CRC bytes) and a writer thread writes the queued messages. Every adapted
 * listener hears each event, on the thread where it happens. The connection ends by disconnect()
 * (cause ManuallyDisconnectException), by a read or write error, or by the pulse manager when
 * pulses go unanswered.
 */
public class ConnectionManager {

    public static final String ACTION_CONNECTION_SUCCESS = "action_connection_success";
    public static final String ACTION_CONNECTION_FAILED = "action_connection_failed";
    public static final String ACTION_DISCONNECTION = "action_disconnection";
    public static final String ACTION_READ_THREAD_START = "action_read_thread_start";
    public static final String ACTION_READ_THREAD_SHUTDOWN = "action_read_thread_shutdown";
    public static final String ACTION_WRITE_THREAD_START = "action_write_thread_start";
    public static final String ACTION_WRITE_THREAD_SHUTDOWN = "action_write_thread_shutdown";

    private volatile ConnectionInfo mConnectionInfo;
    private volatile OkSocketOptions mOption;
    private final List<ParserBase> mParsers = new CopyOnWriteArrayList<>();
    private final PulseManager mPulseManager = new PulseManager(this);
    private final LinkedBlockingQueue<ISendable> mSendQueue = new LinkedBlockingQueue<>();

    private volatile Socket mSocket;
    private volatile boolean mConnecting;
    private LoopThread mReader;
    private LoopThread mWriter;

    public ConnectionManager(ConnectionInfo connectionInfo) {
        this.mConnectionInfo = connectionInfo;
    }

    /**
     * Takes the options; their reconnection manager is attached to this connection and hears its
     * events.
     */
    public ConnectionManager setOptions(OkSocketOptions options) {
        this.mOption = options;
        AbsReconnectionManager reconnectionManager = options.getReconnectionManager();
        if (reconnectionManager != null) {
            reconnectionManager.attach(this);
            adapt(reconnectionManager);
        }
        return this;
    }

    public OkSocketOptions getOption() {
        return mOption;
    }

    public ConnectionInfo getConnectionInfo() {
        return mConnectionInfo;
    }

    /**
     * The next connect() goes to info.
     */
    public void switchConnectionInfo(ConnectionInfo info) {
        this.mConnectionInfo = info;
    }

    public void adapt(ParserBase parser) {
        if (!mParsers.contains(parser)) {
            mParsers.add(parser);
        }
    }

    public PulseManager getPulseManager() {
        return mPulseManager;
    }

    public boolean isConnected() {
        Socket socket = mSocket;
        return socket != null && socket.isConnected() && !socket.isClosed();
    }

    /**
     * Opens the connection in the background; does nothing while connected or connecting.
     * The outcome comes as onSocketConnectionSuccess or onSocketConnectionFailed.
     */
    public synchronized void connect() {
        if (isConnected() || mConnecting) {
            return;
        }
        mConnecting = true;
        final ConnectionInfo info = mConnectionInfo;
        new Thread(new Runnable() {
            @Override
            public void run() {
                open(info);
            }
        }, "socket-connect").start();
    }

    private void open(ConnectionInfo info) {
        Socket socket = new Socket();
        try {
            socket.setKeepAlive(mOption.isConnectionKeepAlive());
            socket.connect(new InetSocketAddress(info.getIp(), info.getPort()), mOption.getConnectTimeout() * 1000);
        } catch (Exception e) {
            closeQuietly(socket);
            mConnecting = false;
            for (ParserBase parser : mParsers) {
                parser.onSocketConnectionFailed(info, ACTION_CONNECTION_FAILED, e);
            }
            return;
        }
        synchronized (this) {
            mSendQueue.clear();
            mSocket = socket;
            mReader = new Reader(socket, info);
            mWriter = new Writer(socket, info);
            mConnecting = false;
        }
        mReader.start();
        mWriter.start();
        for (ParserBase parser : mParsers) {
            parser.onSocketConnectionSuccess(info, ACTION_CONNECTION_SUCCESS);
        }
    }

    /**
     * Closes the connection with cause ManuallyDisconnectException, so no reconnect follows.
     */
    public void disconnect() {
        disconnect(new ManuallyDisconnectException());
    }

    void disconnect(Exception cause) {
        disconnect(null, cause);
    }

    /**
     * As disconnect(cause), but only while expected (when not null) is still the current socket.
     */
    private void disconnect(Socket expected, Exception cause) {
        Socket socket;
        LoopThread reader;
        LoopThread writer;
        synchronized (this) {
            socket = mSocket;
            if (socket == null || (expected != null && socket != expected)) {
                return;
            }
            mSocket = null;
            reader = mReader;
            writer = mWriter;
        }
        mPulseManager.stop();
        reader.shutdown(cause);
        writer.shutdown(cause);
        closeQuietly(socket);
        ConnectionInfo info = mConnectionInfo;
        for (ParserBase parser : mParsers) {
            parser.onSocketDisconnection(info, ACTION_DISCONNECTION, cause);
        }
    }

    /**
     * Queues the message for the writer thread; without a connection it is dropped.
     */
    public void send(ISendable sendable) {
        if (!isConnected()) {
            return;
        }
        mSendQueue.offer(sendable);
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Reads frames as AbsMessage writes them: the header (size of the header parser), then the
     * count it gives, which is the body and the 2 CRC bytes. The CRC (CRC16Util over the frame from
     * offset 2 up to the CRC) is checked and taken off: the listeners get header and body.
     */
    private final class Reader extends LoopThread {
        private final Socket mReadSocket;
        private final ConnectionInfo mInfo;
        private InputStream mInput;

        Reader(Socket socket, ConnectionInfo info) {
            this.mReadSocket = socket;
            this.mInfo = info;
        }

        @Override
        protected void beforeLoop() throws Exception {
            mInput = mReadSocket.getInputStream();
            for (ParserBase parser : mParsers) {
                parser.onSocketIOThreadStart(ACTION_READ_THREAD_START);
            }
        }

        @Override
        protected void runInLoopThread() throws Exception {
            IntDecoder headerParser = mOption.getHeaderParser();
            byte[] head = new byte[headerParser.getSize()];
            readFully(head);
            int restLength = headerParser.readInt(head, mOption.getReadByteOrder());
            int tail = ConstantsKt.TAIL_LENGTH;
            if (restLength < tail) {
                throw new ReadException("frame without CRC, rest length " + restLength);
            }
            byte[] rest = new byte[restLength];
            readFully(rest);
            int bodyLength = restLength - tail;
            byte[] frame = new byte[head.length + bodyLength];
            System.arraycopy(head, 0, frame, 0, head.length);
            System.arraycopy(rest, 0, frame, head.length, bodyLength);
            byte[] crc = CRC16Util.computeCrc(frame, 2, frame.length - 2);
            if (crc[0] != rest[bodyLength] || crc[1] != rest[bodyLength + 1]) {
                Logger.error("socket frame with a wrong CRC dropped");
                return;
            }
            OriginalData data = new OriginalData();
            data.setHeadBytes(head);
            data.setBodyBytes(Arrays.copyOf(rest, bodyLength));
            for (ParserBase parser : mParsers) {
                parser.onSocketReadResponse(mInfo, SocketActions.ACTION_READ_COMPLETE, data);
            }
        }

        /**
         * Fills buf in steps of at most the read buffer size.
         */
        private void readFully(byte[] buf) throws IOException {
            int step = Math.max(1, mOption.getReadBufferSize());
            int off = 0;
            while (off < buf.length) {
                int n = mInput.read(buf, off, Math.min(step, buf.length - off));
                if (n < 0) {
                    throw new EOFException("socket closed by the server");
                }
                off += n;
            }
        }

        @Override
        protected void loopFinish(Exception e) {
            Exception cause = e != null ? e : new ManuallyDisconnectException();
            for (ParserBase parser : mParsers) {
                parser.onSocketIOThreadShutdown(ACTION_READ_THREAD_SHUTDOWN, cause);
            }
            disconnect(mReadSocket, cause);
        }
    }

    /**
     * Writes the queued messages one by one (each parse() is a whole frame), in steps of at most
     * the write buffer size, and waits the send interval after each.
     */
    private final class Writer extends LoopThread {
        private final Socket mWriteSocket;
        private final ConnectionInfo mInfo;
        private OutputStream mOutput;

        Writer(Socket socket, ConnectionInfo info) {
            this.mWriteSocket = socket;
            this.mInfo = info;
        }

        @Override
        protected void beforeLoop() throws Exception {
            mOutput = mWriteSocket.getOutputStream();
            for (ParserBase parser : mParsers) {
                parser.onSocketIOThreadStart(ACTION_WRITE_THREAD_START);
            }
        }

        @Override
        protected void runInLoopThread() throws Exception {
            ISendable sendable = mSendQueue.take();
            byte[] bytes = sendable.parse();
            int step = Math.max(1, mOption.getWriteBufferSize());
            for (int off = 0; off < bytes.length; off += step) {
                mOutput.write(bytes, off, Math.min(step, bytes.length - off));
            }
            mOutput.flush();
            for (ParserBase parser : mParsers) {
                if (sendable instanceof IPulseSendable) {
                    parser.onPulseSend(mInfo, (IPulseSendable) sendable);
                } else {
                    parser.onSocketWriteResponse(mInfo, SocketActions.ACTION_WRITE_COMPLETE, sendable);
                }
            }
            long interval = mOption.getSendIntervalMillis();
            if (interval > 0) {
                Thread.sleep(interval);
            }
        }

        @Override
        protected void loopFinish(Exception e) {
            Exception cause = e != null ? e : new ManuallyDisconnectException();
            for (ParserBase parser : mParsers) {
                parser.onSocketIOThreadShutdown(ACTION_WRITE_THREAD_SHUTDOWN, cause);
            }
            disconnect(mWriteSocket, cause);
        }
    }
}
