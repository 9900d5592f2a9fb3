/*
 * Describes one cached web resource to download. The constructor derives a file name from the URL
 * as a hash plus an extension, or uses a static fallback name if that throws. It also sets a
 * temporary name with a ".tmp" suffix and a directory chosen by priority. The getters join the
 * directory and the names into File objects. The download manager writes to the temp file, and
 * toCacheResource copies url and priority into a cache record.
 */
package com.dorvinia.cylavik.sdk.webview.cache.download

import android.content.Context
import com.dorvinia.cylavik.sdk.webview.cache.request.ResponseCacheInfoBean
import com.dorvinia.cylavik.sdk.webview.utils.WebViewLog
import app.webresource.MimeTypes
import app.webresource.WebCachePaths
import hashing.UrlHasher
import java.io.File

class CacheDownloadTask(context: Context, url: String, priority: Int) {

    var url: String = url
        set(value) {
            field = value
        }

    var fileName: String = ""
        private set

    var tempFileName: String = ""
        private set

    var priority: Int = priority
        set(value) {
            field = value
        }

    private var directory: String = ""

    /**
     * The names and the directory are fixed here, so later changes to url or priority do not
     * update fileName, tempFileName or directory.
     */
    init {
        try {
            fileName = "${UrlHasher.hash(url)}.${MimeTypes.getExtension(url)}"
        } catch (e: Exception) {
            WebViewLog.errorWithTagAndThrowable("LZRushWeb", e)
            fileName = WebCachePaths.instance.getStaticFileName(url)
        }
        tempFileName = "$fileName.tmp"
        directory = WebCachePaths.instance.getPriorityCacheDir(context, priority)
    }

    fun toCacheResource() = ResponseCacheInfoBean.CacheResource().apply {
        this.url = this@CacheDownloadTask.url
        this.priority = this@CacheDownloadTask.priority
    }

    fun getDirectory() = directory

    fun getDirectoryFile() = File(directory)

    fun getFile() = File("$directory${File.separator}$fileName")

    fun getTempFile() = File("$directory${File.separator}$tempFileName")
}
