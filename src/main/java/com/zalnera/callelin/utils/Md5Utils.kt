package com.zalnera.callelin.utils

import com.dorvinia.cylavik.sdk.platformtools.Md5Utils as PlatformMd5

/**
 * MD5 names for the files the transformers cache.
 */
object Md5Utils {
    /** The MD5 hex of text, or fallback when it cannot be made. */
    fun md5OrDefault(text: String, fallback: String): String {
        return runCatching { PlatformMd5.md5(text) }.getOrNull()?.takeIf { it.isNotEmpty() } ?: fallback
    }
}
