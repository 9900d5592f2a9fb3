/*
 * Builds file-system paths for cached web content under an "h5cache" directory, with one
 * subdirectory per priority. It also derives file names for URLs whose path starts with /static.
 */
package app.webresource

import android.content.Context
import com.dorvinia.cylavik.sdk.webview.utils.WebViewLog
import java.io.File
import java.net.MalformedURLException
import java.net.URL

object WebCachePaths {
    /** The same object, for callers that reach it through instance. */
    val instance: WebCachePaths
        get() = this

    private const val cacheDirName = "h5cache"
    fun getH5CacheDir(context: Context): String {
        // The external cache is used only when it exists and is writable; otherwise the internal
        // cache directory is used.
        val baseDir =
            context.externalCacheDir?.takeIf { it.canWrite() }?.absolutePath ?: context.cacheDir.absolutePath
        return "$baseDir${File.separator}$cacheDirName"
    }
    fun getStaticFileName(url: String): String {
        try {
            val URLWebData = URL(url)
            val uriPath = URLWebData.path
            if (uriPath.startsWith("/static")) {
                val index = uriPath.lastIndexOf("/") + 1
                if (uriPath.length - index > 0) {
                    return uriPath.substring(uriPath.lastIndexOf("/") + 1)

                }
            }
        } catch (exp: MalformedURLException) {
            WebViewLog.debugWithTag("LZRushWeb", exp.message ?: "")
        }
        return ""
    }
    /**
     * For example, priority 2 gives "<cache base>/h5cache/2".
     */
    fun getPriorityCacheDir(context: Context, priority: Int): String {
        return "${getH5CacheDir(context)}${File.separator}${priority}"
    }
}
