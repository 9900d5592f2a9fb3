/*
 * Returns the class name of the activity that AppStateWatcher currently holds, or "unknown" when
 * there is none.
 */
package com.zentezo.component.tekiapm.utils

import com.zentezo.component.basetool.common.AppStateWatcher

object AppInfo {
    private const val TAG = "AppInfoUtils"
    private const val UNKNOWN_NAME = "unknown"
    /** The same as [getCurrentActivityName]. */
    val currentActivityName: String
        @JvmName("currentActivityName") get() = getCurrentActivityName()

    fun getCurrentActivityName(): String {
        // An empty holder, a cleared reference or a missing component name all give UNKNOWN_NAME.
        return AppStateWatcher.currentActivity?.get()?.componentName?.className ?: UNKNOWN_NAME
    }
}
