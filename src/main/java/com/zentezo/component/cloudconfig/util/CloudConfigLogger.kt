/*
 * Forwards debug, info and warn messages to the shared Logger.out sink under one fixed tag, so the
 * component's logs can be filtered together.
 */
package com.zentezo.component.cloudconfig.util

import com.zentezo.component.basetool.common.Logger

/**
 * The config component's log, under the tag "CloudConfig".
 */
object CloudConfigLogger {
    private const val TAG = "CloudConfig"

    @JvmStatic
    fun logDebug(message: String?) = Logger.out.log(android.util.Log.DEBUG, TAG, message)

    @JvmStatic
    fun logInfo(message: String?) = Logger.out.log(android.util.Log.INFO, TAG, message)

    @JvmStatic
    fun logWarn(message: String?) = Logger.out.log(android.util.Log.WARN, TAG, message)
}
