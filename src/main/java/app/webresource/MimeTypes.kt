/*
 * Maps a URL to a MIME type. getMimeType takes the file extension from the URL's last path segment
 * and asks the platform MimeTypeMap for it. When the platform gives no non-blank answer, it falls
 * back to a small built-in table. The object holds no state.
 */
package app.webresource

import android.text.TextUtils
import android.webkit.MimeTypeMap
import com.dorvinia.cylavik.sdk.webview.utils.WebViewLog
import java.util.Locale

object MimeTypes {

    /**
     * 系统没有映射时使用的内置 MIME 类型
     */
    private fun getBuiltInMimeType(extension: String): String {
        // Matching is exact, so the extension must be lowercase and have no leading dot; anything
        // unlisted becomes application/octet-stream.
        return when (extension) {
            "js", "mjs" -> "application/javascript"
            "css" -> "text/css"
            "html" -> "text/html"
            "png" -> "image/png"
            "gif" -> "image/gif"
            "jpg" -> "image/jpeg"
            "webp" -> "image/webp"
            else -> "application/octet-stream"
        }.also {
            WebViewLog.debug("getBuildInMimeType $extension return $it")
        }
    }

    @JvmStatic
    fun getExtension(paramUrl: String): String {
        // Lowercasing first makes the returned extension lowercase for the case-sensitive lookups.
        var url = paramUrl.lowercase(Locale.ROOT);
        if (!TextUtils.isEmpty(url)) {
            // The fragment is cut before the query because it follows the query; a '#' or '?' at
            // index 0 is not cut.
            val hashPos = url.lastIndexOf('#');
            if (hashPos > 0) {
                url = url.substring(0, hashPos);
            }
            val queryPos = url.lastIndexOf('?');
            if (queryPos > 0) {
                url = url.substring(0, queryPos);
            }
            val slashPos = url.lastIndexOf('/');
            if (slashPos >= 0) {
                url = url.substring(slashPos + 1);
            }
            if (url.isNotEmpty()) {
                val dotPos = url.lastIndexOf('.');
                // A segment with no dot, or a URL ending in '/', yields "".
                if (0 <= dotPos) {
                    return url.substring(dotPos + 1);
                }
            }
        }

        return "";
    }

    fun getMimeTypeFromExtension(extension: String): String {
        val extMime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        // A null or blank platform result falls through to the built-in table.
        if (extMime.isNullOrBlank()) {
            return getBuiltInMimeType(extension)
        }
        return extMime
    }

    fun getMimeType(url: String): String {
        val pathExtension = getExtension(url)
        return getMimeTypeFromExtension(pathExtension)
    }
}
