/*
 * Forwards one aggregated traffic record to the shared Statistic sink under a single fixed event
 * name, as a map of its nine fields.
 */
package com.zentezo.component.tekiapm.http

import com.zentezo.component.basetool.common.Statistic

class StatsReport {

    companion object {

        private const val FLOW_EVENT_NAME = "EVENT_INFRA_TEKI_APM_NETWORK_FLOW"

        /**
         * The receiver argument is sent under the receiveSize key.
         */
        fun flowStatsEvent(networkType: String, flow_source: String, isForeground: Boolean,
                           scheme: String, host: String, path: String,
                           sendSize: Long, receiver: Long,
                           count: Int) {
            Statistic.out.stat(FLOW_EVENT_NAME, mapOf(
                    "networkType" to networkType,
                    "flow_source" to flow_source,
                    "isForeground" to isForeground,
                    "scheme" to scheme,
                    "host" to host,
                    "path" to path,
                    "sendSize" to sendSize,
                    "receiveSize" to receiver,
                    "count" to count
            ))
        }
    }
}
