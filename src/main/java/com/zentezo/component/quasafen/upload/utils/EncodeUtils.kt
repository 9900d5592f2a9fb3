/*
 * Computes HMAC-SHA256 and SHA-256 digests and turns byte arrays into lowercase hex. Each function
 * is a static call on the companion and keeps no state between calls.
 */
package com.zentezo.component.quasafen.upload.utils

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class EncodeUtils {
    companion object {

        /**
         * @param secret
         * @param data
         * 使用HmacSHA256进行加密
         */
        @JvmStatic
        fun HMAC_SHA256(secret: ByteArray, data: String): ByteArray {
            val algorithm = "HmacSHA256"
            val mac: Mac = Mac.getInstance(algorithm)
            val hmacSha256 = SecretKeySpec(secret, algorithm)
            mac.init(hmacSha256)
            // toByteArray uses UTF-8 by default, so the bytes fed to the MAC match those hashed by
            // the String overload of SHA256HASH.
            return mac.doFinal(data.toByteArray())
        }

        /**
         * @param buf
         * 将数据转换为16进制字符串
         */
        @JvmStatic
        fun Hex(buf: ByteArray): String {
            val result = java.lang.StringBuilder()
            for (b in buf) {
                // Masking with 0xff keeps negative bytes positive, so byte -1 becomes ff rather
                // than ffffffff.
                val cur = Integer.toHexString(b.toInt() and 0xff)
                // A single hex digit gets a leading zero so that every byte takes two characters;
                // for example, 10 becomes 0a.
                if (cur.length == 1) {
                    result.append('0')
                }
                result.append(cur)
            }
            return result.toString().lowercase()
        }

        @JvmStatic
        fun SHA256HASH(data: String): ByteArray {
            return SHA256HASH(data.toByteArray(StandardCharsets.UTF_8))
        }

        // generate a SHA256 hash code
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun SHA256HASH(data: ByteArray): ByteArray {
            // Gets a new MessageDigest on each call, so callers never share digest state.
            val instance = MessageDigest.getInstance("SHA-256")
            return instance.digest(data)
        }
    }
}
