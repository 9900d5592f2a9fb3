package com.dorvinia.cylavik.lzlogan.utils

import android.content.Context
import android.os.Build

/**
 * The system and app versions the log records carry.
 */
object VersionUtils {
    @JvmStatic
    fun systemVersion(): String = Build.VERSION.RELEASE ?: ""

    /** The app's version name, or "" when there is no context or it cannot be read. */
    @JvmStatic
    fun appVersion(context: Context?): String {
        context ?: return ""
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
