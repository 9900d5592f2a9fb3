package com.zalnera.callelin.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

/**
 * The local path of a file the caller names by URI: a file URI or a bare path is read in place; a
 * content URI is copied once into the app's cache so the player can open it as a file.
 */
object UriFileUtils {
    fun getFilePath(context: Context, uri: Uri): String {
        return when (uri.scheme) {
            null, ContentResolver.SCHEME_FILE -> {
                val path = uri.path ?: throw IllegalArgumentException("no path in $uri")
                if (!File(path).exists()) throw IllegalArgumentException("no file at $path")
                path
            }
            ContentResolver.SCHEME_CONTENT -> {
                val name = uri.lastPathSegment?.substringAfterLast('/') ?: "content_${uri.hashCode()}"
                val dest = File(context.cacheDir, "callelin_uri/$name")
                dest.parentFile?.mkdirs()
                val input = context.contentResolver.openInputStream(uri)
                    ?: throw IllegalArgumentException("cannot open $uri")
                input.use { ins -> FileOutputStream(dest).use { ins.copyTo(it) } }
                dest.path
            }
            else -> throw IllegalArgumentException("not a local uri: $uri")
        }
    }
}
