/*
 * Decodes a received header into the number of bytes still to read for the rest of the frame.
 */
package com.pritarix.cheerful_message;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.pritarix.ConstantsKt;
import com.pritarix.cheerful_core.core.exceptions.ReadException;

import decode.IntDecoder;

public class HeaderParser implements IntDecoder {
    @Override
    public int getSize() {
        return ConstantsKt.HEADER_LENGTH;
    }

    @Override
    public int readInt(byte[] headerBuf, ByteOrder order) {
        if (headerBuf != null && headerBuf.length == getSize()) {
            ByteBuffer byteBuffer = ByteBuffer.wrap(headerBuf);
            byteBuffer.order(order);

            // 偏移 2 处为整帧长度，减去帧头长度得到剩余长度
            int frameLength = byteBuffer.getInt(2);
            if (frameLength < getSize()) {
                throw new ReadException("invalid frame length: " + frameLength);
            }
            return frameLength - getSize();
        }
        return 0;
    }

}
