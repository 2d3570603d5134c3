/*
 * Framing parameters that a Channel or SocketWriter is configured with: header and length-field
 * layout, byte orders, a frame size limit and a decoder.
 */
package transport;

import decode.IntDecoder;

import java.nio.ByteOrder;

public interface ProtocolConfig {
    //int/short获取工具
    IntDecoder getDecoder();
    //获取包头长度
    int getHeaderLength();
    //长度field大端还是小端
    boolean isBigEndian();
    //内容长度field偏移到offset
    int getLengthOffset();

    ByteOrder getByteOrder();

    int getMaxFrameSize();

    ByteOrder getLengthByteOrder();
}
