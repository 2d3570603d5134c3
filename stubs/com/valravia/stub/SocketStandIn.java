// Stand-in for the push server (socket): a local TCP server speaking the app's frame format and XXTEA.
package com.valravia.stub;

import com.pritarix.cheerful_utils.CRC16Util;
import com.pritarix.cheerful_utils.TeaUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Listens on a free port of this machine's loopback address (the same one for every stand-in of a
 * run, see port()) and writes that port into the setting "cheerful.socketPort" that
 * PritaRixClientManager reads (the host is the setting "cheerful.host" of Cheerful_GlobalConst).
 * <p>
 * Frames both ways: CC CC, int32 total length, version 01, uint16 command, uint16 sequence, 4 zero
 * bytes, body, CRC16Util over the bytes from offset 2 up to the CRC. It answers login (0x0001) with
 * 0x8001 {code 0, encryptKey: a new random key of the session}, each heartbeat (0x0002) with
 * 0x8002 {} (both replies plain), records each ack (0x8999 {msgId}), and sends 0x0999 pushes
 * {msgId, msgType, content, droppable} when push() is called (and for the pushes that the backend
 * stand-in relays from its writes, through every stand-in running). All bodies but login and the two
 * replies are XXTEA (TeaUtil) with the session key. A frame with a wrong CRC is answered with
 * code 3 when it is a login and skipped otherwise.
 */
public final class SocketStandIn implements Closeable {

    public static final String PORT_SETTING = "cheerful.socketPort";

    private static final int HEADER = 15;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final List<SocketStandIn> RUNNING = new CopyOnWriteArrayList<>();

    private final ServerSocket server;
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    private final List<String> acks = new CopyOnWriteArrayList<>();
    private final AtomicInteger logins = new AtomicInteger();
    private final AtomicInteger heartbeats = new AtomicInteger();
    private final AtomicInteger sequence = new AtomicInteger();

    private SocketStandIn(ServerSocket server) {
        this.server = server;
        Thread acceptor = new Thread(this::acceptLoop, "socket-stand-in");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /**
     * The port that the app's socket setting names; on first use a free port of this machine is
     * chosen and set. The app's socket keeps the first address it is given for the whole process
     * (LavSocketImpl.init), so every stand-in of one run listens on this port.
     */
    public static synchronized int port() throws IOException {
        String port = System.getProperty(PORT_SETTING);
        if (port == null) {
            try (ServerSocket probe = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
                port = String.valueOf(probe.getLocalPort());
            }
            System.setProperty(PORT_SETTING, port);
        }
        return Integer.parseInt(port);
    }

    /**
     * Starts a stand-in on port() (on another free port if that one is taken) and points the app's
     * socket port setting at it.
     */
    public static SocketStandIn start() throws IOException {
        ServerSocket server;
        try {
            server = bind(port());
        } catch (IOException e) {
            server = bind(0);
        }
        SocketStandIn standIn = new SocketStandIn(server);
        System.setProperty(PORT_SETTING, String.valueOf(standIn.getPort()));
        RUNNING.add(standIn);
        return standIn;
    }

    private static ServerSocket bind(int port) throws IOException {
        ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        return server;
    }

    public int getPort() {
        return server.getLocalPort();
    }

    /** Logins answered with success since the start. */
    public int logins() {
        return logins.get();
    }

    /** Heartbeats answered since the start. */
    public int heartbeats() {
        return heartbeats.get();
    }

    /** msgIds of the acks received, in order (a repeated ack appears again). */
    public List<String> acks() {
        return new ArrayList<>(acks);
    }

    /** Connections now open that have logged in. */
    public int loggedInSessions() {
        int n = 0;
        for (Session s : sessions) {
            if (s.key != null) {
                n++;
            }
        }
        return n;
    }

    /** Pushes content (a JSON text) of msgType to every logged-in session, under a new msgId. */
    public String push(int msgType, String content) {
        String msgId = UUID.randomUUID().toString();
        push(msgId, msgType, content, false);
        return msgId;
    }

    /** Pushes a message with the given msgId (send one twice to repeat it). */
    public void push(String msgId, int msgType, String content, boolean droppable) {
        JSONObject body = new JSONObject();
        try {
            body.put("msgId", msgId);
            body.put("msgType", msgType);
            body.put("content", content);
            body.put("droppable", droppable);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        for (Session s : sessions) {
            if (s.key != null) {
                s.send(0x0999, body.toString(), true);
            }
        }
    }

    /** Has every stand-in running push content of msgType (a push that a backend write announces). */
    static void relay(int msgType, String content) {
        for (SocketStandIn s : RUNNING) {
            s.push(msgType, content);
        }
    }

    /** Closes every open connection from the server side (the app sees a dropped connection). */
    public void dropConnections() {
        for (Session s : sessions) {
            s.close();
        }
    }

    @Override
    public void close() {
        RUNNING.remove(this);
        try {
            server.close();
        } catch (IOException ignored) {
        }
        dropConnections();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Session session = new Session(server.accept());
                sessions.add(session);
                Thread t = new Thread(session, "socket-stand-in-session");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private final class Session implements Runnable {
        private final Socket socket;
        private volatile String key;

        Session(Socket socket) {
            this.socket = socket;
        }

        @Override
        public void run() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (true) {
                    byte[] head = new byte[HEADER];
                    in.readFully(head);
                    ByteBuffer h = ByteBuffer.wrap(head);
                    int length = h.getInt(2);
                    int command = h.getShort(7) & 0xFFFF;
                    byte[] frame = new byte[length];
                    System.arraycopy(head, 0, frame, 0, HEADER);
                    in.readFully(frame, HEADER, length - HEADER);
                    byte[] crc = CRC16Util.computeCrc(frame, 2, length - 4);
                    boolean crcOk = crc[0] == frame[length - 2] && crc[1] == frame[length - 1];
                    byte[] body = new byte[length - HEADER - 2];
                    System.arraycopy(frame, HEADER, body, 0, body.length);
                    if (command == 0x0001) {
                        login(crcOk ? body : null);
                    } else if (crcOk && key != null) {
                        String text = new String(TeaUtil.decrypt(body, key.getBytes()), StandardCharsets.UTF_8);
                        if (command == 0x0002) {
                            heartbeats.incrementAndGet();
                            send(0x8002, "{}", false);
                        } else if (command == 0x8999) {
                            acks.add(new JSONObject(text).optString("msgId"));
                        }
                    }
                }
            } catch (IOException | JSONException e) {
                close();
            }
        }

        private void login(byte[] body) throws JSONException {
            JSONObject reply = new JSONObject();
            if (body == null) {
                reply.put("code", 3);
                reply.put("errMsg", "crc error");
            } else {
                JSONObject auth = new JSONObject(new String(body, StandardCharsets.UTF_8));
                boolean complete = !auth.optString("userId").isEmpty() && !auth.optString("token").isEmpty();
                reply.put("code", complete ? 0 : 1);
                if (complete) {
                    StringBuilder k = new StringBuilder();
                    for (int i = 0; i < 16; i++) {
                        k.append((char) ('a' + RANDOM.nextInt(26)));
                    }
                    key = k.toString();
                    reply.put("encryptKey", key);
                    logins.incrementAndGet();
                } else {
                    reply.put("errMsg", "param error");
                }
            }
            send(0x8001, reply.toString(), false);
        }

        synchronized void send(int command, String text, boolean encrypted) {
            byte[] body = text.getBytes(StandardCharsets.UTF_8);
            if (encrypted) {
                body = TeaUtil.encrypt(body, key.getBytes());
            }
            int length = HEADER + body.length + 2;
            ByteBuffer frame = ByteBuffer.allocate(length);
            frame.put((byte) 0xCC).put((byte) 0xCC).putInt(length).put((byte) 0x01)
                    .putShort((short) command).putShort((short) (sequence.incrementAndGet() & 0xFFFF)).putInt(0)
                    .put(body);
            frame.put(CRC16Util.computeCrc(frame.array(), 2, length - 4));
            try {
                OutputStream out = socket.getOutputStream();
                out.write(frame.array());
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            sessions.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
