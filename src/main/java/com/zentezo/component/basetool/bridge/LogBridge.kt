/*
 * Static entry that logs one message through the logger that Logger.newInDependLogger returns for
 * the given tenant, looked up again on every call.
 */
package com.zentezo.component.basetool.bridge

import com.zentezo.component.basetool.common.Logger

class LogBridge {

    companion object {

        @JvmStatic
        fun log(tenant: String, logLevel: Int, tag: String, message: String?) {
            Logger.newInDependLogger(tenant).log(logLevel, tag, message)
        }
    }
}
