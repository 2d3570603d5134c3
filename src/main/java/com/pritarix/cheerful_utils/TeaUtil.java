/*
 * Encrypts and decrypts byte arrays with an XXTEA-style block cipher over 32-bit words, with
 * Base64 and hex helpers around it. encrypt packs the content little-endian into ints plus a
 * trailing length word, and packs the key without one. It then enciphers in place and unpacks
 * every word. decrypt unpacks, deciphers and then trims the bytes to the length stored in that
 * trailing word. Base64 goes through android.util.Base64, and main runs one encrypt-and-decrypt
 * round trip.
 */
package com.pritarix.cheerful_utils;

import android.util.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class TeaUtil {

    public static int[] bytesToInts(byte[] bytes, boolean includeLength) {

        int[] result;  // int array to be returned
        int len;

        // Rounds the byte count up to whole ints; 5 bytes need 2 ints, and the missing high bytes
        // stay zero.
        if ((bytes.length & 3) == 0) {  // if bytes length is multiple of 4
            len = (bytes.length >>> 2);  // length of result array
        } else {
            len = (bytes.length >>> 2) + 1;  // length of result array
        }
        // include an extra trailing int for the bytes length ?
        if (includeLength) {
            result = new int[len + 1];
            result[len] = bytes.length;
        } else {
            result = new int[len];
        }

        int b, i = 0;
        int count = bytes.length;
        while (i < count) {
            b = bytes[i] & 0x000000ff;  // next byte

            // Byte i lands in int i/4 at bit (i%4)*8, so byte 5 goes into int 1, shifted by 8.
            result[i >>> 2] |= b << ((i & 3) << 3);  // int index, byte pos within int
            i++;
        }

        return result;
    }


    public static byte[] intsToBytes(int[] ints, boolean includeLength) {

        byte[] bytes;  // byte array to be returned
        int len = (ints.length << 2);  // length of result array

        // if includeLength, number of actual data bytes is in final trailing int
        if (includeLength) {
            // get number of bytes from final trailing int
            if (ints[ints.length - 1] > len || ints[ints.length - 1] < 0) {
                return null;  // not enough bytes in ints[]
            }
            len = ints[ints.length - 1];
        }

        bytes = new byte[len];  // new result array

        byte b;
        for (int i = 0; i < len; i++) {
            b = (byte) (ints[i >>> 2] >>> ((i & 3) << 3) & 0x000000ff);  // int index; byte pos in int

            bytes[i] = b;  // new byte in result array
        }

        return bytes;
    }

    /**
     * Added to the running sum once per encipher round and removed once per decipher round.
     */
    public static final int DELTA = 0x9e3779b9;

    private TeaUtil() {
    }

    /**
     * 将字节数组转为将十六进制数字字符串
     */
    public static String bytesToHex(byte[] arrBytes) {
        // Output is lowercase and zero-padded; null or empty input returns null.
        StringBuilder sb = new StringBuilder();
        if (null == arrBytes || arrBytes.length <= 0) {
            return null;
        }
        for (int i = 0; i < arrBytes.length; i++) {
            int v = arrBytes[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                sb.append(0);
            }
            sb.append(hv);
        }
        return sb.toString();
    }

    /**
     * int array encrypted.
     */
    public static int[] teaEncipher(int[] v, int[] k) {
        int n = v.length - 1;
        // Arrays with fewer than two ints are returned unchanged.
        if (n < 1) {
            return v;
        }
        // Keys shorter than four ints are padded with zeros; longer keys contribute only their
        // first four ints, because the index p&3^e stays within 0 to 3.
        if (k.length < 4) {
            int[] key = new int[4];
            System.arraycopy(k, 0, key, 0, k.length);
            k = key;
        }
        int z = v[n], y = v[0], delta = DELTA, sum = 0, e;
        // The round count falls as arrays grow; 3 ints give n = 2 and 6 + 52/3 = 23 rounds.
        int p, q = 6 + 52 / (n + 1);
        while (q-- > 0) {
            sum += delta;

            e = (sum >>> 2) & 3;
            for (p = 0; p < n; p++) {

                y = v[p + 1];
                // Each word is updated in place from its neighbours, the running sum and a key
                // word, so the caller's array is modified and then returned.
                z = v[p] += (z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4) ^
                        (sum ^ y) + (k[p & 3 ^ e] ^ z);
            }
            y = v[0];

            // After the inner loop p equals n, which selects the key word for the last element.
            z = v[n] += (z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4) ^
                    (sum ^ y) + (k[p & 3 ^ e] ^ z);
        }
        return v;
    }

    /**
     * int array decrypted.
     */
    public static int[] teaDecipher(int[] v, int[] k) {
        int n = v.length - 1;
        if (n < 1) {
            return v;
        }
        if (k.length < 4) {
            int[] key = new int[4];
            System.arraycopy(k, 0, key, 0, k.length);
            k = key;
        }
        int z = v[n], y = v[0], delta = DELTA, sum, e;
        int p, q = 6 + 52 / (n + 1);
        // Starts from the sum left after all encipher rounds and subtracts DELTA each round,
        // undoing the words in reverse order; int overflow wraps the same way in both directions.
        sum = q * delta;
        while (sum != 0) {

            e = (sum >>> 2) & 3;
            for (p = n; p > 0; p--) {
                z = v[p - 1];
                y = v[p] -= (z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4) ^ (sum ^ y) + (k[p & 3 ^ e] ^ z);
            }
            z = v[n];

            y = v[0] -= (z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4) ^ (sum ^ y) + (k[p & 3 ^ e] ^ z);

            sum -= delta;
        }
        return v;
    }

    public static byte[] encrypt(byte[] content, byte[] key) {

        // Empty content returns the same array; non-empty content always packs to at least two
        // ints because of the length word, so the cipher runs.
        if (content.length == 0) {
            return content;
        }

        // Output keeps every word; 7 bytes of content become 2 data ints plus the length int,
        // giving 12 bytes of ciphertext.
        return intsToBytes(teaEncipher(bytesToInts(content, true),
                bytesToInts(key, false)), false);
    }

    public static String encryptStringToBase64(String content, byte[] key,
                                               String charSet) throws UnsupportedEncodingException {
        return base64Encode(encrypt(content.getBytes(charSet), key));
    }

    public static String encryptToBase64(byte[] content, byte[] key) {

        return base64Encode(encrypt(content, key));
    }

    public static byte[] decryptBase64(String content, byte[] key)
            throws IOException {

        // Null or empty text yields an empty array.
        if (content == null || content.length() == 0) {
            return new byte[0];
        }

        return decrypt(base64Decode(content), key);
    }

    public static byte[] decrypt(byte[] content, byte[] key) {

        if (content.length == 0) {
            return content;
        }

        // Content whose length is not a multiple of 4 is zero-padded when packed; null is returned
        // when the deciphered length word is out of range.
        return intsToBytes(teaDecipher(bytesToInts(content, false),
                bytesToInts(key, false)), true);
    }

    public static byte[] base64Decode(String value) throws IOException {

        return Base64.decode(value, Base64.DEFAULT);
    }

    public static String base64Encode(byte[] bytes) {

        // The DEFAULT flags wrap the output with line breaks.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    public static byte[] decryptBase64Bytes(byte[] content, byte[] key)
            throws IOException {

        if (content.length == 0) {
            return content;
        }

        return decrypt(base64DecodeBytes(content), key);
    }

    public static byte[] base64DecodeBytes(byte[] value) throws IOException {

        return Base64.decode(value, Base64.DEFAULT);
    }

    public static byte hexCharToNibble(char hexChar) {
        return (byte) "0123456789ABCDEF".indexOf(hexChar);
    }

    public static byte[] hexToBytes(String string) {
        int arysize = string.length() / 2;
        char[] chars = string.toCharArray();
        byte[] ret = new byte[arysize];
        for (int i = 0; i < arysize; i++) {
            byte b0 = hexCharToNibble(chars[i * 2]);
            byte b1 = hexCharToNibble(chars[i * 2 + 1]);
            b0 = (byte) (b0 << 4);
            int j = b0 | b1;
            ret[i] = (byte) j;
        }
        return ret;
    }

    /**
     * Encrypts a 7-byte sample with a fixed 16-byte key and prints the ciphertext in hex, then
     * decrypts it and prints the recovered text and the elapsed time.
     */
    public static void main(String[] args) {
        long b = System.currentTimeMillis();
        byte[] key = "FB0E689B7A91AF66".getBytes();
        byte[] encrypt = TeaUtil.encrypt("1234567".getBytes(), key);
        System.out.println("测试加密:" + TeaUtil.bytesToHex(encrypt));
        byte[] decrypt = TeaUtil.decrypt(encrypt, key);
        String string = new String(decrypt);
        System.out.println("测试解密:" + string);

        System.out.println("耗时:" + (System.currentTimeMillis() - b));
    }


}
