package com.dorvinia.cylavik.lzlogan.utils

import android.util.Log

/**
 * Log priorities as the one-letter names the log file records.
 */
object LevelUtils {
    @JvmStatic
    fun toLevelName(priority: Int): String = when (priority) {
        Log.VERBOSE -> "V"
        Log.DEBUG -> "D"
        Log.INFO -> "I"
        Log.WARN -> "W"
        Log.ERROR -> "E"
        Log.ASSERT -> "A"
        else -> priority.toString()
    }
}
