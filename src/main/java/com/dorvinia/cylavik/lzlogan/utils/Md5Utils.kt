/*
 * Streams a file, or a uri's content, through MD5 in 8 KB chunks and returns the digest as 32
 * lower-case hex characters. Both entry points pass their opened stream to digest and close it
 * afterwards.
 */
package com.dorvinia.cylavik.lzlogan.utils

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest

/**
 * MD5 (lower-case hex) of log files, which the server checks uploads against.
 */
object Md5Utils {
    @JvmStatic
    @Throws(IOException::class)
    fun getFileMd5(file: File): String = FileInputStream(file).use { digest(it) }

    /** "" when the uri is null or cannot be opened. */
    @JvmStatic
    @Throws(IOException::class)
    fun getUriMd5(context: Context, uri: Uri?): String {
        uri ?: return ""
        // A uri with no scheme or with the file scheme is read straight from its path; any other
        // scheme, such as content, is opened through the ContentResolver.
        val input = if (uri.scheme == null || uri.scheme == "file") {
            FileInputStream(uri.path ?: return "")
        } else {
            context.contentResolver.openInputStream(uri) ?: return ""
        }
        // use closes the stream even when reading throws; the IOException still reaches the
        // caller.
        return input.use { digest(it) }
    }

    private fun digest(input: InputStream): String {
        val md = MessageDigest.getInstance("MD5")
        val buffer = ByteArray(8192)
        while (true) {
            val n = input.read(buffer)
            if (n < 0) break
            md.update(buffer, 0, n)
        }
        // Each of the 16 digest bytes becomes two hex digits, so byte 0x0a gives "0a" and the
        // result is always 32 characters.
        return md.digest().joinToString("") { "%02x".format(it) }
    }
}
