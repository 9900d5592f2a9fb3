package com.zentezo.component.quasafen.ping

import quasafen.report.QuasafenLogger
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Runs the system ping command and reads its output. Intervals and timeouts are in ms; ping
 * takes seconds, so the interval is at least 0.2 s and the reply wait at least 1 s.
 */
class Ping {

    /** Pings [host] [count] times and parses the statistics; null when the command cannot run. */
    fun ping(count: Int, interval: Long, timeout: Int, host: String, tll: Int = 64, pkgSize: Int = 56): PingResult? {
        val output = run(count, interval, timeout.toLong(), host, tll, pkgSize) ?: return null
        return parse(host, output)
    }

    /** Pings [host] and gives the command's raw output, or null when it cannot run. */
    fun pingStr(count: Int, pingInterval: Int, pingTimeout: Long, host: String, ttl: Int, packetSize: Int): String? =
        run(count, pingInterval.toLong(), pingTimeout, host, ttl, packetSize)

    private fun run(count: Int, intervalMs: Long, timeoutMs: Long, host: String, ttl: Int, size: Int): String? {
        val interval = String.format(Locale.ROOT, "%.1f", maxOf(intervalMs, 200L) / 1000.0)
        val wait = maxOf(1L, (timeoutMs + 999) / 1000).toString()
        val cmd = listOf("ping", "-c", count.toString(), "-i", interval, "-W", wait, "-t", ttl.toString(),
            "-s", size.toString(), host)
        return try {
            val process = ProcessBuilder(cmd).redirectErrorStream(true).start()
            val text = process.inputStream.bufferedReader().use { it.readText() }
            process.waitFor(count * (maxOf(intervalMs, 200L) + timeoutMs) + 5000, TimeUnit.MILLISECONDS)
            text
        } catch (e: Exception) {
            QuasafenLogger.logWarn(TAG, "ping $host failed: $e")
            null
        }
    }

    companion object {
        private const val TAG = "Diagnosis.Ping"
        private val IP = Regex("^PING \\S+ \\(([^)]+)\\)", RegexOption.MULTILINE)
        private val REPLY = Regex("icmp_seq=(\\d+) ttl=(\\d+) time=([\\d.]+)")
        private val STATS = Regex("(\\d+) packets transmitted, (\\d+) (?:packets )?received.*?([\\d.]+)% packet loss")
        private val RTT = Regex("= ([\\d.]+)/([\\d.]+)/([\\d.]+)")

        /** Reads ping's output: the ip line, the replies, the packet statistics and the RTT line. */
        internal fun parse(host: String, output: String): PingResult {
            val result = PingResult(host = host)
            if (output.contains("unknown host", true) || output.contains("Name or service not known") ||
                output.contains("Temporary failure in name resolution")) {
                result.rCode = -2
                return result
            }
            result.ip = IP.find(output)?.groupValues?.get(1)
            result.items = REPLY.findAll(output).map {
                PingItem(it.groupValues[1].toInt(), it.groupValues[2].toInt(), it.groupValues[3].toFloat())
            }.toList()
            val stats = STATS.find(output) ?: return result
            result.transmitted = stats.groupValues[1].toInt()
            result.received = stats.groupValues[2].toInt()
            result.loss = stats.groupValues[3].toFloat()
            RTT.find(output)?.let {
                result.min = it.groupValues[1].toFloat()
                result.avg = it.groupValues[2].toFloat()
                result.max = it.groupValues[3].toFloat()
            }
            result.rCode = 0
            return result
        }
    }
}
