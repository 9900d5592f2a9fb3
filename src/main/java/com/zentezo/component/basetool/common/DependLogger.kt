/*
 * Forwards each call to the current Logger.out, passing a tenant only when that target is an
 * ExtraLogger.
 */
package com.zentezo.component.basetool.common

class DependLogger(private val loggerName: String) : ExtraLogger {

    override fun log(tenant: String, logLevel: Int, tag: String, message: String?) {
        Logger.out.let {
            if (it is ExtraLogger) {
                it.log(tenant, logLevel, tag, message)
            } else {
                it.log(logLevel, tag, message)
            }
        }
    }

    /**
     * Uses the constructor name as the tenant; a target without tenant support receives the call
     * with the name dropped.
     */
    override fun log(logLevel: Int, tag: String, message: String?) {
        Logger.out.let {
            if (it is ExtraLogger) {
                it.log(loggerName, logLevel, tag, message)
            } else {
                it.log(logLevel, tag, message)
            }
        }
    }
}
