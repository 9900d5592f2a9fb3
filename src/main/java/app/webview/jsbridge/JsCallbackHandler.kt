package app.webview.jsbridge

import com.dorvinia.cylavik.sdk.webview.LWebView
import com.dorvinia.cylavik.sdk.webview.jswebview.bean.JsCallbackDetail

/**
 * JS回调处理基类
 */
abstract class JsCallbackHandler {
    
    /**
     * 处理JS调用
     * 
     * @param method JS方法名
     * @param params JS传递的参数
     * @param callbackId 回调ID
     * @return 回调详情
     */
    open fun handleJsCall(
        method: String,
        params: String,
        callbackId: String
    ): JsCallbackDetail? {
        // 子类可以重写此方法来处理特定的JS调用
        return null
    }
    
    /**
     * 处理URL跳转
     * 
     * @param webView WebView实例
     * @param url 即将跳转的URL
     * @return 默认返回true
     */
    open fun shouldOverrideUrl(
        webView: LWebView,
        url: String
    ): Boolean {
        // The base answer is true for every URL. DefaultJsCallbackHandler inherits this and the
        // null handleJsCall result unchanged.
        return true
    }
}
