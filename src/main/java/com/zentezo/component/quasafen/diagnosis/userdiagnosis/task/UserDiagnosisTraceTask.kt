/*
 * Builds a traceroute from single pings whose TTL rises from 1 to 50, reading each ping's text
 * output with regular expressions. A router reply records that hop, a destination reply records it
 * and ends the walk, and no reply records three "*" entries. Each answering address is pinged
 * three more times so every hop carries three RTT entries.
 */
package com.zentezo.component.quasafen.diagnosis.userdiagnosis.task

import com.zentezo.component.quasafen.diagnosis.entity.TracerouteItem
import com.zentezo.component.quasafen.diagnosis.entity.TracerouteResult
import com.zentezo.component.quasafen.ping.Ping
import quasafen.report.QuasafenLogger
import java.util.regex.Matcher

class UserDiagnosisTraceTask(vararg hostList: String) : AbsDiagnosisTask<Any?>(*hostList) {
    override fun getTimeoutSeconds(): Long = 40L

    companion object {
        private const val TAG = "Diagnosis.UserDiagnosisTraceTask"
        /**
         * The router pattern takes the IPv4 after a capitalised "From ". The host pattern takes
         * everything between lowercase "from " and ": icmp_seq=1 ttl=", which may be "name (ip)".
         * The RTT pattern takes the shortest text after "time=" through "ms".
         */
        private const val ROUTER_IP_REGEX = "(?<=From )(?:[0-9]{1,3}\\.){3}[0-9]{1,3}"
        private const val HOST_IP_REGEX = "(?<=from ).*(?=: icmp_seq=1 ttl=)"
        private const val RTT_REGEX = "(?<=time=).*?ms"
        private const val MAX_HOPS = 50
        private const val PING_TIMEOUT = 200L
        private const val PACKET_SIZE = 56
    }

    override fun createErrorResult(host: String, exceptionMsg: String): Any? {
        return errorResult(host, exceptionMsg)
    }

    override fun createTimeoutResult(host: String): Any? {
        return timeoutResult(host)
    }

    /**
     * Unlike timeoutResult, this carries the message and a null hop list rather than an empty one.
     */
    fun errorResult(host: String, exceptionMsg: String): TracerouteResult {
        return TracerouteResult(
            host,
            null,
            "traceroute error:$exceptionMsg",
            null
        )
    }

    fun timeoutResult(host: String): TracerouteResult {
        return TracerouteResult(
            host,
            null,
            null,
            arrayListOf()
        )
    }

    override suspend fun execForHost(host: String): Any? {

        val items = mutableListOf<TracerouteItem>()
        var destinationReached = false
        // If the destination never answers, all 50 TTLs run and 150 items are recorded.
        for (ttl in 1..MAX_HOPS) {
            if (destinationReached) {
                break
            }

            // Null output becomes empty text, which matches neither pattern and so lands in the
            // "*" branch.
            val ttlPingResponse = Ping().pingStr(
                count = 1,
                pingInterval = 1,
                pingTimeout = PING_TIMEOUT,
                host = host,
                ttl = ttl,
                packetSize = PACKET_SIZE
            ) ?: ""
            QuasafenLogger.logInfo(TAG, "ping ttl result reponse is:$ttlPingResponse")
            val routerIpMatcher = routerIpMatcher(ttlPingResponse)
            val hostIpMatcher = hostIpMatcher(ttlPingResponse)

            when {
                // Tested before the destination pattern, so output matching both counts as an
                // intermediate hop and the walk goes on.
                routerIpMatcher.find() -> {
                    val routerIp = extractPingIp(routerIpMatcher)
                    // Uses TTL MAX_HOPS so these probes can reach the router; their replies supply
                    // the hop's three RTTs.
                    val routerPingResult = Ping().pingStr(
                        count = 3,
                        pingInterval = 1,
                        pingTimeout = PING_TIMEOUT,
                        host = routerIp,
                        ttl = MAX_HOPS,
                        packetSize = PACKET_SIZE
                    ) ?: ""
                    addRttItems(ttl, routerIp, routerPingResult, items)
                }

                hostIpMatcher.find() -> {
                    // the destination itself replied: ping it directly and stop
                    val hostIp = extractPingIp(hostIpMatcher)
                    val hostPingResult = Ping().pingStr(
                        count = 3,
                        pingInterval = 1,
                        pingTimeout = PING_TIMEOUT,
                        host = hostIp,
                        ttl = MAX_HOPS,
                        packetSize = PACKET_SIZE
                    ) ?: ""
                    addRttItems(ttl, hostIp, hostPingResult, items)
                    destinationReached = true
                }

                else -> repeat(3) { items.add(TracerouteItem(ttl, "*")) }
            }
        }
        return TracerouteResult(
            host,
            if (items.size > 0) {
                // The IP of the last item, so it is "*" when the final hop went unanswered.
                items[items.size - 1].ip
            } else {
                "none"
            },
            null,
            items
        )
    }

    // parse up to three RTTs from the ping output; -1 marks a missing reply
    private fun addRttItems(
        ttl: Int,
        routerIp: String,
        routerPingResult: String,
        items: MutableList<TracerouteItem>
    ) {
        val rttMatcher = rttMatcher(routerPingResult)
        repeat(3) {
            if (rttMatcher.find()) {
                // For "time=12.3 ms" the match is "12.3 ms", and dropping "ms" leaves text that
                // toFloat reads as 12.3. Non-numeric text makes toFloat throw.
                val time = rttMatcher.group().replace("ms", "").toFloat()
                items.add(TracerouteItem(ttl, routerIp, time))
            } else {
                items.add(TracerouteItem(ttl, routerIp, -1f))
            }
        }
    }

    // extract ip and rtt with regex
    private fun routerIpMatcher(pr: String) = java.util.regex.Pattern.compile(ROUTER_IP_REGEX).matcher(pr)
    /**
     * Each call compiles the pattern and returns a fresh matcher, so find() scans from the start
     * of the text.
     */
    private fun rttMatcher(pr: String) = java.util.regex.Pattern.compile(RTT_REGEX).matcher(pr)
    private fun hostIpMatcher(pr: String) = java.util.regex.Pattern.compile(HOST_IP_REGEX).matcher(pr)
    private fun extractPingIp(ipMatcher: Matcher): String {
        val matchedString = ipMatcher.group()
        val trimmedString = matchedString.indexOf('(')
            .let { if (it >= 0) matchedString.substring(it + 1).substringBefore(')') else matchedString }
        return trimmedString
    }
}
