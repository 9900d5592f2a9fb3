package com.zentezo.component.cloudconfig.util

import com.zentezo.component.basetool.common.Statistic

/**
 * Reports how config requests go: each request's result and time, and each module's versions.
 */
object CloudConfigReporter {
    private const val EVENT_RESULT = "EVENT_SUPPORT_CLOUD_CONFIG_RESULT"
    private const val EVENT_DETAIL = "EVENT_SUPPORT_CLOUD_CONFIG_DETAIL"

    /** code is the HTTP status (or -1 and -2 for a failed or broken call). */
    @JvmStatic
    fun reportResult(code: Int, rcode: Int?, msg: String?, costMillis: Long) {
        Statistic.out.stat(EVENT_RESULT, mapOf("code" to code, "rcode" to rcode, "msg" to msg, "cost" to costMillis))
    }

    @JvmStatic
    fun reportDetail(module: String, code: Int?, requestVersion: Int?, responseVersion: Int?) {
        Statistic.out.stat(
            EVENT_DETAIL,
            mapOf("module" to module, "code" to code, "reqVersion" to requestVersion, "respVersion" to responseVersion)
        )
    }
}
