/*
 * Exposes one process-wide entry point that configures and drives a shared H5CacheManager for web
 * content caching. The class keeps a few identity values itself (referrer, bizInfo, app and
 * sub-app IDs, device ID, language), which only its own setters can change. Every other setting,
 * lifecycle call and query is forwarded to the cache manager. Most setters return this same
 * instance so calls can be chained. Preloading runs either at once or after a delay on the
 * main-thread handler, and the read-only properties ask the manager afresh on each read.
 */
package com.dorvinia.cylavik.sdk.webview.cache

import android.content.Context
import android.os.Handler
import com.google.gson.JsonObject
import com.dorvinia.cylavik.sdk.webview.cache.download.CacheFileDownloadManager
import com.dorvinia.cylavik.sdk.webview.utils.MainThreadHandler
import okhttp3.OkHttpClient

class LZRushWeb private constructor() {
    companion object {
        /**
         * Taken from the nested holder object, so one instance is created once, when the JVM first
         * initializes that holder.
         */
        private val sharedInstance = InstanceHolder.instance

        @JvmStatic
        fun getInstance(): LZRushWeb = sharedInstance

    }

    /**
     * Defaults to empty, and appId and subAppId to 0, until a setter is called.
     */
    var referrer: String = ""
        private set

    var bizInfo: JsonObject? = null
        private set
    var appId: Int = 0
        private set
    var subAppId: Int = 0
        private set
    var deviceId: String = ""
        private set
    var language: String = ""
        private set
    /**
     * Shared manager that all configuration, lifecycle and query calls below delegate to.
     */
    private val cacheManager: H5CacheManager = H5CacheManager.instance
    private val handler: Handler = MainThreadHandler.mainHandler

    private object InstanceHolder {
        val instance = LZRushWeb()
    }

    fun setCacheSize(cacheSize: Long): LZRushWeb {
        cacheManager.setMaxCacheSize(cacheSize)
        return this
    }

    fun setInterval(interval: Long): LZRushWeb {
        cacheManager.setCheckInterval(interval)
        return this
    }

    fun setReferrer(referrer: String) {
        this.referrer = referrer
    }

    /**
     * Writes the same check-interval setting as setInterval, so whichever of the two runs last
     * wins; this returns Unit and cannot be chained.
     */
    fun setMaxAge(maxAge: Long) {
        cacheManager.setCheckInterval(maxAge)
    }

    fun setSubAppId(subAppId: Int): LZRushWeb {
        this.subAppId = subAppId
        return this
    }

    fun setAppId(appId: Int): LZRushWeb {
        this.appId = appId
        return this
    }

    fun setBizInfo(bizInfo: JsonObject?): LZRushWeb {
        this.bizInfo = bizInfo
        return this
    }

    /**
     * 预加载
     * @param delayedTime 延迟时间，单位毫秒
     */
    fun preloadDelayed(delayedTime: Long) {
        // Runs on the main thread's looper after delayedTime milliseconds, and is not cancelled by
        // any method here.
        handler.postDelayed({
            cacheManager.requestFileList(3)
        }, delayedTime)
    }

    /**
     * 设置网络类型检查
     */
    fun setNetworkTypeCheck(networkTypeCheck: Boolean) {
        cacheManager.resumeDownload(networkTypeCheck)
    }

    /**
     * 设置设备ID
     */
    fun setDeviceId(deviceId: String): LZRushWeb {
        this.deviceId = deviceId
        return this
    }

    /**
     * 设置语言
     */
    fun setLanguage(language: String): LZRushWeb {
        this.language = language
        return this
    }

    fun getCacheSize(context: Context): Long {
        return cacheManager.getCacheSize(context)
    }

    fun addUrl(url: String): LZRushWeb {
        cacheManager.addUrl(url)
        return this
    }

    fun setThreshold(threshold: Double) {
        cacheManager.setSpeedRequirement(threshold)
    }

    fun setHttpClient(httpClient: OkHttpClient): LZRushWeb {
        cacheManager.setHttpClient(httpClient)
        return this
    }

    fun setFilter(block: (url: String, clientIP: String) -> Boolean): LZRushWeb {
        cacheManager.setShouldLoadNativeResourceBlock(block)
        return this
    }

    fun addDownloadListener(listener: CacheFileDownloadManager.CacheFileDownloadListener): LZRushWeb {
        cacheManager.addDownloadListener(listener)
        return this
    }

    /**
     * 取消所有下载
     */
    fun cancelAll() {
        cacheManager.clearCache()
    }

    /**
     * Each lifecycle method forwards to one manager method named by that method rather than by its
     * own name: enable calls cancelDownload, pause calls disableCache, disable calls startDownload
     * and resume calls enableCache.
     */
    fun enable(): LZRushWeb {
        cacheManager.cancelDownload()
        return this
    }

    fun pause() {
        cacheManager.disableCache()
    }

    fun disable(): LZRushWeb {
        cacheManager.startDownload()
        return this
    }

    fun resume() {
        cacheManager.enableCache()
    }

    fun stop(): LZRushWeb {
        cacheManager.stopDownload()
        return this
    }

    fun initialize(context: Context): LZRushWeb {
        cacheManager.init(context)
        return this
    }

    fun clearCache() {
        cacheManager.pauseDownload()
    }

    /**
     * Uses addDownloadListener, so it behaves exactly like the addDownloadListener method above.
     */
    fun setDownloadListener(listener: CacheFileDownloadManager.CacheFileDownloadListener): LZRushWeb {
        cacheManager.addDownloadListener(listener)
        return this
    }

    fun preload() {
        cacheManager.requestFileList(3)
    }


    /**
     * These getters keep no state of their own and return whatever the manager reports at the
     * moment of the read.
     */
    val threshold: Double
        get() = cacheManager.getDownloadSpeed()
    val maxAge: Long
        get() = cacheManager.getDownloadedSize()
    val isCacheEnabled: Boolean
        get() = cacheManager.isCacheEnabled()
    val isReady: Boolean
        get() = cacheManager.isDownloading()
    val isRunning: Boolean
        get() = cacheManager.hasPendingDownloads()

}
