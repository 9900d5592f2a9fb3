/*
 * Declares the contract for a bridge between a JavaScript web view and native code. An
 * implementation wraps the caller's chrome and page clients, prepares and injects its bridge
 * script, pushes native results and named events into the page, and releases its state on destroy
 * or detach.
 */
package com.dorvinia.cylavik.sdk.webview.jswebview.jsbridge

import android.webkit.ValueCallback

import com.dorvinia.cylavik.sdk.webview.LWebChromeClient
import com.dorvinia.cylavik.sdk.webview.WebViewClientAdapter
import com.dorvinia.cylavik.sdk.webview.jswebview.LJavaScriptWebView
import com.dorvinia.cylavik.sdk.webview.jswebview.bean.JsCallbackDetail
import com.dorvinia.cylavik.sdk.webview.jswebview.bean.JsTriggerDetail

import app.webview.jsbridge.JsCallbackHandler

interface LZJsBridgeInterface {

    fun onDestroy()

    fun onDetachedFromWindow()
    /**
     * Takes the caller's client, which may be null, and returns the client to install on the view;
     * the page-client variant is declared to never return null.
     */
    fun getWebChromeClient(webChromeClient: LWebChromeClient?): LWebChromeClient?
    fun getWebViewClient(webViewClient: WebViewClientAdapter?): WebViewClientAdapter

    fun nativeCallback(ret: JsCallbackDetail)
    fun initJsSettings()


    /**
     * 主动触发js事件
     * @param eventName 事件名
     * @param jsonParam 所需要的参数
     */
    fun triggerJsEvent(eventName: String, jsonParam: String?, callback: ValueCallback<String>?)
    fun triggerJsEvent(retJson: JsTriggerDetail, callback: ValueCallback<String>?)

    fun setJsBridgeMessageListener(listener: JsCallbackHandler)
    fun getJsBridgeMessageListener(): JsCallbackHandler
    fun getWebView(): LJavaScriptWebView

    fun isInjectJs(): Boolean
}
