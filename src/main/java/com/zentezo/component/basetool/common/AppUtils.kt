package com.zentezo.component.basetool.common

import android.app.Application
import android.content.Context

/**
 * Facts about the running app.
 */
object AppUtils {
    /** The app's package name, which identifies it to the log server. */
    @JvmStatic
    fun getAppId(context: Context): String = context.packageName

    @JvmStatic
    fun getProcessName(context: Context): String = Application.getProcessName() ?: context.packageName
}
