package transport;

import java.io.InputStream;

/**
 * 代表一个连接
 * 负责对协议配置进行生效
 */
public interface Channel<T extends ProtocolConfig> {
    /**
     * 协议配置对象
     */
    void setConfig(T config);

    /**
     * 从流中读取内容
     */
    void readFrom(InputStream inputStream, ResultCallback callback);

    /**
     * 关闭
     */
    void close();

    /**
     * 读取数据
     * @throws RuntimeException
     */
    void read() throws RuntimeException;
}
