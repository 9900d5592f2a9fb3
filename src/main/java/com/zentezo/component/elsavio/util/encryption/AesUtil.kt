package com.zentezo.component.elsavio.util.encryption

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.SecretKeySpec

/** AES session keys and AES/ECB/PKCS5Padding encryption of the purchase data sent to the payment server. */
object AesUtil {
    @JvmStatic
    fun generateKey(bits: Int): ByteArray = KeyGenerator.getInstance("AES").apply { init(bits) }.generateKey().encoded

    @JvmStatic
    fun encrypt(key: ByteArray, text: String): ByteArray =
        Cipher.getInstance("AES/ECB/PKCS5Padding").run {
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"))
            doFinal(text.toByteArray(Charsets.UTF_8))
        }
}
