/*
 * Serves web requests from a local H5 cache: intercept asks openCachedResource, which checks the
 * cache switch and a per-URL load predicate, then openLocalFile resolves the cached path and opens
 * it. Any null along that chain makes intercept return null.
 */
package webview.cache

import app.webresource.MimeTypes
import com.dorvinia.cylavik.sdk.webview.WebResourceResponse2
import com.dorvinia.cylavik.sdk.webview.cache.H5CacheManager
import com.dorvinia.cylavik.sdk.webview.interfaces.LInterceptor
import com.dorvinia.cylavik.sdk.webview.utils.WebViewLog
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream

/**
 * 缓存拦截器，负责对Web资源拦截，返回缓存的WebResourceResponse对象
 */
class WebCacheInterceptor : LInterceptor {

    /**
     * Returns null when no data manager exists, no cache entry matches, the file is absent, or
     * opening throws FileNotFoundException.
     */
    private fun openLocalFile(urlStr: String): InputStream? {
        var inputStream: InputStream? = null
        val cacheInfo = H5CacheManager.getCacheDataManager()?.getCacheInfo(urlStr)
        if (cacheInfo != null) {
            val localFile = File(cacheInfo.getLocalFilePath())
            if (localFile.exists()) {
                try {
                    WebViewLog.infoWithTag("LZRushWeb", "getResByUrl = ${localFile.path}")
                    inputStream = FileInputStream(localFile)
                } catch (e: FileNotFoundException) {
                    WebViewLog.errorWithTagAndThrowable("LZRushWeb", e)
                }
            }
        }
        return inputStream
    }

    /**
     * The predicate receives the URL and its extension from MimeTypes; a false result skips the
     * file lookup.
     */
    private fun openCachedResource(url: String): InputStream? {
        return if (!H5CacheManager.isCacheEnabled() || !H5CacheManager.getShouldLoadNativeResourceBlock()
                .invoke(url, MimeTypes.getExtension(url))
        ) {
            null
        } else openLocalFile(url)
    }

    override fun intercept(url: String): WebResourceResponse2? {
        return openCachedResource(url)?.let {
            // This non-local return exits intercept with a response typed by the URL's MIME type.
            return WebResourceResponse2(MimeTypes.getMimeType(url), "", it)
        }
    }
}
