package com.pritarix.cheerful_utils;

/**
 * CRC-16 of the socket frames (polynomial 0x1021, start value 0xFFFF, no reflection, no final
 * xor), written after the body as 2 bytes, high byte first. Both ends compute it the same way.
 */
public class CRC16Util {

    private CRC16Util() {
    }

    /**
     * CRC of len bytes of data from offset off, e.g. "123456789" gives {0x29, 0xB1}.
     */
    public static byte[] computeCrc(byte[] data, int off, int len) {
        int crc = 0xFFFF;
        for (int i = off; i < off + len; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            crc &= 0xFFFF;
        }
        return new byte[]{(byte) (crc >> 8), (byte) crc};
    }
}
