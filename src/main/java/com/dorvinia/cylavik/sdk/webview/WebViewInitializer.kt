/*
 * Wraps a Context in a SetupBuilder, preferring the application context and falling back to the
 * given one when that is null; configure runs the block right away, while create returns the
 * builder for later calls.
 */
package com.dorvinia.cylavik.sdk.webview

import android.content.Context
import com.dorvinia.cylavik.sdk.webview.utils.WebViewDataDirHandler

object WebViewInitializer {
    /**
     * 配置WebView并可执行清理操作
     * @param context 上下文
     * @param block 配置回调，接收SetupBuilder实例
     */
    fun configure(context: Context, block: SetupBuilder.() -> Unit) {
        val appContext = context.applicationContext ?: context
        val builder = SetupBuilder(appContext)
        builder.block()
    }

    fun create(context: Context): SetupBuilder {
        val appContext = context.applicationContext ?: context
        return SetupBuilder(appContext)
    }

    /**
     * WebView设置构建器
     */
    class SetupBuilder(val context: Context) {

        /**
         * 执行清理操作
         * @param aggressive 是否执行激进清理模式，默认为false
         * @return 清理是否成功
         */
        fun clearCache(aggressive: Boolean = false): Boolean {
            // Builds a new WebViewDataDirHandler on every call and returns its Boolean result;
            // aggressive is passed through unchanged.
            return WebViewDataDirHandler(context).handle(aggressive)
        }
    }
}
