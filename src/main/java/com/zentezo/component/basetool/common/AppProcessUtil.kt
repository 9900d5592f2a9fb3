package com.zentezo.component.basetool.common

import android.app.Application
import android.content.Context

/**
 * Which process this code runs in.
 */
object AppProcessUtil {
    /** The main process is the one named after the package. */
    @JvmStatic
    fun isMainProcess(context: Context): Boolean = Application.getProcessName() == context.packageName
}
