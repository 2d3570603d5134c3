package codec;

/**
 * Reads fields of the 15-byte frame header: CC CC, length (4), version (1), command (2),
 * sequence (2), reserved (4).
 */
public final class ByteConverter {

    private ByteConverter() {
    }

    /**
     * The command code of a frame header: the unsigned big-endian 16 bits at offset 7, e.g.
     * 0x80 0x01 gives 0x8001.
     */
    public static int toInt(byte[] head) {
        return ((head[7] & 0xFF) << 8) | (head[8] & 0xFF);
    }
}
