/*
 * Turns raw socket frames into objects for a MessageDispatcher and forwards connection events to
 * it. handle reads the type from the frame head and decrypts the body, except for auth and pulse
 * responses. It then parses the body with Gson into the class given through register, and may pass
 * the result through a converter from handlers. A null result goes as text to the config's event
 * listener instead of being dispatched. The connection and IO-thread callbacks each dispatch a
 * SocketConnectMessage.
 */
package dispatch;

import android.util.SparseArray;

import codec.ByteConverter;

import com.pritarix.ConstantsKt;
import com.pritarix.LavSocketImpl;
import com.pritarix.SocketConfig;
import com.pritarix.SocketConnectMessage;
import com.pritarix.cheerful_core.client.sdk.client.ConnectionInfo;
import com.pritarix.cheerful_core.core.iocore.interfaces.IPulseSendable;
import com.pritarix.cheerful_core.core.iocore.interfaces.ISendable;
import com.pritarix.cheerful_core.core.pojo.OriginalData;
import com.pritarix.cheerful_dispatch.MessageDispatcher;
import com.pritarix.cheerful_message.AbsMessage;
import com.pritarix.cheerful_message.ResMessage;
import com.pritarix.cheerful_utils.TeaUtil;
import com.google.gson.Gson;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import registry.MessageTypeRegistry;
import socket.ParserBase;
import util.Logger;

public class SocketDispatcher extends MessageHandler<OriginalData> implements ParserBase, MessageTypeRegistry {
    public static final String TAG = "b";

    /**
     * Maps a message type to its target class and is filled by register; a type missing here makes
     * handle drop the frame.
     */
    public SparseArray<Class<?>> messageTypes = new SparseArray<>();

    /**
     * Optional converters by message type, applied after Gson parsing; when this is null, parsed
     * objects are returned unconverted.
     */
    public SparseArray<MessageConverter> handlers;

    public Gson gson = new Gson();

    public SocketConfig config;

    /**
     * Ids of push messages already seen; entries are only ever added, so a repeated id skips its
     * converter.
     */
    public Set seenMsgIds = new HashSet<String>();

    public SocketDispatcher(MessageDispatcher dispatcher, SparseArray<MessageConverter> map, SocketConfig config) {
        super(dispatcher);
        this.handlers = map;
        this.config = config;
    }

    @Override
    public void register(int msgType, Class<?> cls) {
        messageTypes.put(msgType, cls);
    }

    @Override
    public void handle(OriginalData message) {
        int msgType = ByteConverter.toInt(message.getHeadBytes());
        Class<?> cls = messageTypes.get(msgType);
        // Frames of unregistered types are dropped silently, with no dispatch and no listener
        // call.
        if (cls == null) {
            return;
        }
        // Each path gets its own copy of the body, so convertToObject and notifyUnhandled work on
        // separate arrays.
        Object resultObj = convertToObject(msgType, cls, copyBytes(message.getBodyBytes()));
        if (resultObj == null) {
            notifyUnhandled(msgType, copyBytes(message.getBodyBytes()));
            return;
        }
        dispatcher.dispatch(resultObj);
    }

    public final Object convertToObject(int msgType, Class<?> cls, byte[] bodyBytes) {
        if (bodyBytes == null) {
            return null;
        }
        // Decoded with the platform default charset, which is UTF-8 on Android.
        String body = new String(decryptIfNeeded(msgType, bodyBytes), Charset.defaultCharset());
        // Gson parsing runs before the JSONObject read, so text Gson rejects throws its unchecked
        // JsonSyntaxException out of handle instead of reaching the JSONException catch.
        Object resultObj = gson.fromJson(body, cls);
        new StringBuilder().append("convertToObject: json = ").append(body);
        if (handlers != null) {
            try {
                JSONObject jsonObject = new JSONObject(body);
                String messageId = jsonObject.optString("msgId");
                // Only server pushes are acknowledged and de-duplicated; every other type goes
                // straight to its converter when one exists.
                if (msgType == ConstantsKt.HEADER_BIT_CODE_PUSH_FROM_SERVER) {
                    ResMessage ackMessage = new ResMessage(messageId);
                    // optBoolean gives false for a missing key, so a push without droppable is
                    // acknowledged. The ack goes out before the duplicate check, so repeats are
                    // acknowledged too.
                    boolean notDroppable = !jsonObject.optBoolean("droppable");
                    if (notDroppable) {
                        LavSocketImpl.Companion.getInstance().send(ackMessage);
                    }
                    // a message id is converted only the first time it arrives
                    if (!seenMsgIds.contains(messageId)) {
                        // A repeated id never reaches this block, and a first arrival without a
                        // converter leaves it; both fall through to return the plain Gson object.
                        // A push without msgId reads as an empty id, which all such pushes share.
                        seenMsgIds.add(messageId);
                        MessageConverter handler = handlers.get(msgType);
                        if (handler != null)
                            return handler.convert(resultObj);
                    }
                } else {
                    MessageConverter handler = handlers.get(msgType);
                    return handler != null ? handler.convert(resultObj) : resultObj;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return resultObj;
    }

    /**
     * Auth and pulse responses are passed through unchanged; every other type is decrypted with
     * TeaUtil, using the bytes of AbsMessage.sEncryKey in the default charset.
     */
    public final byte[] decryptIfNeeded(int msgType, byte[] bodyBytes) {
        if (msgType == ConstantsKt.HEADER_BIT_CODE_AUTH_RESPONSE || msgType == ConstantsKt.HEADER_BIT_CODE_PLUSE_RESPONSE) {
            return bodyBytes;
        }
        return TeaUtil.decrypt(bodyBytes, AbsMessage.sEncryKey.getBytes());
    }

    /**
     * Any failure while decrypting or notifying is caught and printed, so this never throws; with
     * no config or no listener it does nothing.
     */
    public final void notifyUnhandled(int msgType, byte[] bytes) {
        try {
            if (config == null || config.getSocketEventListener() == null) {
                return;
            }
            byte[] decrypted = decryptIfNeeded(msgType, bytes);
            String contentText = new String(decrypted, Charset.defaultCharset());
            config.getSocketEventListener().messageNotStatement(contentText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a fresh array with the same bytes; the byte order set here has no effect on
     * single-byte puts.
     */
    public final byte[] copyBytes(byte[] bytes) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(bytes.length);
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
        byteBuffer.put(bytes, 0, bytes.length);
        return byteBuffer.array();
    }


    @Override
    public void onPulseSend(ConnectionInfo info, IPulseSendable data) {

    }

    /**
     * Failure, disconnection and IO-thread shutdown carry the exception, while success and thread
     * start send only the action.
     */
    @Override
    public void onSocketConnectionFailed(ConnectionInfo info, final String action, Exception e) {
        Logger.log("onSocketConnectionFailed " + e.getMessage());
        SocketConnectMessage connectMessage = new SocketConnectMessage(action, e);
        dispatcher.dispatch(connectMessage);
    }

    @Override
    public void onSocketConnectionSuccess(ConnectionInfo info, final String action) {
        Logger.log("onSocketConnectionSuccess " + action);
        SocketConnectMessage connectMessage = new SocketConnectMessage(action);
        dispatcher.dispatch(connectMessage);
    }

    @Override
    public void onSocketDisconnection(ConnectionInfo info, final String action, Exception e) {
        Logger.log("onSocketDisconnection " + e.getMessage());
        SocketConnectMessage connectMessage = new SocketConnectMessage(action, e);
        dispatcher.dispatch(connectMessage);
    }

    @Override
    public void onSocketIOThreadShutdown(String action, Exception e) {
        Logger.log("onSocketIOThreadShutdown " + e.getMessage());
        SocketConnectMessage connectMessage = new SocketConnectMessage(action, e);
        dispatcher.dispatch(connectMessage);
    }

    @Override
    public void onSocketIOThreadStart(String action) {
        Logger.log("onSocketIOThreadStart " + action);
        SocketConnectMessage connectMessage = new SocketConnectMessage(action);
        dispatcher.dispatch(connectMessage);
    }

    @Override
    public void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data) {
        handle(data);
    }

    @Override
    public void onSocketWriteResponse(ConnectionInfo info, String action, ISendable data) {
        Logger.log("onSocketWriteResponse " + data);
        dispatcher.dispatch(data);
    }
}
