/*
 * Chooses which JS bridge implementation wraps a given LJavaScriptWebView, based on a global
 * WebViewConfig2 switch that is read on each call.
 */
package app.webview.jsbridge

import com.dorvinia.cylavik.sdk.webview.jswebview.LJavaScriptWebView
import com.dorvinia.cylavik.sdk.webview.jswebview.WebViewConfig2
import com.dorvinia.cylavik.sdk.webview.jswebview.jsbridge.LZJsBridgeInterface
import com.dorvinia.cylavik.sdk.webview.jswebview.jsbridge.impl.LizhiJsBridgeImpl
import com.dorvinia.cylavik.sdk.webview.jswebview.jsbridge.impl.SimplifyJsBridgeImpl

/**
 * JS Bridge 工厂类
 */
object JsBridgeFactory {
    
    /**
     * 创建JS Bridge实现
     * 根据配置决定使用LizhiJsBridge还是SimplifyJsBridge
     */
    fun createBridge(webView: LJavaScriptWebView): LZJsBridgeInterface {
        // Because the switch is read on each call, bridges created before and after it changes can
        // differ in type.
        return if (WebViewConfig2.isEnabled()) {
            // 使用简化版Bridge
            SimplifyJsBridgeImpl(webView)
        } else {
            // 使用完整版Bridge
            LizhiJsBridgeImpl(webView)
        }
    }
}
