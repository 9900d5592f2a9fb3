/*
 * Extends Logger with tenant-scoped logging. The throwable overload turns a null message into an
 * empty one, appends the stack trace text and delegates to the abstract tenant log.
 */
package com.zentezo.component.basetool.common

import android.util.Log

/**
 * Desc: 除了基础的log，额外提供两个带租户参数的日志接口
 *
 */
interface ExtraLogger : Logger {

    fun log(tenant: String, logLevel: Int, tag: String, message: String?)

    fun log(tenant: String, logLevel: Int, tag: String, message: String?, tr: Throwable?) =
        log(tenant, logLevel, tag, "${message ?: ""} \n ${Log.getStackTraceString(tr)}")

}
