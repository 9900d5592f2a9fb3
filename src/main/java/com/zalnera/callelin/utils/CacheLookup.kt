package com.zalnera.callelin.utils

import android.content.Context
import callelin.api.Callelin
import java.io.File

/**
 * Where a loaded animation is kept: the file named by the request's tag in Callelin's disk cache
 * folder, the folder the transformers write to.
 */
object CacheLookup {
    fun buildCachePath(tag: String, context: Context): String {
        return "${Callelin.getDiskCacheDir(context)}/$tag"
    }

    /** True when a non-empty file for the tag is already in the cache. */
    fun isCached(tag: String, context: Context): Boolean {
        if (tag.isEmpty()) return false
        val file = File(buildCachePath(tag, context))
        return file.isFile && file.length() > 0
    }
}
