/*
 * Small logging helpers that pass messages or an exception to Logger.out under the PolicyTower
 * tag, each with a fixed numeric level.
 */
package com.zentezo.component.policytower.util

import com.zentezo.component.basetool.common.Logger

internal fun logDebug(message: String?) {
    Logger.out.log(3, "PolicyTower", message)
}

internal fun logError(exception: Exception?) {
    Logger.out.log(6, "PolicyTower", null, exception)
}

internal fun logInfo(message: String?) {
    Logger.out.log(4, "PolicyTower", message)
}
