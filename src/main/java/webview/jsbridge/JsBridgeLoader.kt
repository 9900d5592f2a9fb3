/*
 * Supplies JavaScript bridge text for web views: a replaceable script that defines the bridge
 * version, and two asset scripts that are read once and kept behind soft references.
 * loadSimplifyJs first tries a non-empty simplifyJsbridge field from the cloud config for the
 * "webview" module and falls back to the cached asset. A failed read yields an empty string, which
 * the blank check treats as a cache miss, so the next call reads the asset again.
 */
package webview.jsbridge

import android.content.Context
import com.google.gson.JsonSyntaxException
import com.zentezo.component.cloudconfig.CloudConfig
import com.dorvinia.cylavik.sdk.webview.jswebview.bean.WebViewConfig
import com.dorvinia.cylavik.sdk.webview.utils.GsonUtils
import com.dorvinia.cylavik.sdk.webview.utils.WebViewLog
import java.io.IOException
import java.io.InputStream
import java.lang.ref.SoftReference

/**
 * JsBridge加载器
 *
 */
object JsBridgeLoader {
    /**
     * The default script defines a read-only, non-configurable window.LZJSBridgeVersion of
     * '2.0.0'; setBridgeScript replaces the whole text.
     */
    private var bridgeScript = """Object.defineProperty(window, 'LZJSBridgeVersion', {
    writable: false,
    configurable: false,
    value: '2.0.0',
})"""

    fun getBridgeScript(): String = bridgeScript

    fun setBridgeScript(script : String){
        bridgeScript = script
    }

    /**
     * Soft references let the garbage collector drop a cached script under memory pressure; get
     * then returns null and the asset is read again.
     */
    private var simplifyJsCache: SoftReference<String?>? = null
    private var lizhiJsCache: SoftReference<String?>? = null

    private fun readAsset(context: Context, filePath: String): String {
        var inputStream: InputStream?=null
        try {
            inputStream = context.assets.open(filePath)
            // The file bytes are decoded as UTF-8 and prefixed with the javascript: scheme.
            return "javascript:" + inputStream.readBytes().toString(Charsets.UTF_8)
        } catch (e: IOException) {
            WebViewLog.errorWithTagAndThrowable("JsBridge",e)
        } catch (e: OutOfMemoryError) {
            try {
                inputStream?.reset()
            }catch (e2:Exception){
                WebViewLog.errorWithTagAndThrowable("JsBridge",e2)
            }
        } finally {
            try {
                inputStream?.close()
            }catch (e:Exception){
                null
            }

        }
        // Reached only after a caught IOException or OutOfMemoryError.
        return ""

    }

    private fun getSimplifyJs(context: Context): String {
        // 优先复用本地缓存
        val cacheString = simplifyJsCache?.get()
        if (!cacheString.isNullOrBlank()) {
            WebViewLog.infoWithTag("JsBridge", "getSimplifyLizhiJs using cache jsbridge")
            return cacheString
        }

        // 读取新的jsbridge文件
        val newJsBridge = readAsset(context, "lizhijs_simplify.js")
        simplifyJsCache = SoftReference(newJsBridge)
        return newJsBridge
    }

    fun getLizhiJs(context: Context): String {
        val cacheString = lizhiJsCache?.get()
        if (!cacheString.isNullOrBlank()) {
            WebViewLog.infoWithTag("JsBridge", "getLizhiJs using cache jsbridge")
            return cacheString
        }
        val newJsBridge = readAsset(context, "js/lizhijs.js")
        lizhiJsCache = SoftReference(newJsBridge)
        return newJsBridge
    }

    fun loadSimplifyJs(context: Context): String {
        // The config JSON is parsed again on every call; only the asset fallback is cached.
        val jsStr = CloudConfig.getModuleConfig("webview")
        if (!jsStr.isNullOrEmpty()) {
            try {
                GsonUtils.gson.fromJson(
                    jsStr,
                    WebViewConfig::class.java
                )?.simplifyJsbridge?.let { js ->
                    if (js.isNotEmpty()) {
                        WebViewLog.debugWithTag("JsBridge", "load simplify js from config center")
                        return js
                    }
                }
            } catch (e: JsonSyntaxException) {
                WebViewLog.errorWithTagAndThrowable("JsBridge", e)
            }
        }
        // Also reached when the field is missing or empty, or when the JSON is malformed.
        WebViewLog.debugWithTag("JsBridge", "load simplify js from assets")
        return getSimplifyJs(context)
    }

}
