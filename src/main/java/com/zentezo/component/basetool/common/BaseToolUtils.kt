package com.zentezo.component.basetool.common

import android.os.Build
import java.security.MessageDigest

/**
 * Device facts and content checks for the basetool callers.
 */
object BaseToolUtils {
    @JvmStatic
    fun getDeviceModel(): String = Build.MODEL

    /** The MD5 of the bytes as 32 upper-case hex digits, as the CDN configs give the test file's. */
    @JvmStatic
    fun md5(bytes: ByteArray): String =
        MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02X".format(it) }
}
