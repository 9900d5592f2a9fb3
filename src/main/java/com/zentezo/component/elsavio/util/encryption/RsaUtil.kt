/*
 * Encrypts short data with an X.509-encoded RSA public key.
 */
package com.zentezo.component.elsavio.util.encryption

import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/** RSA/ECB/PKCS1Padding encryption with an X.509-encoded public key. */
object RsaUtil {
    @JvmStatic
    fun encryptWithPublicKey(data: ByteArray, publicKey: ByteArray): ByteArray {
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(publicKey))
        // PKCS#1 padding limits the data to the key's byte length minus 11, for example 245 bytes
        // for a 2048-bit key; more throws.
        return Cipher.getInstance("RSA/ECB/PKCS1Padding").run {
            init(Cipher.ENCRYPT_MODE, key)
            doFinal(data)
        }
    }
}
