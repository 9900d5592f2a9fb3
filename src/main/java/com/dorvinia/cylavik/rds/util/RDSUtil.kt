/*
 * Small helpers for the RDS module: logging wrappers over android.util.Log that default to the tag
 * RDS, an MD5 digest of a file, one shared Gson made on first use, and the OS version string.
 */
package com.dorvinia.cylavik.rds.util

import android.os.Build
import android.util.Log
import com.google.gson.Gson
import java.io.File
import java.security.MessageDigest

private const val DEFAULT_TAG = "RDS"

fun d(msg: String) = d(DEFAULT_TAG, msg)

fun d(tag: String, msg: String) {
    Log.d(tag, msg)
}

fun i(tag: String, msg: String) {
    Log.i(tag, msg)
}

fun w(tag: String, msg: String) {
    Log.w(tag, msg)
}

fun e(tag: String, msg: String) {
    Log.e(tag, msg)
}

fun e(tag: String, msg: String, t: Throwable?) {
    Log.e(tag, msg, t)
}

fun e(t: Throwable) {
    Log.e(DEFAULT_TAG, t.message ?: t.toString(), t)
}

/**
 * Lower-case hex MD5 of the file, or null when it cannot be read.
 */
fun fileToMD5(path: String): String? {
    return try {
        val digest = MessageDigest.getInstance("MD5")
        // The file is read in 8 KiB chunks, and use closes the stream even when a read fails.
        File(path).inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        // %02x keeps leading zeros, so a byte of 10 becomes 0a and the 16-byte digest gives 32
        // characters.
        digest.digest().joinToString("") { "%02x".format(it) }
    } catch (t: Exception) {
        e(t)
        null
    }
}

private val sharedGson: Gson by lazy { Gson() }

fun getGson(): Gson = sharedGson

fun getOSVersion(): String = "Android " + Build.VERSION.RELEASE
