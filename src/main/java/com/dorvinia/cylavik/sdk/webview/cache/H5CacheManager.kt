/*
 * Keeps a local cache of H5 web resources filled from a remote file list. init builds the
 * persistence layer (a CacheDataManager over an MMKV helper) and the download manager, and
 * installs WebCacheInterceptor as the global WebView interceptor. requestFileList fetches the
 * config through CacheApi and, on a usable response, runs two steps on the shared web executor:
 * delete commands first, then queuing of uncached resources into the persisted download set, which
 * downloadResources hands to the download manager. Downloads are held back by the pause flag and
 * by poor network classes. init must run first, since most public methods log an error and do
 * nothing until it has.
 */
package com.dorvinia.cylavik.sdk.webview.cache

import android.annotation.SuppressLint
import android.content.Context
import com.zentezo.component.basetool.network.NetworkUtils
import com.dorvinia.cylavik.sdk.webview.cache.download.CacheFileDownloadManager
import com.dorvinia.cylavik.sdk.webview.cache.persistence.CacheDataManager
import com.dorvinia.cylavik.sdk.webview.cache.persistence.CacheDataMmkvHelper
import com.dorvinia.cylavik.sdk.webview.cache.request.CacheApi
import com.dorvinia.cylavik.sdk.webview.cache.request.ResponseCacheInfoBean
import com.dorvinia.cylavik.sdk.webview.utils.WebViewLog
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.OkHttpClient
import webview.cache.WebCacheInterceptor
import app.webresource.WebCachePaths
import app.webresource.WebExecutor
import app.webview.WebViewInterceptorHolder

/**
 * @description: 负责配置缓存，协调请求、数据处理和下载
 */
@SuppressLint("StaticFieldLeak")
object H5CacheManager {
    /** The same object, for callers that reach it through instance. */
    val instance: H5CacheManager
        get() = this

    /**
     * Acts as the init marker: init returns early once it is set, and checkNotInit treats null as
     * not initialised; setAppContext can overwrite it from outside.
     */
    private var appContext: Context? = null
    private var cacheDataManager: CacheDataManager? = null
    private lateinit var cacheDownloadManager: CacheFileDownloadManager
    /**
     * Starts enabled and changes only through enableCache and disableCache, the latter also
     * triggered by rcode 3 from the file list request.
     */
    private val cacheEnabled = AtomicBoolean(true)
    private val cacheApi = CacheApi()
    private var okHttpClient: OkHttpClient? = null
    /**
     * While true, downloadResources returns without creating tasks; requestFileList and
     * resumeDownload clear it.
     */
    private var downloadPaused = false
    /**
     * Default rule returns true for every extension except html and htm, e.g. ("…/app.js", "js")
     * gives true and ("…/index.html", "html") gives false.
     */
    private var shouldLoadNativeResourceBlock: (url: String, fileExt: String) -> Boolean = { _, fileExt ->
        fileExt != "html" && fileExt != "htm"
    }

    /**
     * A second call returns at once, so the first context wins and the interceptor is installed
     * only once.
     */
    fun init(context: Context) {
        if (appContext != null) return
        appContext = context.applicationContext
        val applicationContext = context.applicationContext
        // The local name refers to the MMKV helper, which becomes the storage behind the
        // CacheDataManager field.
        val cacheDataManager = CacheDataMmkvHelper(applicationContext)
        this.cacheDataManager = CacheDataManager(applicationContext, cacheDataManager)
        cacheDownloadManager = CacheFileDownloadManager(applicationContext)
        WebViewInterceptorHolder.instance.interceptor = WebCacheInterceptor()
    }

    /**
     * Has the same effect as setShouldLoadNativeResourceBlock.
     */
    fun setResourceBlock(block: (url: String, fileExt: String) -> Boolean) {
        shouldLoadNativeResourceBlock = block
    }

    fun disableCache() {
        cacheEnabled.set(false)
    }

    fun enableCache() {
        cacheEnabled.set(true)
    }

    /**
     * Only commands with opcode 1 contribute resources to delete; every other opcode is ignored.
     */
    private fun processDeResources(deRes: List<ResponseCacheInfoBean.Command>) {
        cacheDataManager?.let { cacheDataManager ->
            val start = System.currentTimeMillis()
            val tempDeleteList = mutableListOf<ResponseCacheInfoBean.CacheResource>()
            for (command in deRes) {
                if (command.opcode != 1) continue
                tempDeleteList.addAll(command.resources)
            }
            // New deletions are merged into the persisted delete set and saved before any removal,
            // and the set is emptied only after removeCacheUrls, so pending deletions from an
            // earlier run are applied even when this response has none.
            val targetDeleteSet = cacheDataManager.getDeleteSet().toMutableSet()
            if (tempDeleteList.isNotEmpty()) {
                targetDeleteSet.addAll(tempDeleteList)
                cacheDataManager.setDeleteSet(targetDeleteSet)
            }
            val targetDownloadSet = cacheDataManager.getDownloadSet().toMutableSet()
            // Matching is by url alone, so a pending download is dropped whenever any delete entry
            // shares its url, whatever the other fields hold.
            targetDownloadSet.removeAll { downloadCache -> targetDeleteSet.any { delete -> delete.url == downloadCache.url } }
            cacheDataManager.setDownloadSet(targetDownloadSet)
            cacheDataManager.removeCacheUrls(targetDeleteSet.map { it.url })
            cacheDataManager.setDeleteSet(emptySet())
            WebViewLog.debugWithTag(
                "LZRushWeb", "processDeResourceCost = ${System.currentTimeMillis() - start}"
            )
        }
    }

    /**
     * A resource is added only if isCached reports false at this moment; duplicates against
     * earlier pending downloads collapse through set equality.
     */
    private fun processResources(
        inRes: List<ResponseCacheInfoBean.ResourceGroup>,
        onDownloadSetAdded: (() -> Unit)?
    ) {
        cacheDataManager?.let { cacheDataManager ->
            val start = System.currentTimeMillis()
            val tempDownloadList = mutableListOf<ResponseCacheInfoBean.CacheResource>()
            for (resourceGroup in inRes) {
                val newSet = resourceGroup.resources.filter { resource ->
                    !cacheDataManager.isCached(resource.url)
                }
                tempDownloadList.addAll(newSet)
            }
            val targetDownloadSet = cacheDataManager.getDownloadSet().toMutableSet()
            if (tempDownloadList.isNotEmpty()) {
                targetDownloadSet.addAll(tempDownloadList)
                cacheDataManager.setDownloadSet(targetDownloadSet)
            }
            // Runs even when nothing new was added, and before downloads are started;
            // requestFileList uses it to store lastModified.
            onDownloadSetAdded?.invoke()
            // The whole merged set is passed, so earlier unfinished downloads are retried together
            // with the new ones.
            downloadResources(targetDownloadSet)
            WebViewLog.infoWithTag(
                "LZRushWeb", "processResourceCost = ${System.currentTimeMillis() - start}"
            )
        }
    }

    private fun downloadResources(
        downloadSet: Set<ResponseCacheInfoBean.CacheResource>,
        needNetworkTypeCheck: Boolean = true,
    ) {
        // Guards run in order: no context, paused, empty set, then the optional network check; any
        // of them ends the call without starting tasks.
        val context = appContext ?: return
        if (downloadPaused) return
        if (downloadSet.isEmpty()) return
        if (needNetworkTypeCheck) {
            val networkClass = NetworkUtils.getNetworkClass(context)
            // 网络不可用或网络较差时不下载
            if (networkClass == -1 || networkClass == 1 || networkClass == 2) {
                WebViewLog.infoWithTag("LZRushWeb", "cancel download because of network class = $networkClass")
                return
            }
        }
        // One task is built per resource, using the app context to resolve where the file goes.
        val startTask = downloadSet.toList().map { resource -> (resource.toCacheFileTask(context)) }
        cacheDownloadManager.startDownloads(startTask)
    }

    private fun processResourcesInBackground(
        inRes: List<ResponseCacheInfoBean.ResourceGroup>,
        deRes: List<ResponseCacheInfoBean.Command>,
        onDownloadSetAdded: (() -> Unit)?
    ) {
        // Both steps run in one task on the web executor, so deletions are always applied before
        // new resources are checked against the cache.
        WebExecutor.instance.executor.execute {
            processDeResources(deRes)
            processResources(inRes, onDownloadSetAdded)
        }
    }

    private fun checkNotInit(): Boolean {
        // Each of the three pieces set by init is checked, since setAppContext and
        // setCacheDataManager can change two of them separately.
        val notInit = appContext == null || cacheDataManager == null || !::cacheDownloadManager.isInitialized
        if (notInit) {
            WebViewLog.errorWithTag("LZRushWeb", "RushWeb is not init, please call init() first")
        }
        return notInit
    }

    private fun getOrCreateHttpClient(): OkHttpClient {
        // Lazily builds a default client once and reuses it until setHttpClient replaces it.
        return okHttpClient ?: OkHttpClient.Builder().build().also { okHttpClient = it }
    }

    fun getCacheSize(context: Context): Long {
        // Returns 0 when no data manager is set.
        return cacheDataManager?.calculateSize(File(WebCachePaths.instance.getH5CacheDir(context))) ?: 0L
    }

    fun isCacheEnabled(): Boolean {
        return cacheEnabled.get()
    }

    /**
     * retry is the number of attempts left: the default 3 allows at most three requests (3, 2, 1),
     * and a call with 0 or less returns at once.
     */
    fun requestFileList(retry: Int = 3) {
        if (checkNotInit()) return
        if (retry <= 0) return
        // Cleared here so that downloads triggered by this response are not blocked by an earlier
        // pause.
        downloadPaused = false
        cacheApi.requestCacheConfig(getOrCreateHttpClient(), { rcode, data ->
            WebViewLog.infoWithTag("LZRushWeb", "requestFileList success rcode = $rcode")
            when (rcode) {
                // Codes 0 and 1 both process the resource lists, but only 0 stores lastModified,
                // and only after the download set has been updated; codes other than 0, 1 and 3 do
                // nothing.
                1, 0 -> {
                    processResourcesInBackground(data.resourceGroups, data.commands) {
                        if (rcode == 0) {
                            val lastModified = data.lastModified
                            cacheDataManager?.setLastModified(lastModified)
                        }
                    }
                }

                3 -> disableCache()
                else -> {}
            }
        }, { statusCode, err, errMsg ->
            requestFileList(retry - 1)
            WebViewLog.errorWithTag("LZRushWeb", "requestFileList failed statusCode = $statusCode err= $err $errMsg retrying = ${retry - 1}")
        })
    }

    fun pauseDownload() {
        if (checkNotInit()) return
        downloadPaused = true
        WebViewLog.infoWithTag("LZRushWeb", "pause download")
        cacheDownloadManager.pauseDownloads()
    }

    fun resumeDownload(needNetworkTypeCheck: Boolean) {
        // When no data manager is set the call does nothing and logs nothing, since the init check
        // sits inside this block.
        cacheDataManager?.let { cacheDataManager ->
            if (checkNotInit()) return
            downloadPaused = false
            WebViewLog.infoWithTag("LZRushWeb", "resume download, needNetworkTypeCheck = $needNetworkTypeCheck")
            // Restarts from the persisted download set; passing false skips the network class
            // gate.
            downloadResources(cacheDataManager.getDownloadSet(), needNetworkTypeCheck)
        }
    }

    fun hasPendingDownloads(): Boolean {
        if (checkNotInit()) return false
        return cacheDownloadManager.isDownloading()
    }

    /**
     * 从缓存记录中移除url
     *
     * @param url 缓存的url
     */
    fun addUrl(url: String) {
        // Despite the name, the url is removed from the cache records.
        if (checkNotInit()) return
        cacheDataManager?.removeCacheUrl(url)
    }

    /**
     * 从缓存记录中批量移除url
     *
     * @param urlList 缓存的url列表
     */
    fun addUrls(urlList: List<String>) {
        if (checkNotInit()) return
        cacheDataManager?.removeCacheUrls(urlList)
    }

    /**
     * 设置缓存总大小
     *
     * @param maxCacheSizeBytes 单位bytes
     */
    fun setMaxCacheSize(maxCacheSizeBytes: Long) {
        if (checkNotInit()) return
        cacheDataManager?.maxCacheSize = maxCacheSizeBytes
    }

    /**
     * 设置文件请求接口，用于更新文件列表
     */
    fun setApiUrl(url: String) {
        cacheApi.url = url
    }

    /**
     * 设置检查时间
     */
    fun setCheckInterval(interval: Long) {
        // Zero or negative values are ignored, and nothing is stored when no data manager is set.
        if (interval > 0) {
            cacheDataManager?.maxAgeMillis = interval
        }
    }

    /**
     * 获取Okhttp实例
     */
    fun getHttpClient(): OkHttpClient? {
        return okHttpClient
    }

    /**
     * 设置Okhttp实例
     */
    fun setHttpClient(httpClient: OkHttpClient?) {
        // Passing null makes the next request build a fresh default client.
        okHttpClient = httpClient
    }

    /**
     * 获取AppContext
     */
    fun getAppContext(): Context? {
        return appContext
    }

    /**
     * 设置AppContext
     */
    fun setAppContext(appContext: Context?) {
        // Replacing this after init changes the context used by downloads and the init check, but
        // the managers keep the context they were built with.
        this.appContext = appContext
    }

    /**
     * 设置网速要求
     */
    fun setSpeedRequirement(speedB: Double) {
        if (checkNotInit()) return
        cacheDownloadManager.poorSpeedThreshold = speedB
    }

    /**
     * 设置下载检查时间间隔
     */
    fun setDownloadCheckInterval(interval: Long) {
        if (checkNotInit()) return
        cacheDownloadManager.checkInterval = interval
    }

    /**
     * 开始下载
     */
    fun startDownload() {
        if (checkNotInit()) return
        // Only changes networkCheckEnabled on the download manager; it does not touch
        // downloadPaused or start any task.
        cacheDownloadManager.networkCheckEnabled = false
    }

    /**
     * 停止下载
     */
    fun stopDownload() {
        if (checkNotInit()) return
        cacheDownloadManager.networkCheckEnabled = true
    }

    /**
     * 添加监听
     */
    fun addDownloadListener(listener: CacheFileDownloadManager.CacheFileDownloadListener) {
        if (checkNotInit()) return
        cacheDownloadManager.addListener(listener)
    }

    /**
     * 移除监听
     */
    fun removeDownloadListener(listener: CacheFileDownloadManager.CacheFileDownloadListener) {
        if (checkNotInit()) return
        cacheDownloadManager.removeListener(listener)
    }

    /**
     * 清理缓存
     */
    fun clearCache() {
        if (checkNotInit()) return
        cacheDataManager?.clearCache()
    }

    /**
     * 取消下载
     */
    fun cancelDownload() {
        if (checkNotInit()) return
        // Pauses and drops all listeners but leaves downloadPaused unset, so a later
        // requestFileList or resumeDownload can start downloads again.
        cacheDownloadManager.pauseDownloads()
        cacheDownloadManager.clearListeners()
    }

    /**
     * 获取下载速度
     */
    fun getDownloadSpeed(): Double {
        if (checkNotInit()) return 0.0
        return cacheDownloadManager.poorSpeedThreshold
    }

    /**
     * 获取已下载的文件大小
     */
    fun getDownloadedSize(): Long {
        if (checkNotInit()) return 0L
        return cacheDownloadManager.checkInterval
    }

    /**
     * 是否是正在下载状态
     */
    fun isDownloading(): Boolean {
        if (checkNotInit()) return false
        return cacheDownloadManager.isDownloading()
    }

    fun getCacheDataManager(): CacheDataManager? {
        return cacheDataManager
    }

    fun getShouldLoadNativeResourceBlock(): (url: String, fileExt: String) -> Boolean {
        return shouldLoadNativeResourceBlock
    }

    fun setShouldLoadNativeResourceBlock(block: (url: String, fileExt: String) -> Boolean) {
        shouldLoadNativeResourceBlock = block
    }

    /**
     * Setting null makes checkNotInit report the manager as not initialised.
     */
    fun setCacheDataManager(cacheDataManager: CacheDataManager?) {
        this.cacheDataManager = cacheDataManager
    }
}
