/*
 * Keeps the H5 cache directory within a size and age budget, and keeps pending download and delete
 * sets in step between memory and CacheDataInfoService. Lookups and index writes go straight to
 * the info service. The two resource sets are loaded lazily into mutable in-memory copies and
 * written back through it. checkCacheSize walks the directory, dropping .tmp files on the way,
 * stores the total in cacheSize, and trims only when that total reaches maxCacheSize. URL
 * removals, trimming included, go through removeCacheUrls.
 */
package com.dorvinia.cylavik.sdk.webview.cache.persistence

import android.content.Context
import android.os.SystemClock
import com.dorvinia.cylavik.sdk.webview.cache.H5CacheManager
import com.dorvinia.cylavik.sdk.webview.cache.persistence.bean.CacheDataKeyValue
import com.dorvinia.cylavik.sdk.webview.cache.persistence.bean.CacheInfo
import com.dorvinia.cylavik.sdk.webview.cache.request.ResponseCacheInfoBean.CacheResource
import com.dorvinia.cylavik.sdk.webview.utils.WebViewLog
import app.webresource.WebCachePaths
import java.io.File

class CacheDataManager(
    private val appContext: Context,
    private val infoService: CacheDataInfoService
) {

    var maxCacheSize = 209715200L // 200MB
    var maxAgeMillis = 1209600000L // 14days
    /**
     * Last total measured by checkCacheSize; trimCache reads it, so it only has meaning after a
     * size check.
     */
    private var cacheSize: Long = 0
    /**
     * Null means not yet loaded; loadDownloadSet fills it, and removeFromDownloadSet does nothing
     * until it is non-null.
     */
    private var downloadSet: MutableSet<CacheResource>? = null
    private var deleteSet: MutableSet<CacheResource>? = null
    /**
     * Minimum gap, in elapsed-realtime milliseconds, between persisted writes of the download set.
     */
    private var persistIntervalMs: Int = 4000
    private var lastPersistTime: Long = 0


    fun clearCache() {
        // The index is cleared before the files are removed, and a delete failure is only logged,
        // so the index can end up empty while files remain.
        suspendCache {
            infoService.clear()
            val cacheDir = File(WebCachePaths.instance.getH5CacheDir(appContext))
            try {
                if (cacheDir.exists() && cacheDir.isDirectory) {
                    cacheDir.deleteRecursively()
                }
            } catch (e: Exception) {
                WebViewLog.errorWithTagAndThrowable("LZRushWeb", e)
            }
        }
    }

    fun removeCacheUrls(urlList: List<String>) {
        suspendCache {
            for (url in urlList) {
                // Stops early on interrupt; URLs after that point keep both their file and their
                // index entry.
                if (Thread.currentThread().isInterrupted) {
                    break
                }
                deleteCacheFile(url)
            }
        }
    }

    fun removeFromDownloadSet(resource: CacheResource) {
        downloadSet?.let { set ->
            set.remove(resource)
            // Throttled write-back: with the last persist at 10,000 ms, a removal at 13,000 ms
            // (gap 3,000) stays in memory, while one at 14,500 ms is persisted; emptying the set
            // always persists.
            if (set.size == 0 || SystemClock.elapsedRealtime() - lastPersistTime > persistIntervalMs) {
                lastPersistTime = SystemClock.elapsedRealtime()
                // updateDownloadSet replaces downloadSet with a fresh copy of the set, so later
                // removals act on that copy.
                updateDownloadSet(set)
                WebViewLog.debug("persist download set")
            }
        }
    }

    fun setDeleteSet(value: Set<CacheResource>) {
        updateDeleteSet(value)
    }

    fun setDownloadSet(value: Set<CacheResource>) {
        updateDownloadSet(value)
    }

    fun setLastModified(value: String) {
        infoService.lastModified = value
    }

    fun addCacheEntry(url: String?, localFilePath: String?, priority: Int): Boolean {
        return infoService.add(url, localFilePath, priority)
    }

    fun getCacheInfo(url: String?): CacheInfo? {
        return infoService.get(url)
    }

    fun getDeleteSet(): Set<CacheResource> {
        return loadDeleteSet() ?: emptySet()
    }

    fun getDownloadSet(): Set<CacheResource> {
        return loadDownloadSet() ?: emptySet()
    }

    fun getLastModified(): String {
        return infoService.lastModified
    }

    fun isCached(url: String?): Boolean {
        return infoService.isExist(url)
    }

    fun checkCacheSize(context: Context) {
        WebViewLog.infoWithTag("LZRushWeb", "checkCacheFileSize start")
        cacheSize = calculateSize(File(WebCachePaths.instance.getH5CacheDir(context)))
        // An interrupted walk counts 0 for whatever was not yet visited, which can leave cacheSize
        // below the limit and skip trimming.
        if (cacheSize > 0 && cacheSize >= maxCacheSize) {
            trimCache()
        }
        WebViewLog.infoWithTag("LZRushWeb", "checkCacheFileSize end")
    }

    private fun updateDownloadSet(value: Set<CacheResource>?) {
        // Memory and infoService are updated together; a null value resets memory to not-loaded
        // while storing an empty set.
        downloadSet = value?.toMutableSet()
        infoService.downloadSet = value ?: emptySet()
    }

    private fun updateDeleteSet(value: Set<CacheResource>?) {
        deleteSet = value?.toMutableSet()
        infoService.deleteSet = value ?: emptySet()
    }

    private fun loadDownloadSet(): Set<CacheResource>? {
        // The first call returns infoService's set itself and caches a mutable copy; later calls
        // return the copy without reading infoService.
        return downloadSet ?: infoService.downloadSet.apply {
            downloadSet = this.toMutableSet()
        }
    }

    private fun loadDeleteSet(): Set<CacheResource>? {
        return deleteSet ?: infoService.deleteSet.apply {
            deleteSet = this.toMutableSet()
        }
    }

    // Runs the block with the cache disabled, re-enabling it afterwards if it was enabled
    private fun suspendCache(block: () -> Unit) {
        val wasEnabled = H5CacheManager.instance.run {
            isCacheEnabled().also { enabled ->
                if (enabled) {
                    disableCache()
                }
            }
        }
        block()
        if (wasEnabled) {
            H5CacheManager.instance.enableCache()
        }
    }

    private fun deleteCacheFile(url: String) {
        val cacheFilePath = getCacheInfo(url)?.localFilePath
        // URLs with no entry or a blank path are skipped, and their index data is left untouched.
        if (cacheFilePath.isNullOrBlank()) {
            return
        }
        val cacheFile = File(cacheFilePath)
        try {
            if (cacheFile.exists()) {
                cacheFile.delete()
            }
            // The index entry is removed even when the file was already gone.
            infoService.delete(url)
            WebViewLog.debugWithTag("LZRushWeb", "delete webview cache $url")
        } catch (e: Exception) {
            WebViewLog.errorWithTagAndThrowable("LZRushWeb", e)
        }
    }

    private fun deleteTempFile(file: File): Boolean {
        val name = file.name
        var result = false
        // Only .tmp names are deleted; they count as size 0 in calculateSize, so a size check also
        // discards leftover temp files.
        if (name.endsWith(".tmp")) {
            try {
                file.delete()
                result = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    fun calculateSize(fileOrDirectory: File): Long {
        if (Thread.currentThread().isInterrupted) {
            return 0L
        }
        if (!fileOrDirectory.exists()) {
            return 0L
        }
        if (fileOrDirectory.isFile) {
            return if (deleteTempFile(fileOrDirectory)) {
                0L
            } else {
                fileOrDirectory.length()
            }
        }
        if (fileOrDirectory.isDirectory) {
            var size: Long = 0
            // listFiles returns null on I/O errors, which is treated as an empty directory.
            for (child in fileOrDirectory.listFiles() ?: emptyArray<File>()) {
                size += calculateSize(child)
            }
            return size
        }
        return 0
    }

    private fun trimCache() {
        if (Thread.currentThread().isInterrupted) {
            return
        }
        // 文件最大存活时长 14days
        val ageThread = System.currentTimeMillis() - maxAgeMillis
        // 超出文件最大尺寸
        val sizeThread = cacheSize - maxCacheSize
        // 待删除文件列表
        val urlList = ArrayList<String>()
        val keys = infoService.getAllKeys()
        keys?.let { list ->
            val valueList = mutableListOf<CacheDataKeyValue>().apply {
                // Each key is paired with its current CacheInfo and sorted by CacheDataKeyValue's
                // own ordering, which decides which fresh entries are taken first when trimming
                // for size.
                addAll(list.map { CacheDataKeyValue(it, getCacheInfo(it)) })
            }.apply { sort() }
            // 待删除文件总大小
            var size: Long = 0
            for (item in valueList) {
                if (Thread.currentThread().isInterrupted) {
                    break
                }
                val info = item.value
                if (info == null) {
                    // Keys with no info are dropped from the index at once and are not counted
                    // toward the size.
                    infoService.delete(item.key)
                    continue
                }
                // 文件存活时长超过最大存活时长的
                if (info.lastAccessTime <= ageThread) {
                    // Expired entries are always taken, whatever the size target, and they skip
                    // the stop check below.
                    size += File(info.localFilePath).length()
                    urlList.add(item.key)
                    continue
                }
                // 文件大小超出最大尺寸, 优先删除旧文件
                if (sizeThread > size) {
                    size += File(info.localFilePath).length()
                    urlList.add(item.key)
                }
                // 待删除大小已足够时停止
                if (sizeThread <= size) {
                    break
                }
            }
            // The collected URLs are deleted through removeCacheUrls, so an interrupt there can
            // leave some of them in place.
            removeCacheUrls(urlList)
        }
    }

    fun removeCacheUrl(url: String) {
        removeCacheUrls(arrayListOf(url))
    }

}
