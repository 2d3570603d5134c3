/*
 * Static helpers that convert between ints or shorts and byte arrays in big- or little-endian
 * order, plus lowercase hex text for bytes.
 */
package util;

public class ByteUtils {

    /**
     * Reads the most significant byte first, each masked to 0..255: {0x01, 0x02} gives 258. Past
     * four bytes, the earliest bytes shift out.
     */
    public static int bytesToUnsignedInt(byte[] bytes) {
        int value = 0;
        for (int i = 0; i < bytes.length; i++) {
            value = value << 8 | (bytes[i] & 0xFF);
        }
        return value;
    }

    /**
     * Leaves the first byte signed, so its sign extends: {0xFF, 0x00} gives -256.
     */
    public static int bytesToInt(byte[] bytes) {
        int value = 0;
        for (int i = 0; i < bytes.length; i++) {
            value = value << 8 | (i == 0 ? bytes[i] : bytes[i] & 0xFF);
        }
        return value;
    }

    /**
     * Keeps only the low 16 bits, high byte first: 258 gives {0x01, 0x02}, and 65536 gives {0, 0}.
     */
    public static byte[] intToTwoBytes(int value) {
        byte[] bytes = new byte[]{
                (byte) ((value >> 8) & 0xFF),
                (byte) (value & 0xFF)
        };
        return bytes;
    }

    /**
     * Writes the lowest byte first: 0x01020304 gives {0x04, 0x03, 0x02, 0x01}.
     */
    public static byte[] intToLittleEndianBytes(int value) {
        byte[] bytes = new byte[4];
        bytes[0] = (byte) (value & 0xFF);
        bytes[1] = (byte) ((value >> 8) & 0xFF);
        bytes[2] = (byte) ((value >> 16) & 0xFF);
        bytes[3] = (byte) ((value >> 24) & 0xFF);
        return bytes;
    }

    public static byte[] intToBigEndianBytes(int value) {
        byte[] bytes = new byte[4];
        bytes[0] = (byte) ((value >> 24) & 0xFF);
        bytes[1] = (byte) ((value >> 16) & 0xFF);
        bytes[2] = (byte) ((value >> 8) & 0xFF);
        bytes[3] = (byte) (value & 0xFF);
        return bytes;
    }

    public static byte[] shortToBytes(short value) {
        byte[] bytes = new byte[2];
        bytes[0] = (byte) ((value >> 8) & 0xFF);
        bytes[1] = (byte) (value & 0xFF);
        return bytes;
    }

    /**
     * A single hex digit gets a leading zero, and the result ends in a space: 0x0A gives "0a ".
     */
    public static String byteToHex(byte b) {
        String hex = Integer.toHexString(b & 0xFF) + " ";
        return hex.length() == 2 ? 0 + hex : hex;
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null) {
            for (int i = 0; i < bytes.length; i++) {
                String hex = Integer.toHexString(bytes[i] & 0xFF) + " ";
                if (hex.length() == 2)
                    sb.append(0 + hex);
                else
                    sb.append(hex);
            }
        }
        return sb.toString();
    }
}
