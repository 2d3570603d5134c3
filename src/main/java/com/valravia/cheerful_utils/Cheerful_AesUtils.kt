/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, using the given key
 * string's raw bytes as the key and Base64 as the text form of the ciphertext. Both methods catch
 * every exception: decryption then returns its input unchanged, and encryption returns an empty
 * string.
 */
package com.valravia.cheerful_utils

import android.annotation.SuppressLint
import com.google.android.gms.common.util.Base64Utils
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

@SuppressLint("GetInstance")
object Cheerful_AesUtils {

    const val transformation = "AES/ECB/PKCS5Padding"
    const val algorithm = "AES"

    fun decryptByAES(publicKey: String, encrypted: String?): String? {
        // Null or empty input is returned as it is, without building a cipher.
        if (encrypted.isNullOrEmpty()) return encrypted
        return try {
            val cipher = Cipher.getInstance(transformation)
            // AES accepts only 16, 24 or 32 key bytes, so any other length makes init throw and
            // the catch returns the input.
            val keyBytes: ByteArray = publicKey.toByteArray()
            val key = SecretKeySpec(keyBytes, algorithm)
            cipher.init(Cipher.DECRYPT_MODE, key)
            String(cipher.doFinal(Base64Utils.decode(encrypted)))
        } catch (e: Exception) {
            encrypted
        }
    }

    /**
     * @param original plain content to encrypt with AES
     * @return AES-encrypted content as Base64 without line breaks, or "" on failure
     */
    fun encryptByAES(publicKey: String, original: String): String {
        return try {
            val cipher = Cipher.getInstance(transformation)

            val keyBytes: ByteArray = publicKey.toByteArray()
            val key = SecretKeySpec(keyBytes, algorithm)

            cipher.init(Cipher.ENCRYPT_MODE, key)
            val originalBytes = original.toByteArray()
            val encodeByte = cipher.doFinal(originalBytes)
            val encode = Base64Utils.encode(encodeByte).replace("\r|\n".toRegex(), "")
            encode

        } catch (e: Exception) {
            ""
        }
    }
}
