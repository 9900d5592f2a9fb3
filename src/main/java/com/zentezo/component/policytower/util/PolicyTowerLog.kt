/*
 * Wraps the shared Logger so that every debug, info and error entry from these helpers uses the
 * PolicyTower tag.
 */
package com.zentezo.component.policytower.util

import com.zentezo.component.basetool.common.Logger

internal fun logDebug(message: String?) {
    Logger.out.log(Logger.DEBUG, "PolicyTower", message)
}

internal fun logError(exception: Exception?) {
    // Passes a null message and hands over only the exception.
    Logger.out.log(Logger.ERROR, "PolicyTower", null, exception)
}

internal fun logInfo(message: String?) {
    Logger.out.log(Logger.INFO, "PolicyTower", message)
}
