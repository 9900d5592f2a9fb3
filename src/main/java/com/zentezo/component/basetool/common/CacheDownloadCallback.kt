package com.zentezo.component.basetool.common

import android.os.Build

/**
 * Device facts for the basetool callers.
 */
object CacheDownloadCallback {
    @JvmStatic
    fun getDeviceModel(): String = Build.MODEL

    /** The MD5 of [bytes] as 32 lower-case hex digits. */
    @JvmStatic
    fun md5(bytes: ByteArray): String =
        java.security.MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
}
