/*
 * Write-side counterpart of Channel, set up with the same ProtocolConfig type; it sends ISendable
 * objects and reports connection state.
 */
package transport;

import com.pritarix.cheerful_core.core.iocore.interfaces.ISendable;

import java.io.OutputStream;

/**
 * 消息写协议
 */
public interface SocketWriter<T extends ProtocolConfig> {

    /**
     * 设置协议配置对象
     */
    void setConfig(T config);

    /**
     * 是否已经连接
     *
     * @return true-已连接；false-未连接
     * @throws RuntimeException
     */
    boolean isConnected() throws RuntimeException;

    /**
     * 发送数据
     */
    void send(ISendable sendable);

    /**
     * 关闭连接
     */
    void close();

    /**
     * Takes the same ResultCallback type as Channel.readFrom.
     */
    void writeTo(OutputStream outputStream, ResultCallback callback);
}
