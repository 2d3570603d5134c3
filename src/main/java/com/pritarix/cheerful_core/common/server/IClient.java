/*
 * Client connection contract: disconnect and send abilities plus host IP and name, a unique tag,
 * IO callback registration and the decoder used to read incoming frame lengths.
 */
package com.pritarix.cheerful_core.common.server;

import java.io.Serializable;

import connection.ConnectionDisconnector;
import connection.ConnectionSender;
import callback.IOCallback;
import decode.IntDecoder;

/**
 * 客户端接口
 */

public interface IClient extends ConnectionDisconnector, ConnectionSender<IClient>, Serializable {

    String getHostIp();

    String getHostName();

    String getUniqueTag();

    void addIOCallback(IOCallback callback);

    void setReaderProtocol(IntDecoder protocol);

    void removeIOCallback(IOCallback callback);

    void removeAllIOCallback();
}
