/*
 * Keeps a clock derived from network time. On construction it restores a saved sample from
 * TimeCache into TimeState if that sample is still valid. startSync then runs an endless
 * background loop that queries up to four hosts and keeps the reply with the smallest round-trip
 * delay. That reply is written to both TimeState and TimeCache when it beats the held sample or
 * the held sample is over eight hours old. The public getters read TimeState and return null, or
 * the device wall clock for nowForce, until a sample has been stored.
 */
package com.zentezo.component.basetool.ntp

import android.content.Context
import android.os.SystemClock

import com.zentezo.component.basetool.common.Logger
import com.zentezo.component.basetool.common.Statistic
import com.zentezo.component.tekiapm.tracer.block.TraceReleaseHelper

import java.net.InetAddress
import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers

internal class RealNtpImpl(
    private val context: Context
) : RealTime {
    companion object {
        private const val TAG = "RealNtpImpl"
        /**
         * Used only when startSync is given an empty list; entries are tried in this order.
         */
        private val DEFAULT_HOSTS = arrayListOf(
            "time.apple.com",
            // Aliyun Time Service Address
            "ntp1.aliyun.com", "ntp2.aliyun.com", "ntp3.aliyun.com",
            "ntp4.aliyun.com", "ntp5.aliyun.com", "ntp6.aliyun.com",
            // EU Time Zone NTP Service
            "0.europe.pool.ntp.org", "1.europe.pool.ntp.org",
            // NTP pool.ntp.org Service
            "pool.ntp.org"
        )
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, and nothing here cancels it,
     * so a started loop keeps running.
     */
    private val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + NtpExceptionHandler(CoroutineExceptionHandler))
    private val sntp: Sntp = SntpClient()

    private val timeCache: TimeCache = TimeCache(context)
    private val timeState: TimeState = TimeState()

    init {
        if (timeCache.hasCachedTime()) {
            val roundTripDelay: Long = timeCache.getCachedRoundTripDelay()
            val sntpTime: Long = timeCache.getCachedSntpTime()
            val timeOffset: Long = timeCache.getCachedTimeOffset()
            val uptime: Long = timeCache.getCachedDeviceUptime()

            // elapsedRealtime restarts at boot, so a negative difference means the device rebooted
            // after the sample was saved and its stored uptime no longer lines up. A sample older
            // than eight hours (28,800,000 ms) is also dropped. Example: saved uptime 1,000,000
            // and now 3,000,000 gives 2,000,000 ms, so the sample is restored.
            if ((SystemClock.elapsedRealtime() - uptime) in 0L until 8L * 60 * 60 * 1000) {
                // get cached time available!
                timeState.update(sntpTime, uptime, roundTripDelay, timeOffset)
            }
        }
    }

    /**
     * Null until TimeState holds a sample, restored either from the cache or from a sync pass.
     */
    override fun now(): Long? {
        TraceReleaseHelper.enter(11641)
        val rs = if (timeState.isSynced())
            timeState.now() else null
        TraceReleaseHelper.exit(11641)
        return rs
    }

    /**
     * Falls back to the device wall clock, so callers always get a value.
     */
    override fun nowForce(): Long {
        TraceReleaseHelper.enter(11642)
        val rs = if (timeState.isSynced())
            timeState.now() else System.currentTimeMillis()
        TraceReleaseHelper.exit(11642)
        return rs
    }

    override fun getRoundTripDelay(): Long? {
        TraceReleaseHelper.enter(11643)
        val rs = if (timeState.isSynced())
            timeState.getRoundTripDelay() else null
        TraceReleaseHelper.exit(11643)
        return rs
    }

    override fun getTimeOffset(): Long? {
        TraceReleaseHelper.enter(11644)
        val rs = if (timeState.isSynced())
            timeState.getTimeOffset() else null
        TraceReleaseHelper.exit(11644)
        return rs
    }

    /**
     * Returns as soon as the loop is launched, and each call launches another independent loop on
     * the same scope.
     */
    override suspend fun startSync(hostList: List<String>) {
        TraceReleaseHelper.enter(11640)
        scope.launch(Dispatchers.IO) {
            // sync time in background
            while (true) {
                // Any exception from a pass counts as failure, so the loop keeps going instead of
                // ending the coroutine.
                val rs = try {
                    syncFromHosts(hostList)
                } catch (e: Exception) {
                    false
                }
                if (rs) {
                    // success! request sntp after 1 hour
                    delay(1 * 60 * 60 * 1000)
                } else {
                    // failure, retry after 5 min
                    delay(5 * 60 * 1000)
                }
            }
        }
        TraceReleaseHelper.exit(11640)
    }

    /**
     * Returns true when at least one host answered, even if the new sample is not stored because
     * the held one is better.
     */
    private fun syncFromHosts(hostList: List<String>): Boolean {
        TraceReleaseHelper.enter(11645)
        val ntpTimes = mutableListOf<Pair<String, LongArray>>()
        // A host that fails to resolve or to answer is skipped. Collection stops after four
        // replies.
        for (host in hostList.ifEmpty { DEFAULT_HOSTS }) {
            val actualHost = try {
                resolveHost(host)
            } catch (e: Exception) {
                continue
            }
            try {
                val data = requestSntpTime(actualHost)
                ntpTimes.add(host to data)
            } catch (e: Exception) {
                continue
            }
            if (ntpTimes.size >= 4) {
                break
            }
        }
        if (ntpTimes.size < 1) {
            TraceReleaseHelper.exit(11645)
            return false
        }

        // Keeps the reply with the lowest round-trip delay, and the earlier host wins a tie
        // because of <=. Example: delays 40, 25, 25 select the second host.
        val bestNtpTime = ntpTimes.fold<Pair<String, LongArray>, Pair<String, LongArray>?>(
            null
        ) { acc, current ->
            if (acc == null) {
                return@fold current
            }
            val accDelay = sntp.roundTripDelay(acc.second)
            val curDelay = sntp.roundTripDelay(current.second)
            if (accDelay <= curDelay) {
                acc
            } else {
                current
            }
        }
        // The list holds at least one entry here, so the fold result is not null; the check only
        // satisfies the nullable fold type.
        bestNtpTime ?: run {
            TraceReleaseHelper.exit(11645)
            return false
        }

        val timeOffset = sntp.clockOffset(bestNtpTime.second)
        val now = sntp.trueTime(bestNtpTime.second)
        val uptime = sntp.timeSinceBoot(bestNtpTime.second)
        val roundTripDelay = sntp.roundTripDelay(bestNtpTime.second)
        Logger.out.log(Logger.INFO, TAG, "NTP time from ${bestNtpTime.first}，offset $timeOffset")
        Statistic.out.stat(
            "EVENT_INFRA_NTP_BEST",
            mapOf(
                "host" to bestNtpTime.first,
                "rt_delay" to roundTripDelay,
                "time_offset" to timeOffset,
                "ntp" to now
            )
        )
        // With no stored sample, preDelay is Long.MAX_VALUE and getSntpTime returns -1, so the
        // first result is always accepted. After that, a new reply replaces the sample only if its
        // delay is lower or the held sample is more than eight hours older. Example: held delay 30
        // and new delay 45 two hours later keeps the old sample.
        val preDelay = getRoundTripDelay() ?: Long.MAX_VALUE
        if (roundTripDelay < preDelay ||
            now - timeState.getSntpTime() > 8 * 60 * 60 * 1000
        ) {
            timeState.update(now, uptime, roundTripDelay, timeOffset)
            timeCache.save(now, uptime, roundTripDelay, timeOffset)
        }
        TraceReleaseHelper.exit(11645)
        return true
    }

    /**
     * Resolves the name to an address string used for the request. An UnknownHostException makes
     * the caller skip this host.
     */
    @Throws(UnknownHostException::class)
    private fun resolveHost(host: String): String {
        TraceReleaseHelper.enter(11646)
        val addr = InetAddress.getByName(host)
        val address = addr.hostAddress
        TraceReleaseHelper.exit(11646)
        return address
    }

    /**
     * Tries up to 50 times, logging each failure, then makes one last call whose exception
     * propagates so syncFromHosts moves on to the next host.
     */
    private fun requestSntpTime(host: String): LongArray {
        TraceReleaseHelper.enter(11647)
        var attempt: Int = 0
        while (attempt < 50) {
            try {
                Logger.out.log(Logger.DEBUG, TAG, "------ requesting SNTP time")
                val rs = sntp.requestTime(host, 50f, 50f, 5000, 10000)
                TraceReleaseHelper.exit(11647)
                return rs
            } catch (e: Exception) {
                Logger.out.log(Logger.ERROR, TAG, "------ Error requesting SNTP time", e)
                attempt++
            }
        }
        // do another, may throw exception to upper level
        Logger.out.log(Logger.INFO, TAG, "---- last attempt for $host")
        val rs = sntp.requestTime(host, 50f, 50f, 100, 10000)
        TraceReleaseHelper.exit(11647)
        return rs
    }
}
