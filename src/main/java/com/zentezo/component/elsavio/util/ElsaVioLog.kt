/*
 * Forwards log lines to the shared Logger.out under one fixed tag and puts the caller's tag in
 * front of the text as "tag: msg". There is one method per Android log level, and warn and error
 * can also take a Throwable.
 */
package com.zentezo.component.elsavio.util

import android.util.Log
import com.zentezo.component.basetool.common.Logger

internal object ElsaVioLog {
    private const val TAG = "ElsaVio"
    private fun getLogger() = Logger.out

    @JvmStatic
    fun verbose(tag: String, msg: String) = getLogger().run {
        log(Log.VERBOSE, TAG, "$tag: $msg")
    }

    @JvmStatic
    fun debug(tag: String, msg: String) = getLogger().run {
        log(Log.DEBUG, TAG, "$tag: $msg")
    }

    @JvmStatic
    fun info(tag: String, msg: String) = getLogger().run {
        log(Log.INFO, TAG, "$tag: $msg")
    }

    @JvmStatic
    fun warn(tag: String, msg: String) = getLogger().run {
        log(Log.WARN, TAG, "$tag: $msg")
    }

    /**
     * A call with only tag and msg resolves to the overload above, which logs without a Throwable.
     */
    @JvmStatic
    fun warn(tag: String, msg: String, exception: Throwable? = null) = getLogger().run {
        log(Log.WARN, TAG, "$tag: $msg", exception)
    }

    @JvmStatic
    @JvmOverloads
    fun error(tag: String, msg: String, exception: Throwable? = null) = getLogger().run {
        log(Log.ERROR, TAG, "$tag: $msg", exception)
    }
}
