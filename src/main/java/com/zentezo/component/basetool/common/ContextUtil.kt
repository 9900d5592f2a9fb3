package com.zentezo.component.basetool.common

import android.content.Context

/** Which process may do the app-wide work, such as sending what earlier runs left on disk. */
object ContextUtil {
    /** The main process, with a context that reaches its application. */
    @JvmStatic
    fun isEligible(context: Context?): Boolean =
        context?.applicationContext != null && ProcessUtils.isMainProcess(context)
}
