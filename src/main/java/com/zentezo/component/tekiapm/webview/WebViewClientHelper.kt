/*
 * Attaches a WebViewClientAdapter to an LWebView, routing it through WebClientProxy while
 * TracerConfig.enabled is true.
 */
package com.zentezo.component.tekiapm.webview

import com.dorvinia.cylavik.sdk.webview.LWebView
import com.dorvinia.cylavik.sdk.webview.WebViewClientAdapter

object WebViewClientHelper {

    /**
     * 开启时用 WebClientProxy 包装 client, 关闭时直接设置原 client
     */
    @JvmStatic
    fun bindClient(webview: LWebView, client: WebViewClientAdapter?) {
        if (!TracerConfig.enabled) {
            webview.setWebViewClient(client)
            return
        }
        // A null client clears the view's client rather than being wrapped.
        if (client == null) {
            webview.setWebViewClient(null)
            return
        }
        // An existing proxy is set unchanged, so binding twice never nests one proxy inside
        // another.
        if (client is WebClientProxy) {
            webview.setWebViewClient(client)
        } else {
            webview.setWebViewClient(WebClientProxy(client))
        }
    }
}
