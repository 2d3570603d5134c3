/*
 * Converts between hex text, byte arrays, binary and decimal strings, and big-endian primitives,
 * and generates random uppercase hex strings. Hex parsing looks each character up in hexDigits, so
 * most parsers read only uppercase digits. hexToBytesChecked uppercases its input first, and
 * hexToUtf8String parses with Integer.parseInt instead. The number conversions go through a
 * ByteBuffer in its default big-endian order. main prints a series of sample conversions and the
 * elapsed time.
 */
package com.pritarix.cheerful_utils;

import java.nio.ByteBuffer;
import java.security.SecureRandom;

public class ByteUtil {

    /**
     * A character's index here is its nibble value; indexOf is case-sensitive and yields -1 for
     * anything outside these sixteen characters.
     */
    public static String hexDigits = "0123456789ABCDEF";

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 将16进制字符串转换为字符串
     *
     * @param src String
     * @return String
     */
    public static String hexToString(String src) {
        char[] chars = src.toCharArray();
        // An odd trailing character is dropped, because the length is halved with integer
        // division.
        int len = src.length() / 2;
        byte[] ret = new byte[len];
        for (int i = 0; i < len; i++) {
            // Each pair becomes high*16+low; for "2B" that is 2*16+11 = 43, masked to one byte.
            ret[i] = (byte) ((hexDigits.indexOf(chars[i * 2]) * 16 + hexDigits.indexOf(chars[i * 2 + 1])) & 0xff);
        }
        // Decoded with the platform default charset.
        return new String(ret);
    }

    /**
     * 将指定字符串src，以每两个字符分割转换为16进制形式
     * 如："2B44EFD9" --> byte[]{0x2B, 0x44, 0xEF, 0xD9}
     *
     * @param src String
     * @return byte[]
     */
    public static byte[] hexToBytes(String src) {
        int len = src.length() / 2;
        byte[] ret = new byte[len];
        for (int i = 0; i < len; i++) {
            // The high nibble is shifted into the top four bits and ORed with the low nibble; for
            // "EF", 14<<4 gives 0xE0, and 0xE0|15 gives 0xEF.
            ret[i] = (byte) ((byte) (hexDigits.indexOf(src.charAt(i * 2)) << 4)
                    | (byte) hexDigits.indexOf(src.charAt(i * 2 + 1)));
        }
        return ret;
    }

    /**
     * 将字符转成对应hex的字节值。
     *
     * @param hexChar char
     * @return byte.
     */
    public static byte hexCharToByte(char hexChar) {
        // Characters outside hexDigits give -1, which becomes the byte 0xFF.
        return (byte) hexDigits.indexOf(hexChar);
    }

    /**
     * 将字符串转成对应hex的字节值。
     *
     * @param string String
     * @return
     */
    public static byte[] hexToBytesChecked(String string) {
        // Null and empty input both return null rather than an empty array.
        if (string == null) {
            return null;
        }
        if ("".equals(string)) {
            return null;
        }
        // Uppercasing lets lowercase digits match hexDigits.
        string = string.toUpperCase();
        int arysize = string.length() / 2;
        char[] chars = string.toCharArray();
        byte[] ret = new byte[arysize];
        for (int i = 0; i < arysize; i++) {
            byte b0 = hexCharToByte(chars[i * 2]);
            byte b1 = hexCharToByte(chars[i * 2 + 1]);
            b0 = (byte) (b0 << 4);
            // b0 is sign-extended when widened to int, but b1 (0 to 15) only touches the low bits
            // and the cast keeps the low eight; "AA" gives 0xA0 | 0x0A = 0xAA.
            int j = b0 | b1;
            ret[i] = (byte) j;
        }
        return ret;
    }


    /**
     * 将字节数组转成hex的字节值。
     *
     * @param srcByte byte[]
     * @return String
     */
    public static String bytesToHex(byte[] srcByte) {
        String result = "";
        String hex;

        // Masking before the shift keeps the sign bit out, so byte 0x87 yields '8' then '7'; an
        // empty array gives "".
        for (int i = 0; i < srcByte.length; i++) {
            // 字节高4位
            hex = String.valueOf(hexDigits.charAt((srcByte[i] & 0xF0) >> 4));
            // 字节低4位
            hex += String.valueOf(hexDigits.charAt(srcByte[i] & 0x0F));
            result += hex;
        }
        return result;
    }

    public static String bytesToHexRange(byte[] srcByte, int start, int len) {
        String result = "";
        String hex;

        // Covers indices start through start+len-1; a range past the end of the array throws
        // ArrayIndexOutOfBoundsException.
        for (int i = start; i < start + len; i++) {
            // 字节高4位
            hex = String.valueOf(hexDigits.charAt((srcByte[i] & 0xF0) >> 4));
            // 字节低4位
            hex += String.valueOf(hexDigits.charAt(srcByte[i] & 0x0F));
            result += hex;
        }
        return result;
    }

    /**
     * Byte 0x81 is -127 as a signed byte and 129 after masking.
     */
    public static int toUnsignedInt(byte x) {
        // ensures that it is zero extended
        return ((int) x) & 0xff;
    }

    /**
     * 字节数组转16进制字符串
     * 收包用
     *
     * @param b
     * @return
     */
    public static String bytesToHexUpper(byte[] b) {
        StringBuilder stringBuilder = new StringBuilder();
        if (null == b || b.length <= 0) {
            return null;
        }
        for (int i = 0; i < b.length; i++) {
            int v = b[i] & 0xFF;
            String hv = Integer.toHexString(v);

            // Single-digit values are zero-padded, so 0x0A becomes "0A" after uppercasing.
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        String str = stringBuilder.toString().toUpperCase();
        return str;
    }

    /**
     * 将字节数组转为int
     *
     * @param b
     * @return
     */
    public static int bytesToInt(byte[] b) {
        // After flip the limit equals the number of bytes written, so getInt needs exactly four
        // input bytes: fewer throws BufferUnderflowException, and more throws
        // BufferOverflowException on put.
        ByteBuffer buf = ByteBuffer.allocate(Integer.BYTES);
        buf.put(b, 0, b.length);
        //翻转
        buf.flip();
        return buf.getInt();
    }


    /**
     * 将字节数组指定长度转为int
     *
     * @param b byte[]
     * @param o int 开始的下标
     * @param l int 长度
     */
    public static int bytesToIntRange(byte[] b, int o, int l) {
        ByteBuffer buf = ByteBuffer.allocate(Integer.BYTES);
        // Reads l bytes from offset o; l must be 4 for the same reason.
        buf.put(b, o, l);
        //翻转
        buf.flip();
        return buf.getInt();
    }

    /**
     * 将字节数组转为long
     *
     * @param b byte[]
     * @return long
     */
    public static long bytesToLong(byte[] b) {
        ByteBuffer buf = ByteBuffer.allocate(Long.BYTES);
        buf.put(b, 0, b.length);
        //翻转
        buf.flip();
        return buf.getLong();
    }

    public static long bytesToLongRange(byte[] b, int o, int l) {
        ByteBuffer buf = ByteBuffer.allocate(Long.BYTES);
        buf.put(b, o, l);
        //翻转
        buf.flip();
        return buf.getLong();
    }

    /**
     * Needs exactly two bytes; {0x00, 0x11} gives 17.
     */
    public static short bytesToShort(byte[] b) throws RuntimeException {
        return bytesToShortRange(b, 0, b.length);
    }

    public static short bytesToShortRange(byte[] b, int o, int l) throws RuntimeException {
        ByteBuffer bf = ByteBuffer.allocate(2);
        bf.put(b, o, l);
        bf.flip();
        return bf.getShort();
    }

    /**
     * int转将字节数组
     *
     * @param v
     * @return byte[]
     */
    public static byte[] intToBytes(int v) {
        ByteBuffer bf = ByteBuffer.allocate(Integer.BYTES);

        // The absolute putInt leaves the position at zero, and array() returns the backing array
        // in big-endian order, so 1 becomes {0, 0, 0, 1}.
        bf.putInt(0, v);
        return bf.array();
    }

    /**
     * 从字节流中获取16进制字符串
     *
     * @param bytes 字节数
     * @return 16进制字符串
     */
    public static String bytesToHexUnpadded(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder();
        for (byte b : bytes) {
            // No zero padding, so {0x00, 0x33} becomes "033" and the result cannot be split back
            // into bytes.
            String hex = Integer.toHexString(b & 0xFF);
            //转为16进制字符串
            stringBuilder.append(hex);
        }
        return stringBuilder.toString();
    }

    /**
     * long转字节数组
     *
     * @param v long
     * @return byte[]
     */
    public static byte[] longToBytes(long v) {
        ByteBuffer bf = ByteBuffer.allocate(Long.BYTES);

        bf.putLong(0, v);
        return bf.array();
    }

    /**
     * short转字节数组
     * Short.BYTES = 2
     *
     * @param v short
     * @return byte[]
     */
    public static byte[] shortToBytes(short v) {
        ByteBuffer bf = ByteBuffer.allocate(Short.BYTES);

        bf.putShort(0, v);
        return bf.array();
    }

    /**
     * 将字节数组转二进制字符串形式
     *
     * @param b .
     * @return String..
     */
    public static String bytesToBinary(byte[] b) {
        StringBuilder builder = new StringBuilder();
        for (byte bt : b) {
            // Setting bit 8 forces a nine-digit string, and dropping its first digit leaves
            // exactly eight; byte 0x03 gives "100000011", then "00000011".
            String t = Integer.toBinaryString((bt & 0xFF) | 0x100);
            builder.append(t.substring(1));
        }
        return builder.toString();
    }

    /**
     * 字节数组转10进制数字字符串
     *
     * @param b
     * @return
     */
    public static String bytesToDecimalString(byte[] b) {
        StringBuilder builder = new StringBuilder();
        for (byte bt : b) {
            // Appends each signed value with no separator, so {0x00, (byte) 0x87} gives "0-121".
            builder.append(bt);
        }
        return builder.toString();
    }


    /**
     * 随机生成n位16进制的数
     *
     * @param n n的长度
     * @return String
     */
    public static String randomHexString(int n) {
        try {
            StringBuffer hashKey = new StringBuffer();
            for (int i = 0; i < n; i++) {
                // nextInt(16) gives 0 to 15, one hex digit each; an n of zero or less returns "".
                hashKey.append(Integer.toHexString(RANDOM.nextInt(16)));
            }
            return hashKey.toString().toUpperCase();
        } catch (Exception e) {
            // A fixed 16-character string is returned if any exception is thrown while building.
            return "FB0E689B7A91AF66";
        }

    }

    public static void main(String[] args) {
        // Prints 1000 random values, then the sample conversions, then the elapsed milliseconds.
        long b = System.currentTimeMillis();
        for (int i = 0; i < 1000; i++) {
            String s = "value" + ByteUtil.randomHexString(16);
            System.out.println(s);
        }
        byte value[] = {0x00, 0x33, (byte) 0x87, 0x58, 0x3F};
        String binaryStr = bytesToBinary(value);
        System.out.println("binary=" + binaryStr + " -->toHexString="
                + bytesToHex(value));
        String hexStr = "AA";
        binaryStr = bytesToBinary(hexToBytes(hexStr));
        System.out.println("hex=" + hexStr + " -->toBinary=" + binaryStr);
        System.out.println("bytes=" + bytesToDecimalString(value)
                + " -->toHexString=" + bytesToHexUpper(value));
        hexStr = "AA";
        System.out.println("hexrSt=" + hexStr + " -->toHexString="
                + bytesToDecimalString(hexToBytesChecked(hexStr)));

        System.out.println(bytesToHexUnpadded(value));
        short s = bytesToShort(new byte[]{0x00, 0x11});
        System.out.println("bytesToShort:" + (int) (s));
        hexStr = bytesToHex(shortToBytes((short) 0x11));
        System.out.println("shortToBytes:" + hexStr);

        int i = toUnsignedInt((new byte[]{(byte) 0x81})[0]);
        System.out.println("bytesToInt:" + i);

        // A non-ASCII sample, passed through stringToHex and back through hexToBytesChecked.
        String str = "\u795d\u5927\u5bb6\u4e2d\u79cb\u5feb\u4e50";
        String strToHex = stringToHex(str);
        System.out.println("bytes: " + strToHex);
        byte[] bs = hexToBytesChecked(strToHex);
        String bss = bytesToDecimalString(bs);
        System.out.println("bytes: " + bss);
        System.out.println("bytes: " + (new byte[]{(byte) 0xcc, (byte) 0xcc})[0]);
        System.out.println("bytes: " + (new byte[]{(byte) 0x6b, (byte) 0x6b})[0]);
        System.out.println("耗时:" + (System.currentTimeMillis() - b));
    }

    public static String stringToHex(String hexdemoString) {
        char[] b = hexDigits.toCharArray();
        StringBuilder sb = new StringBuilder("");

        // getBytes uses the platform default charset, and each byte becomes two uppercase digits,
        // high nibble first.
        byte[] bs = hexdemoString.getBytes();
        int bit;
        for (int i = 0; i < bs.length; i++) {
            bit = (bs[i] & 0x0F0) >> 4;
            sb.append(b[bit]);
            bit = bs[i] & 0x0F;
            sb.append(b[bit]);
        }
        return sb.toString();
    }

    public static String hexToUtf8String(String hexString) {
        byte[] bs = new byte[hexString.length() / 2];
        for (int i = 0; i < bs.length; i++) {
            try {
                // parseInt with radix 16 also accepts lowercase digits; a pair that fails to parse
                // prints its stack trace and leaves that byte as 0.
                bs[i] = (byte) (0xff & Integer.parseInt(hexString.substring(i * 2, i * 2 + 2), 16));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // If UTF-8 decoding throws, the original hex string is returned unchanged.
            hexString = new String(bs, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hexString;
    }
}
