/*
 * Encrypts text with AES and returns the ciphertext as a lowercase hex string. Both encryptData
 * overloads go through encrypt, which turns the key string into a 16-byte AES key with getKey, and
 * then through removeHex. The one-argument overload builds its key string from the app version
 * name and the device id joined by "#". The two-argument overload takes the caller's key string as
 * given.
 */
package com.dorvinia.cylavik.commonbusiness.utils

import com.zentezo.component.basetool.common.ApplicationUtils
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import okio.ByteString

/**
 * 文件描述：AES加密
 */
class AESUtils {

    companion object {

        private const val TAG = "AESUtils"

        /**
         * PKCS5 padding rounds the UTF-8 input up to the next multiple of 16 bytes, and a full
         * block is added when it already fits: 5 bytes become 16, and 16 bytes become 32.
         */
        private const val cipherMode = "AES/ECB/PKCS5Padding"

        private fun encrypt(clear: String, key: String): ByteArray {
            val raw = getKey(key)
            val skeySpec = SecretKeySpec(raw, "AES")
            val cipher = Cipher.getInstance(cipherMode)
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec)
            return cipher.doFinal(clear.toByteArray(Charset.forName("UTF-8")))
        }

        // 密钥截取或补零至16字节，末字节固定为3
        private fun getKey(key: String): ByteArray {
            var keyByteArray = key.encodeToByteArray()
            val result = ByteArray(16)
            if (keyByteArray.size > 16) {
                System.arraycopy(keyByteArray, 0, result, 0, 16)
                keyByteArray = result
            } else if (keyByteArray.size < 16) {
                System.arraycopy(keyByteArray, 0, result, 0, keyByteArray.size)
                for (i in keyByteArray.size until 16) {
                    result[i] = 0
                }
                keyByteArray = result
            }
            // A key that encodes to exactly 16 bytes is not copied, so this write changes its
            // encoded array. For "abc", bytes 3 to 14 are 0 and byte 15 becomes 3.
            keyByteArray[15] = 3
            return keyByteArray
        }

        fun encryptData(data: String): String {
            Logz.tag(TAG).d("要加密的内容长度  :${data.length}")
            Logz.tag(TAG).d("version:  ${DeviceUtils.getVersionName(ApplicationUtils.getApplication())}")
            val encrypted = encrypt(
                data,
                "${DeviceUtils.getVersionName(ApplicationUtils.getApplication())}#${DeviceUtils.getDeviceId()}"
            )
            return removeHex(encrypted)
        }

        fun encryptData(data: String, key: String): String {
            Logz.tag(TAG).d("要加密的内容长度  :${data.length}")
            return removeHex(encrypt(data, key))
        }

        /**
         * Each byte becomes two hex characters, so a 16-byte ciphertext gives a 32-character
         * string.
         */
        private fun removeHex(bytes: ByteArray) = ByteString.of(*bytes).hex()
            .replace("[hex=", "")
            .replace("]", "").trim()
    }
}
