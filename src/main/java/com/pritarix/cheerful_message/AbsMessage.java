/*
 * Builds the wire frame for each outgoing message. A subclass supplies a code and body bytes, and
 * parse encrypts the body unless it is an auth message. It then writes header, body and CRC into
 * one buffer. The header's sequence id comes from a counter shared by all instances, so every
 * parse call advances it.
 */
package com.pritarix.cheerful_message;

import com.pritarix.ConstantsKt;
import com.pritarix.cheerful_core.core.iocore.interfaces.ISendable;
import com.pritarix.cheerful_utils.ByteUtil;
import com.pritarix.cheerful_utils.CRC16Util;
import com.pritarix.cheerful_utils.TeaUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import util.ByteUtils;

public abstract class AbsMessage implements ISendable {


    private static int id = 0;
    public static String sEncryKey = "REPLACE_WITH_KEY";

    /**
     * Auth frames go out plain and all others are TEA-encrypted. The key is read from sEncryKey on
     * each call, so setsEncryKey changes every later frame.
     */
    private byte[] encryptIfAbsent(byte[] data) {
        if (getCode() == ConstantsKt.HEADER_BIT_CODE_AUTH) {
            return data;
        } else {
            return TeaUtil.encrypt(data, sEncryKey.getBytes());
        }
    }

    /**
     * Prints the hex of the bytes parsed from "8999". 35225 is 0x8999, so intTo2Bytes(35225) gives
     * the same two bytes.
     */
    public static void main(String[] args) {


        intTo2Bytes(35225);

        byte[] b2 = ByteUtil.hexToBytes("8999");

        System.out.println();
        System.out.println(ByteUtil.bytesToHex(b2));
    }

    @Override
    public final byte[] parse() {

        // Encryption comes first because the frame length depends on the encrypted size; with the
        // 15 and 2 above, a 20-byte body gives 37.
        byte[] src = encryptIfAbsent(parseBody());

        // 15 字节帧头 + 消息体 + 2 字节 CRC
        ByteBuffer byteBuffer = ByteBuffer.allocate(ConstantsKt.HEADER_LENGTH + ConstantsKt.TAIL_LENGTH + src.length);
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
        writeHeader(byteBuffer, ConstantsKt.HEADER_LENGTH + ConstantsKt.TAIL_LENGTH + src.length);
        byteBuffer.put(src);
        writeTail(byteBuffer);
        return byteBuffer.array();

    }

    /**
     * Written in this order: two start bytes, the total frame length (HeaderParser reads it back
     * from offset 2), version, two-byte code, sequence id and four zero bytes.
     */
    private void writeHeader(ByteBuffer byteBuffer, int length) {
        byteBuffer.put((byte) ConstantsKt.HEADER_BIT_START);
        byteBuffer.put((byte) ConstantsKt.HEADER_BIT_START);
        byteBuffer.put(ByteUtils.intToBigEndianBytes(length));
        byteBuffer.put((byte) ConstantsKt.HEADER_BIT_VERSION);
        byteBuffer.put(intTo2Bytes(getCode()));
        byteBuffer.put(ByteUtils.intToTwoBytes(plusId()));
        byteBuffer.put((byte) 0x00);
        byteBuffer.put((byte) 0x00);
        byteBuffer.put((byte) 0x00);
        byteBuffer.put((byte) 0x00);
    }

    /**
     * The CRC covers the array from index 2, skipping the start bytes and the last two still-zero
     * bytes, and is then written right after the body.
     */
    private void writeTail(ByteBuffer byteBuffer) {
        byte[] retArr = byteBuffer.array();
        byteBuffer.put(CRC16Util.computeCrc(retArr, 2, retArr.length - 2 - 2));
    }

    public abstract int getCode();

    public abstract byte[] parseBody();

    public static byte[] intTo2Bytes(int value) {
        byte[] ret = new byte[2];
        ret[0] = (byte) ((value >> 8) & 0xFF);
        ret[1] = (byte) (value & 0xFF);
        return ret;
    }

    /**
     * Yields 1 to 65534. After 65534 the next call sees 65535 and restarts at 1.
     */
    private int plusId() {
        id += 1;
        if (id < 0 || id > 0xFFFE) {
            id = 1;
        }
        return id;
    }

    public static void setsEncryKey(String sEncryKey) {
        AbsMessage.sEncryKey = sEncryKey;
    }

}
