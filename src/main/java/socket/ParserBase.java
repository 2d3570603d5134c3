package socket;

import com.pritarix.cheerful_core.client.sdk.client.ConnectionInfo;
import com.pritarix.cheerful_core.core.iocore.interfaces.IPulseSendable;
import com.pritarix.cheerful_core.core.iocore.interfaces.ISendable;
import com.pritarix.cheerful_core.core.pojo.OriginalData;

/**
 * Listener of one socket connection, attached with ConnectionManager.adapt: connection outcome,
 * reader/writer thread start and end, each frame read, each message written and each pulse sent.
 * Exceptions passed in are never null.
 */
public interface ParserBase {

    void onSocketIOThreadStart(String action);

    void onSocketIOThreadShutdown(String action, Exception e);

    void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data);

    void onSocketWriteResponse(ConnectionInfo info, String action, ISendable data);

    void onPulseSend(ConnectionInfo info, IPulseSendable data);

    void onSocketDisconnection(ConnectionInfo info, String action, Exception e);

    void onSocketConnectionSuccess(ConnectionInfo info, String action);

    void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e);
}
