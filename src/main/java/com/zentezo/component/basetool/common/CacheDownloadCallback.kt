package com.zentezo.component.basetool.common

import android.os.Build

/**
 * Device facts for the basetool callers.
 */
object CacheDownloadCallback {
    @JvmStatic
    fun getDeviceModel(): String = Build.MODEL
}
