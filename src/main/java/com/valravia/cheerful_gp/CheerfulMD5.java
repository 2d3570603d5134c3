/*
 * Hashes a string with MD5 and turns byte arrays into uppercase hex text, with an optional
 * separator placed between bytes.
 */
package com.valravia.cheerful_gp;

import java.security.MessageDigest;

public class CheerfulMD5 {
    /**
     * Uppercase digits, so an MD5 result is 32 characters such as "9E107D…".
     */
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public static String md5(String string) {
        byte[] hash;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes() with no argument uses the platform default charset. Any exception, such
            // as a missing MD5 provider, makes md5 return null instead of throwing.
            byte[] bytes = string.getBytes();
            md.update(bytes, 0, bytes.length);
            hash = md.digest();
            return CheerfulMD5.toHexString(hash, null);
        } catch (Exception exp) {
            return null;
        }
    }

    public static String toHexString(byte[] bytes, String separator) {
        StringBuilder hexString = new StringBuilder(2 * bytes.length);
        int i = 0;
        for ( ; i < bytes.length - 1; i++) {
            // Masking before the shift undoes sign extension. For byte -89 (0xA7), -89 & 0xf0 =
            // 0xA0, and >>> 4 gives 10, which is 'A'; -89 & 0x0f = 7, which is '7'.
            hexString.append(HEX_DIGITS[(bytes[i] & 0xf0) >>> 4]);
            hexString.append(HEX_DIGITS[bytes[i] & 0x0f]);
            if (separator != null) hexString.append(separator);
        }
        // The last byte is written after the loop, so the separator only ever falls between bytes.
        // With ":" the bytes {0x01, 0xFF} give "01:FF".
        hexString.append(HEX_DIGITS[(bytes[i] & 0xf0) >>> 4]);
        hexString.append(HEX_DIGITS[bytes[i] & 0x0f]);
        return hexString.toString();
    }
}
