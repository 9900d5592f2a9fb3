/*
 * Reports cloud-config statistics through Statistic.out: one result event per request with status,
 * result code, error message and elapsed time, and one detail event per named config with its
 * change value and versions.
 */
package com.zentezo.component.policytower.util

import com.zentezo.component.basetool.common.Statistic

/**
 * 统计云配请求结果
 */
internal fun reportCloudConfigResult(
    statusCode: Int?,
    rCode: Int?,
    errMsg: String?,
    costTime: Long
) {
    Statistic.out.stat(
        "EVENT_SUPPORT_CLOUDCONFIG_RESULT",
        mapOf(
            "statusCode" to statusCode,
            "rCode" to rCode,
            "errMsg" to errMsg,
            "cost" to costTime
        )
    )
}

/**
 * 统计云配变化详情
 */
internal fun reportCloudConfigDetail(
    name: String,
    change: Int?,
    reqVersion: Int?,
    respVersion: Int?
) {
    // Unlike the result event, which passes its nullable values through as they are, this event
    // reports a null change or version as 0.
    Statistic.out.stat(
        "EVENT_SUPPORT_CLOUDCONFIG_DETAIL",
        mapOf(
            "name" to name,
            "change" to (change ?: 0),
            "reqVersion" to (reqVersion ?: 0),
            "respVersion" to (respVersion ?: 0)
        )
    )
}
