/*
 * Pings one host and turns the raw PingResult into a per-packet response string, a rescaled loss,
 * a score and its level. Empty, failed or timed-out pings get a result with just the host, and for
 * failures or timeouts also a short message. execForHost does the work, and buildResponse lines up
 * the sorted replies against the packets sent.
 */
package com.zentezo.component.quasafen.diagnosis.userdiagnosis.task

import com.zentezo.component.quasafen.diagnosis.DiagnosisConfig
import com.zentezo.component.quasafen.diagnosis.userdiagnosis.DiagnosisScore
import com.zentezo.component.quasafen.ping.Ping
import com.zentezo.component.quasafen.ping.PingItem
import com.zentezo.component.quasafen.ping.PingResult
import quasafen.report.QuasafenLogger

class UserDiagnosisPingTask(vararg hostList: String) : AbsDiagnosisTask<PingResult>(*hostList) {
    private val TAG = "Diagnosis.UserDiagnosisPingTask"

    override fun getTimeoutSeconds(): Long = 30L
    /**
     * Uses the shared DiagnosisConfig count, interval and timeout with TTL 64 and 56-byte packets.
     * A null ping result is replaced by a PingResult holding only the host, so this never returns
     * null.
     */
    override suspend fun execForHost(host: String): PingResult {
        var pingResult = Ping().ping(
            DiagnosisConfig.pingTimes,
            DiagnosisConfig.pingInterval,
            DiagnosisConfig.pingTimeout,
            host,
            tll = 64,
            pkgSize = 56
        )
        pingResult?.run {
            // Runs before loss is changed and before scoring, and also replaces items with a copy
            // sorted by sequence number.
            response = buildResponse(this)
            this.host = host
            loss /= 100
            // The score is built from the average RTT, a null second input, the loss after
            // division by 100, and the spread between the highest and lowest RTT.
            score = DiagnosisScore.computeScore(
                avg.toLong(),
                null,
                loss,
                (max - min).toLong()
            )
            scoreLevel = DiagnosisScore.getLevel(score).value
            QuasafenLogger.logInfo(TAG, "ping result: $this")
        }
        if (pingResult == null) {
            pingResult = PingResult(host = host)
        }
        return pingResult
    }

    override fun createErrorResult(host: String, exceptionMsg: String): PingResult {
        return errorResult(host, exceptionMsg)
    }

    override fun createTimeoutResult(host: String): PingResult {
        return timeoutResult(host)
    }

    fun errorResult(host: String, exceptionMsg: String): PingResult {
        return PingResult(
            host = host,
            response = "ping error:$exceptionMsg",
        )
    }

    fun timeoutResult(host: String): PingResult {
        return PingResult(
            host = host,
            response = "ping timeout",
        )
    }

    private fun buildResponse(pingResult: PingResult): String {
        var response = ""
        if (pingResult.rCode == -2) {
            return "UnknownHost error"
        }

        if (pingResult.transmitted > 0 && pingResult.received == 0) {
            return "*,*,*,*,*"
        }

        if ((pingResult.items != null && pingResult.items?.size == 0) || pingResult.rCode == -1) {
            return "unknown error"
        }

        pingResult.items = pingResult.items?.sortedWith(IcmpSeqComparator())

        pingResult.items?.let {
            var i = 1
            var j = 0
            // Walks sequence numbers 1 through transmitted against the sorted replies. For
            // example, 4 sent with replies seq 1 at 10 ms and seq 3 at 12 ms gives
            // "10ms,*,12ms,*". A repeated sequence number never matches again, so the slots after
            // it become "*".
            while (i <= pingResult.transmitted && j < it.size) {
                if (it[j].icmpSeq == i) {
                    response += it[j].time.toString() + "ms,"
                    j++
                } else {
                    response += "*,"
                }
                i++
            }
            while (i <= pingResult.transmitted) {
                response += "*,"
                i++
            }

        }

        if (response.isNotEmpty()) response = response.substring(0, response.length - 1)

        // Empty here when nothing was transmitted or items is null.
        return response.ifEmpty { "unknown network error" }
    }

    class IcmpSeqComparator : Comparator<PingItem> {
        override fun compare(o1: PingItem, o2: PingItem): Int {
            return compareValues(o1.icmpSeq, o2.icmpSeq)
        }
    }
}
