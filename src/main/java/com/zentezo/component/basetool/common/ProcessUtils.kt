package com.zentezo.component.basetool.common

import android.app.Application
import android.content.Context

/**
 * The current process: its name, and whether it is the app's main process (the one named after
 * the package).
 */
object ProcessUtils {

    @JvmStatic
    fun getProcessName(context: Context?): String? = Application.getProcessName() ?: context?.packageName

    @JvmStatic
    fun isMainProcess(context: Context?): Boolean = context != null && getProcessName(context) == context.packageName
}
