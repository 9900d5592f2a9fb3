/*
 * Keeps, for each URL module, a list of endpoints ordered by an exponential moving average (EMA)
 * of observed request delay, and gives that order to callers. The lists are loaded from the
 * recorder at construction. A background loop then sends locally measured averages to the updater,
 * stores the returned server lists through the recorder and merges them with the local
 * measurements. Each request's feedback folds its delay into that URL's average and re-sorts the
 * list, with hysteresis so the front URL changes only on a clear gap. The map's lists are replaced
 * whole, while each entry's local EMA fields are updated in place.
 */
package com.zentezo.component.quasafen.dispatch.strategy.urldispatch.center

import android.content.Context
import android.os.SystemClock
import androidx.annotation.Keep
import com.zentezo.component.quasafen.base.QuasaFenIdentity
import com.zentezo.component.quasafen.base.PolicyTowerBridge
import com.zentezo.component.quasafen.dispatch.strategy.urldispatch.UrlCenterChain
import com.zentezo.component.quasafen.dispatch.strategy.urldispatch.center.interfaces.Center
import com.zentezo.component.quasafen.dispatch.strategy.urldispatch.center.interfaces.Recorder
import com.zentezo.component.quasafen.dispatch.strategy.urldispatch.center.interfaces.Updater
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpRequest
import quasafen.report.QuasafenLogger
import net.sytedex.NetCoroutines
import app.http.urlModuleFromProperties
import kotlin.math.pow
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

private const val TAG = "Dispatcher"

class UrlCenter(
    private val recorder: Recorder,
    private val policy: UrlCenterPolicy,
    private val updater: Updater,
) : Center {
    @Keep
    data class UrlRes(var url: String, var ema: Double)

    /**
     * Wraps a server-supplied record with a locally measured EMA; the URL is copied once at
     * construction, and the server EMA is read only through effectiveEma.
     */
    class LocalUrlRes(private val serverUrlRes: UrlRes) {
        val url = serverUrlRes.url
        /**
         * Zero means no local measurement yet. The timestamp is SystemClock.elapsedRealtime() in
         * milliseconds, and zero makes the first decay span the whole uptime.
         */
        var lastLocalEma = 0.0
        var lastLocalEmaTimestamp: Long = 0

        /**
         * A local measurement wins whenever one exists. For example, server 0.8 and local 0.0 give
         * 0.8, while local 0.3 gives 0.3.
         */
        val effectiveEma get() = if (lastLocalEma > 0.0) lastLocalEma else serverUrlRes.ema

        override fun toString(): String {
            return "LocalUrlRes(serverUrlRes=$serverUrlRes, url='$url', lastLocalEma=$lastLocalEma, lastLocalEmaTimestamp=$lastLocalEmaTimestamp, ema=$effectiveEma)"
        }
    }

    /**
     * The type string, not the enum name, is the key of the map that tryUpdate uploads.
     */
    enum class Module(val type: String) {
        REQ_RESP("req-resp"),
        PUSH("push"),
        UPLOAD("upload"),
    }

    /**
     * Builds the default collaborators. Note that the policy argument and the updater each get
     * their own UrlCenterPolicy over the same bridge.
     */
    constructor(context: Context, identity: QuasaFenIdentity, deviceId: String, policyTowerBridge: PolicyTowerBridge?) :
            this(
                MmkvUrlRecorder(context, identity),
                UrlCenterPolicy(policyTowerBridge),
                UrlUpdater(identity, deviceId, UrlCenterPolicy(policyTowerBridge)),
            )

    // 保存每一个module下的所有URL记录信息
    private val sortedUrlResMap: ConcurrentHashMap<Module, List<LocalUrlRes>> = ConcurrentHashMap()
    /**
     * Consecutive failed updates; it is read and written only by the tryUpdate loop and drives its
     * backoff.
     */
    private var failureCount: Int = 0

    /**
     * Only REQ_RESP has fallback URLs, taken from the policy; every other module gets an empty
     * list.
     */
    private fun defaultUrlsFor(module: Module): List<String> {
        return when (module) {
            Module.REQ_RESP -> {
                val defaults = policy.defaultReqResps
                QuasafenLogger.logDebug(TAG, "defaultUrls REQ_RESP: $defaults")
                defaults.ifEmpty { emptyList() }
            }
            else -> emptyList()
        }
    }

    /**
     * This runs after sortedUrlResMap is initialised only because that property is declared above
     * this block. A recorder error for a module is swallowed and leaves that module with an empty
     * list.
     */
    init {
        Module.values().forEach { module ->
            val remote = runCatching {
                recorder.getLocalUrlRes(module)
            }.getOrNull()
            val orderedRemote = remote
                ?.map { LocalUrlRes(it) }
                ?.sortedBy { it.effectiveEma }

            sortedUrlResMap[module] = orderedRemote ?: emptyList()
        }

        NetCoroutines.scope.launch {
            tryUpdate()
        }
    }

    /**
     * Returns null, with no change, when EMA is disabled or the URL is not in the module's list.
     * The current front entry is captured before updating so that sortUrls can apply hysteresis
     * against it.
     */
    private fun computeEma(module: Module, url: String, delaySec: Double): Double? {
        if (!policy.emaEnable) return null

        val urlRes = sortedUrlResMap[module]?.firstOrNull { it.url == url } ?: return null

        val bestUrlRes = sortedUrlResMap[module]?.firstOrNull() ?: return null

        val timestamp = SystemClock.elapsedRealtime()
        val decayFactor = policy.emaFactor
        val effectiveEma = urlRes.effectiveEma
        // 根据距上次记录的时间衰减旧ema的权重
        val timeDiffInSeconds = (timestamp - urlRes.lastLocalEmaTimestamp) / 1000.0
        // The weight of the old average decays with elapsed time and is rounded to three decimals.
        // For example, a factor of 0.01 over 100 s gives exp(-1) = 0.3679, which rounds to 0.368.
        val decayedWeight = Math.floor(Math.exp(-decayFactor * timeDiffInSeconds) * 1000 + 0.5) / 1000

        // Continuing the example, an old 0.5 and a new delay of 1.0 give (1.0 + 0.5 * 0.368) /
        // 1.368 = 0.8655, stored as 0.865. With no positive old average, the delay itself becomes
        // the EMA.
        val weighted = effectiveEma
            .takeIf { it > 0.0 }
            ?.let { (delaySec + it * decayedWeight) / (1 + decayedWeight) }
            ?: delaySec
        val newEma = Math.floor(1000 * weighted + 0.5) / 1000

        urlRes.lastLocalEma = newEma
        urlRes.lastLocalEmaTimestamp = timestamp

        sortUrls(module, bestUrlRes)

        return newEma
    }

    private fun appendDefaultUrls(urls: List<String>, module: Module): List<String> {
        val defaults = defaultUrlsFor(module)
        val missing = defaults.filter { it.isNotEmpty() && !urls.contains(it) }
        return urls + missing
    }

    @Synchronized
    private fun sortUrls(module: Module, bestArg: LocalUrlRes? = null) {
        if (!policy.emaEnable) return
        val urlResList = sortedUrlResMap[module] ?: return
        if (urlResList.size <= 1) return

        val sorted = urlResList.sortedBy { it.effectiveEma }.toMutableList()
        val best = sorted.firstOrNull() ?: return

        // first: 是否已切换到新的最优url, second: 当前最优url
        val last = bestArg?.let {
            if (it != best) {
                if (policy.emaMultiplier * best.effectiveEma < it.effectiveEma &&
                    it.effectiveEma - best.effectiveEma > policy.emaConstant
                ) {
                    true to best
                } else {
                    sorted.removeAll { r -> r.url == it.url }
                    sorted.add(0, it)
                    false to it
                }
            } else {
                false to it
            }
        }

        if (last == null) {
            sortedUrlResMap[module] = sorted
            return
        }

        // When no switch happened but the front's local EMA exceeds emaSwitchConstant, the
        // runner-up is moved to the front. This happens only if the runner-up has gone unmeasured
        // for longer than emaSwitchTimeInterval seconds, so a stale alternative gets probed again.
        try {
            val second = sorted.getOrNull(1) ?: return
            val timeInterval = SystemClock.elapsedRealtime() - second.lastLocalEmaTimestamp

            if (!last.first &&
                last.second.lastLocalEma > policy.emaSwitchConstant &&
                timeInterval > policy.emaSwitchTimeInterval * 1000L
            ) {
                sorted.removeAt(1)
                sorted.add(0, second)
            }
        } catch (e: Exception) {
            QuasafenLogger.logError(TAG, "sortUrls error: ${e.message}")
        }

        sortedUrlResMap[module] = sorted
    }

    private suspend fun tryUpdate() {
        // The loop never ends; each pass uploads, merges on success and then sleeps.
        while (true) withContext(NetCoroutines.dispatcher) {
            // 上传本地所有播报的结果
            val toUploads = sortedUrlResMap.mapKeys { it.key.type }.mapValues {
                val urlRes = mutableListOf<UrlRes>()
                it.value.forEach { res ->
                    ((if (res.lastLocalEma > 0.001) UrlRes(res.url, res.lastLocalEma) else null)?.also { urlRes.add(it) })
                }
                urlRes
            }
            val result = updater.update(toUploads)
            if (result.isSuccess) {
                val res = result.getOrDefault(HashMap());
                failureCount = 0
                QuasafenLogger.logInfo(TAG, "update url res success: $res")
                recorder.updateServerUrlRes(res)
                updateUrlRes(res)
            }
            result.exceptionOrNull()?.let {
                QuasafenLogger.logWarn(
                    TAG,
                    "failed to request url update, reason: ${it.stackTraceToString()}"
                )
                failureCount += 1
            }

            // 失败时指数退避，最长60秒
            val delayMillisecond = if (result.isSuccess) {
                policy.urlUpdateTimeInterval.seconds.inWholeMilliseconds
            } else {
                // Failure backoff is (2^n - 1) * 5 seconds, capped at 60: one failure waits 5 s,
                // two wait 15 s, three wait 35 s, and four or more wait 60 s.
                val exponentialDelay = (2.0.pow(failureCount) - 1) * 5
                minOf(exponentialDelay.seconds.inWholeMilliseconds, 60.seconds.inWholeMilliseconds)
            }
            QuasafenLogger.logInfo(TAG, "URLCenter update delay time: $delayMillisecond")
            delay(delayMillisecond)
        }
    }

    @Synchronized
    private fun updateUrlRes(result: Map<Module, List<UrlRes>>) {
        // The server list replaces the local one, so URLs the server omits are dropped. Modules
        // absent from the result keep their current list.
        sortedUrlResMap.keys.forEach {
            val list = result[it] ?: return@forEach
            val localResMap = sortedUrlResMap[it]
            // 合并本地ema信息
            val mergedList = list.map { urlRes ->
                val localUrl = LocalUrlRes(urlRes)
                // 如果本地有该url的ema信息，则直接继承
                localResMap?.firstOrNull { localUrlRes -> localUrlRes.url == localUrl.url }?.apply {
                    localUrl.lastLocalEma = this.lastLocalEma
                    localUrl.lastLocalEmaTimestamp = this.lastLocalEmaTimestamp
                }
                localUrl
            }
            sortedUrlResMap[it] = mergedList
            // The first entry in server order acts as the incumbent front for hysteresis, not the
            // lowest EMA.
            sortUrls(it, sortedUrlResMap[it]?.firstOrNull())
            QuasafenLogger.logInfo(TAG, "updateUrlRes: ${sortedUrlResMap[it]}")
        }
    }

    override fun feedback(
        request: HttpRequest,
        retryUrl: UrlCenterChain.UrlIteratorFormatter.RetryUrl?,
        delayMillisecond: Long
    ) {
        // Feedback is ignored unless the request names a module and a retry authority is present.
        val module = request.urlModuleFromProperties ?: return
        val retryAuthority = retryUrl?.authority ?: return

        // computeEma runs while this log argument is built, so the log call is what records the
        // delay, converted from milliseconds to seconds.
        QuasafenLogger.logInfo(
            TAG,
            "UrlCenter - feedback: $retryAuthority, delay: $delayMillisecond, ema: ${computeEma(
                module,
                retryAuthority,
                delayMillisecond / 1000.0
            )}"
        )
    }

    /**
     * When the policy is disabled, only the default URLs are returned. Otherwise, with
     * includingPolicyValue, the defaults not already listed are appended after the sorted URLs, in
     * their policy order.
     */
    override fun listSortedUrls(module: Module, includingPolicyValue: Boolean): List<String> {
        if (!policy.enable) {
            return defaultUrlsFor(module)
        }
        val list = sortedUrlResMap[module]?.map { it.url } ?: listOf()
        return if (includingPolicyValue) appendDefaultUrls(list, module) else list
    }
}
