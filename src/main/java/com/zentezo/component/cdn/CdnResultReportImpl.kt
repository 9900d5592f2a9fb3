/*
 * Sends CDN detection results to Statistic.out as two events: a summary of a whole result list and
 * a record of one probe. Each method builds a map of fields and wraps the send in a catch that
 * only logs. A failure while reporting therefore never reaches the caller, and no event is sent.
 */
package com.zentezo.component.cdn

import com.zentezo.component.cdn.CdnNetworkUtils.isIpCdn
import com.zentezo.component.basetool.common.Statistic
import com.zentezo.component.cdn.bean.CdnResult
import com.zentezo.component.cdn.bean.DetectResult
import java.net.URI

internal class CdnResultReportImpl : CdnResultReport {
    override fun reportCdnListResult(transactionId: Long, type: Int, cdnList: List<CdnResult>) {
        try {
            // The first entry is reported as the prior host, so the list is taken as already
            // ranked; an empty list throws here, which is only logged.
            Statistic.out.stat(
                "EVENT_SUPPORT_CDN_LIST_TEST_RESULT", mapOf(
                    "type" to type,
                    "priorSpeed" to cdnList[0].speedKbps,
                    "priorHost" to cdnList[0].cdn,
                    "hostCount" to cdnList.size,
                    "ipCount" to cdnList.count { it.cdn.isIpCdn() },
                    "cdnList" to cdnList.joinToString(";") { it.cdn },
                    "transactionId" to transactionId
                )
            )
        } catch (t: Throwable) {
            CdnNetworkUtils.logWarn(t.message ?: "reportCdnListResult error")
        }
    }

    override fun reportSingleCdnResult(
        transactionId: Long,
        type: Int,
        cdn: String,
        detectResult: DetectResult
    ) {
        try {
            // Only the host part of cdn is sent, and the full tested address comes from
            // detectResult.url; an address URI.create cannot parse skips the event.
            val uri = URI.create(cdn)
            Statistic.out.stat(
                "EVENT_SUPPORT_CDN_SPEED_TEST_RESULT", mapOf(
                    "host" to uri.host,
                    "type" to type,
                    "testUrl" to detectResult.url,
                    "speed" to detectResult.speedKbps,
                    "length" to detectResult.contentLength,
                    "duration" to detectResult.cost,
                    "errMsg" to detectResult.errMsg,
                    "transactionId" to transactionId
                )
            )
        } catch (t: Throwable) {
            CdnNetworkUtils.logWarn(t.message ?: "reportSingleCdnResult error")
        }
    }

}
