/*
 * Mirrors the platform FileChooserParams as an abstract type, and in its companion turns a
 * file-chooser activity result into content URIs. parseResult prefers the x5 parseResult method
 * found by reflection. It falls back to the platform static method only when that class or method
 * cannot be found. The reflective lookup runs once, on first use, and its outcome is cached, null
 * included.
 */
package com.dorvinia.cylavik.sdk.webview

import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.sdk.webview.utils.WebViewLog
import java.lang.reflect.Method

/**
 * 原生[WebChromeClient.FileChooserParams]类一致的对象，同时兼容x5和系统webview
 * @see [WebChromeClient.FileChooserParams]
 */
abstract class LFileChooserParams {
    abstract fun getMode(): Int
    abstract fun getAcceptTypes(): Array<String>?
    abstract fun isCaptureEnabled(): Boolean
    abstract fun getTitle(): CharSequence?
    abstract fun getFilenameHint(): String?
    abstract fun createIntent(): Intent?

    companion object {

        // lazy's default synchronized mode runs this lookup once even under concurrent calls. Any
        // exception, such as the class being absent, is cached as null, so the system path is used
        // from then on.
        private val x5MethodLazy = lazy {
            BlockTracer2.enter(33332)
            try {
                val x5Clazz = Class.forName("com.tencent.smtt.sdk.WebChromeClient.FileChooserParams")
                val method = x5Clazz.getMethod("parseResult", Int::class.java, Intent::class.java)
                BlockTracer2.exit(33332)
                method
            } catch (e: Exception) {
                BlockTracer2.exit(33332)
                null
            }
        }
        private fun getX5Method(): Method? {
            BlockTracer2.enter(33497)
            val method = x5MethodLazy.value
            BlockTracer2.exit(33497)
            return method
        }

        private fun parseResultFromX5(resultCode: Int, data: Intent?): Array<Uri>? {
            BlockTracer2.enter(33498)
            val uris = try {
                val o = getX5Method()?.invoke(null, resultCode, data)
                // invoke gets a null receiver because the method is static. The safe cast yields
                // null instead of throwing when the call returns something other than a Uri array.
                o as? Array<Uri>
            } catch (e: Exception) {
                WebViewLog.debug(e.message ?: "")
                null
            }
            BlockTracer2.exit(33498)
            return uris
        }
        fun parseResult(resultCode: Int, data: Intent?): Array<Uri>? {
            BlockTracer2.enter(33499)
            val uris = try {
                // Once the x5 method exists, its result is returned even when it is null. The
                // platform parseResult is not tried as a fallback in that case.
                if (getX5Method() != null) {
                    parseResultFromX5(resultCode, data)
                } else {
                    WebChromeClient.FileChooserParams.parseResult(resultCode, data)
                }
            } catch (e: Exception) {
                null
            }
            BlockTracer2.exit(33499)
            return uris
        }
    }
}
