/*
 * Returns the device model, the Android release and the app's version name as strings, each ""
 * when unknown; the version lookups go to VersionUtils.
 */
package com.dorvinia.cylavik.lzlogan.utils

import android.content.Context
import android.os.Build

/**
 * Device facts for log upload addresses.
 */
object DeviceUtils {
    @JvmStatic
    fun getModel(): String = Build.MODEL ?: ""

    @JvmStatic
    fun getPhoneModel(): String = getModel()

    @JvmStatic
    fun getSystemVersion(): String = VersionUtils.systemVersion()

    @JvmStatic
    fun getAppVersion(context: Context?): String = VersionUtils.appVersion(context)
}
