package com.zentezo.component.push.lzpushbase.db

import java.io.File

/** Reads a small text file that the push SDK's helpers leave behind. */
object TextFileReader {
    /** The file's text, or [default] when it is missing or unreadable. */
    @JvmStatic
    fun get(file: File, default: String?): String? = try {
        if (file.isFile) file.readText() else default
    } catch (e: Exception) {
        default
    }
}
