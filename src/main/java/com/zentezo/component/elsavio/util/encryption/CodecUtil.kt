package com.zentezo.component.elsavio.util.encryption

import android.util.Base64

/** Base64 without line breaks, as the payment request bodies carry it. */
object CodecUtil {
    @JvmStatic
    fun toBase64(data: ByteArray): String = Base64.encodeToString(data, Base64.NO_WRAP)

    @JvmStatic
    fun fromBase64(text: String): ByteArray = Base64.decode(text, Base64.NO_WRAP)
}
