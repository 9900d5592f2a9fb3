/*
 * Reads the app's own version code from PackageManager and returns 0 if the lookup throws.
 * cachedVersionCode is a separate settable field that fetchVersionCode never writes.
 */
package com.zentezo.component.elsavio.util

import android.content.Context

internal object PayVersionUtil {
    /** The same object, for callers that reach it through instance. */
    val instance: PayVersionUtil
        get() = this

    private const val TAG = "PayVersionUtil"
    fun fetchVersionCode(context: Context): Int = try {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        packageInfo.versionCode
    } catch (e: Exception) {
        ElsaVioLog.error(TAG, "fail to get version code", e)
        0
    }

    var cachedVersionCode: Int = 0
}
