/*
 * Runs periodic speed tests on the CDNs of each category and passes ranked results to registered
 * callbacks. Config comes from registerCdnList or from the "cdn" cloud config listener. Both fill
 * cdnMap, md5Map and testUrlMap, keyed by category. start() schedules detectAll on the timer: it
 * fetches each CDN's test URL, zeroes results whose md5 differs, sorts them by speed, then
 * reports, caches per network type and notifies callbacks. init must run before start, because
 * detectAll and the cache replay both use the lateinit cache.
 */
package com.zentezo.component.cdn

import com.zentezo.component.cdn.CdnNetworkUtils.replaceCdnHost
import com.zentezo.component.cdn.CdnNetworkUtils.toHttpsUrl
import com.zentezo.component.cdn.CdnNetworkUtils.isIpCdn
import android.content.Context
import android.os.SystemClock
import com.zentezo.component.basetool.common.NetStateWatcher
import com.zentezo.component.cdn.bean.CdnResult
import com.zentezo.component.cdn.bean.DetectResult
import com.zentezo.component.cloudconfig.CloudConfig
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlin.random.Random

object CdnDetectManager {
    const val TYPE_ALL = 0
    const val TYPE_ONE = 1
    const val TYPE_TWO = 2

    const val TAG = "CdnDetectManager"

    /**
     * Assigned in init; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var cache: CdnCache
    /**
     * Passed to resolveTypes on every run; TYPE_ALL means every key currently in cdnMap.
     */
    private var cdnType = TYPE_ALL
    private var detecting = false
    private var cacheLoadScheduled = false
    /**
     * 30 * 60 * 1000 = 1,800,000 ms, the period between runs until setDetectInterval changes it.
     */
    private var detectIntervalMillis: Long = 30 * 60 * 1000L
    private var lastDetectTime = 0L
    /**
     * Passed to every cache load and save, so results are kept per network type string.
     */
    private var networkType = "unknow"
    private val cdnMap = HashMap<Int, List<String>>(2)
    private val md5Map = HashMap<Int, String>(2)
    private val testUrlMap = HashMap<Int, String>(2)
    private val resultMap = HashMap<Int, List<CdnResult>>(2)

    /**
     * startDetect cancels this timer before scheduling, so each reschedule replaces the earlier
     * periodic task.
     */
    internal var timer: PeriodTimer = PeriodTimerImpl()

    // CDN测速结果上报
    private val reporter = CdnResultReportImpl()

    /**
     * 检测结果回调：类别、CDN结果列表、是否来自缓存
     */
    private val callbacks by lazy { CopyOnWriteArrayList<(Int, List<CdnResult>, Boolean) -> Unit>() }

    /**
     * detectWithFallback tests through this function, so replacing it changes how every CDN is
     * measured.
     */
    internal var cdnDetector: (String) -> DetectResult = ::detect

    private var started = false

    @JvmStatic
    fun init(context: Context, appId: String?, deviceId: String?, channel: String?) {
        val applicationContext = context.applicationContext
        this.cache = MMKVCdnCacheImpl(applicationContext)
        CloudConfig.init(context, appId, deviceId, channel)

        networkType = CdnNetworkUtils.getNetworkType(context)

        // 添加网络监听，需要用Context
        NetStateWatcher.addListener { isAvailable ->
            if (true == isAvailable) {
                // Refreshed on each reconnect, so later cache writes use the new network type.
                networkType = CdnNetworkUtils.getNetworkType(context)
                CdnNetworkUtils.logInfo("当前网络类型=${networkType}")
                // A reconnect while detecting restarts the schedule with an immediate run.
                if (detecting) {
                    startDetect(0)
                }
            }
        }
    }

    @JvmStatic
    fun registerCdnList(type: Int, cdnList: List<String>, md5: String, testUrl: String) {
        cdnMap[type] = cdnList
        md5Map[type] = md5
        testUrlMap[type] = testUrl
    }

    @JvmStatic
    fun addCallback(callback: (Int, List<CdnResult>, Boolean) -> Unit) {
        callbacks.add(callback)
    }

    @JvmStatic
    fun removeCallback(callback: (Int, List<CdnResult>, Boolean) -> Unit) {
        callbacks.remove(callback)
    }

    private fun notifyCallbacks(type: Int, cdnList: List<CdnResult>, isCacheData: Boolean = false) {
        // Iterating a CopyOnWriteArrayList lets callbacks add or remove themselves during
        // notification. The per-callback catch keeps one failure from skipping the rest.
        callbacks.forEach {
            try {
                it(type, cdnList, isCacheData)
            } catch (t: Throwable) {
                CdnNetworkUtils.logWarn(t.message?:"exception duration callback")
            }
        }
    }

    private fun loadCacheCdnAndCallback() {
        // Runs on a new thread with the networkType of that moment. Only TYPE_ONE and TYPE_TWO are
        // replayed, and empty cached lists are skipped.
        thread {
            for (type in arrayOf(TYPE_ONE, TYPE_TWO)) {
                val cached = cache.loadCdnResult(type, networkType)
                if (cached.isNotEmpty()) {
                    resultMap[type] = cached
                    notifyCallbacks(type, cached, true)
                }
            }
        }
    }

    @JvmStatic
    fun setDetectInterval(interval: Int, timeUnit: TimeUnit) {
        // For example, 10 MINUTES gives 600,000 ms. A running schedule restarts with its first run
        // one full interval away.
        detectIntervalMillis = timeUnit.toMillis(interval.toLong())
        if (detecting) {
            startDetect(detectIntervalMillis)
        }
    }

    private fun startDetect(delayMs: Long) {
        timer.cancel()
        // First run after delayMs, then once every detectIntervalMillis.
        timer.schedulePeriodTask(delayMs, detectIntervalMillis) {
            detectAll()
            lastDetectTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * 开始检测CDN
     * @param type - 0: 检测所有CDN, 1: 检测一类CDN, 2：检测二类CDN
     */
    @JvmStatic
    fun start(type: Int = TYPE_ALL) {
        cdnType = type
        // 标记为正在检测
        detecting = true
        // 异步加载缓存结果并回调
        if(!cacheLoadScheduled) {
            cacheLoadScheduled = true
            loadCacheCdnAndCallback()
        }
        // 如果配置已加载，立即检测
        if (cdnMap.isNotEmpty()) {
            startDetect(0)
        }
        // 如果已经启动，直接返回，否则启动
        if (started) return
        started = true

        // 监听CDN配置，获取到配置后注册
        CloudConfig.addListener("cdn") { jsonStr ->
            if (null != jsonStr) {
                CdnNetworkUtils.logInfo("remote config: $jsonStr")
                // Each entry maps a category to (CDN list, md5, test URL) and overwrites what was
                // registered before.
                CdnJson.parseTestConfig(jsonStr).entries.forEach { resultMap ->
                    cdnMap[resultMap.key] = resultMap.value.first
                    md5Map[resultMap.key] = resultMap.value.second
                    testUrlMap[resultMap.key] = resultMap.value.third
                }
                // 配置更新后立即检测
                if (detecting && cdnMap.isNotEmpty()) {
                    startDetect(0)
                }
            }
        }
    }

    @JvmStatic
    fun stop() {
        detecting = false
        timer.cancel()
    }

    /**
     * CDN detect
     */
    @JvmStatic
    fun detectAll() {
        // 检测分组ID（用于上报）
        val groupId = Random.nextLong(10000000000000L, 100000000000000L)
        val detectTypes = resolveTypes(cdnType)
        for (type in detectTypes) {
            // 如果未配置CDN列表，跳过该类别
            val cdnList = cdnMap[type] ?: continue
            // 如果未配置测速文件URL，跳过该类别
            val testUrl = testUrlMap[type] ?: continue
            // 期望Md5
            val expectedMd5 = md5Map[type]
            // 根据CDN生成对应的测速url
            val cdnUrlList = cdnList.map { it to testUrl.replaceCdnHost(it) }
            // 逐个检测CDN，并上报单个测速结果
            val rawResultList =
                cdnUrlList.map { (cdn, cdnUrl) ->
                    val result = detectWithFallback(cdnUrl)
                    reporter.reportSingleCdnResult(groupId, type, cdn, result)
                    cdn to result
                }
            // 比较Md5，不匹配则视为失败
            val notCompareMd5Result = rawResultList.map { (cdn, result) ->
                val isMd5Match = result.md5 == expectedMd5
                // An md5 mismatch forces speed 0 and success false, even if the download itself
                // succeeded.
                CdnResult(cdn, if (isMd5Match) result.speedKbps else 0, result.success && isMd5Match)
            }.sortedWith { a, b ->
                val speedA = if (a.cdn.isIpCdn()) -1 else a.speedKbps
                val speedB = if (b.cdn.isIpCdn()) -1 else b.speedKbps
                compareValues(speedB, speedA)
            }
            resultMap[type] = notCompareMd5Result
            // 上传本组批量结果（按速度从高到低排序）
            reporter.reportCdnListResult(groupId, type, notCompareMd5Result)
            // 批量写入缓存
            cache.saveCdnResult(type, networkType, notCompareMd5Result)
            // Callback cdn最佳（速度最快）
            notifyCallbacks(type, notCompareMd5Result)
        }
    }

    private fun detectWithFallback(cdnUrl: String): DetectResult {
        val primary = cdnDetector(cdnUrl)
        // Retries once with toHttpsUrl only for a failed non-IP URL; IP CDN results are returned
        // as they are.
        return if (!primary.success && !cdnUrl.isIpCdn()) {
            cdnDetector(cdnUrl.toHttpsUrl())
        } else {
            primary
        }
    }

    /**
     * 解析需要检测的CDN类别ID列表
     * @param cdnType 类别ID，或 TYPE_ALL 表示全部
     * @return 检测类别ID数组
     */
    @JvmStatic
    fun resolveTypes(cdnType: Int): Array<Int> {
        // Any other value, including TYPE_ALL, yields every configured key, which may be an empty
        // array.
        return when (cdnType) {
            TYPE_ONE -> arrayOf(TYPE_ONE)
            TYPE_TWO -> arrayOf(TYPE_TWO)
            else -> cdnMap.keys.toTypedArray()
        }
    }
}
