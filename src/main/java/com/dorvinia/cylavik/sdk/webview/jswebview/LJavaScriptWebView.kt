/*
 * A WebView subclass that sends its JavaScript messaging through a bridge object made by
 * JsBridgeFactory. init runs the base setup, then onSetup, then initJsBridge, which builds the
 * bridge, turns on JavaScript and installs the bridge's clients. Every later client set through
 * the two setters is first passed to the bridge, which returns the client actually installed. The
 * trigger and callback methods forward to the bridge, while loadJavaScriptString evaluates script
 * directly. Teardown tells the bridge too, and a lazily built map caches findViewById results.
 */
package com.dorvinia.cylavik.sdk.webview.jswebview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.ValueCallback
import app.webview.jsbridge.JsBridgeFactory
import app.webview.jsbridge.JsCallbackHandler
import com.dorvinia.cylavik.sdk.webview.LWebChromeClient
import com.dorvinia.cylavik.sdk.webview.LWebView
import com.dorvinia.cylavik.sdk.webview.WebViewClientAdapter
import com.dorvinia.cylavik.sdk.webview.jswebview.bean.JsCallbackDetail
import com.dorvinia.cylavik.sdk.webview.jswebview.bean.JsTriggerDetail
import com.dorvinia.cylavik.sdk.webview.jswebview.jsbridge.LZJsBridgeInterface
import com.dorvinia.cylavik.sdk.webview.jswebview.jsbridge.LoadJavaScript

/**
 * jsBrige Webview
 *
 */
open class LJavaScriptWebView : LWebView, LoadJavaScript {

  /**
   * Assigned only in initJsBridge, so every method that uses it needs init to have run first.
   */
  private lateinit var jsBridge: LZJsBridgeInterface

  // 普通的view cache
  private var viewCache: HashMap<Int, View?>? = null

  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  /**
   * 触发js事件
   * @param eventName 方法名
   * @param jsonParam 参数，json
   *
   */
  override fun triggerEvent(eventName: String, jsonParam: String?) {
    // Passing a null callback means the script's result is not reported back.
    jsBridge.triggerJsEvent(eventName, jsonParam, null)
  }

  /**
   * 触发js事件
   * @param eventName 方法名
   * @param jsonParam 参数，json
   *
   */
  override fun triggerEventWithCallback(
    eventName: String,
    jsonParam: String?,
    callback: ValueCallback<String>?
  ) {
    jsBridge.triggerJsEvent(eventName, jsonParam, callback)
  }

  @SuppressLint("SetJavaScriptEnabled")
  protected fun initJsBridge() {
    jsBridge = JsBridgeFactory.createBridge(this@LJavaScriptWebView)
    setJavaScriptEnabled(true)
    //移除系统默认的注入到js中的代码，防止被添加对象方式筛查
    this.removeJavascriptInterface("searchBoxJavaBridge_")
    //设置对应的js通讯对象和wbve
    jsBridge.initJsSettings()
    // Null means no caller-supplied client is given to the bridge, so it provides its own.
    setWebChromeClient(jsBridge.getWebChromeClient(null))
    setWebViewClient(jsBridge.getWebViewClient(null))
  }

  /**
   * 发送js回调
   * @param ret          回调参数
   */
  open fun sendCallback(ret: JsCallbackDetail) {
    jsBridge.nativeCallback(ret)
  }

  /**
   *
   * 触发或者本地主动调用的js请求。
   * @param retJson          触发的js消息
   *
   */
  open fun triggerJs(retJson: JsTriggerDetail) {
    jsBridge.triggerJsEvent(retJson, null)
  }

  /**
   *
   * 触发或者本地主动调用的js请求。
   * @param retJson          触发的js消息
   *
   */
  open fun triggerJsWithCallback(
    retJson: JsTriggerDetail,
    callback: ValueCallback<String>?
  ) {
    jsBridge.triggerJsEvent(retJson, callback)
  }

  /**
   * Goes through the open triggerJs, so a subclass override of triggerJs also sees these events.
   */
  override fun triggerJsEvent(detail: JsTriggerDetail) {
    triggerJs(detail)
  }

  /**
   * The bridge is released before the base WebView is destroyed.
   */
  override fun destroy() {
    //首先从释放JsBridge依赖
    jsBridge.onDestroy()
    super.destroy()
  }

  override fun loadJavaScriptString(javascript: String) {
    evaluateJavascript(javascript, null)
  }

  /**
   * A null value installs a new DefaultMessageListener on the bridge, but the property itself
   * still stores and returns null.
   */
  open var jsBridgeMessageListener
          : JsCallbackHandler? = null
    set(value) {
      if (value != null) {
        jsBridge.setJsBridgeMessageListener(value)
      } else {
        jsBridge.setJsBridgeMessageListener(DefaultMessageListener())
      }
      field = value
    }

  protected open fun onSetup() {}
  /**
   * onSetup runs before initJsBridge, so an override must not call methods here that use jsBridge.
   */
  override fun init(context: Context) {
    super.init(context)
    // 初始化设置
    onSetup()
    // 初始化js桥
    initJsBridge()
  }

  override fun onReady() {}
  open fun isInjectJs(): Boolean {
    return jsBridge.isInjectJs()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // The bridge is notified after the base class has handled the detach.
    jsBridge.onDetachedFromWindow()
  }

  /**
   * The given client is wrapped by the bridge, so bridge handling stays in place when callers
   * replace the client.
   */
  override fun setWebChromeClient(webChromeClient: LWebChromeClient?) {
    super.setWebChromeClient(jsBridge.getWebChromeClient(webChromeClient))
  }

  override fun setWebViewClient(webViewClient: WebViewClientAdapter?) {
    super.setWebViewClient(jsBridge.getWebViewClient(webViewClient))
  }


  /**
   * load native javascript
   * @param javascript javascript
   * @param callback 回调
   */
  override fun loadJavaScriptString(javascript: String, callback: ValueCallback<String>?) {
    evaluateJavascript(javascript, callback)
  }

  /**
   * 清除view cache
   */
  open fun clearViewCache() {
    viewCache?.clear()
  }

  /**
   * findViewById的cache版本
   * @param id
   * @return
   */
  open fun findViewCached(id: Int): View? {
    // The map is created on first lookup.
    if (viewCache == null) {
      viewCache = HashMap()
    }
    var view = viewCache!![id]
    // A missing view is cached as null, which looks the same as no entry. An id absent from the
    // layout is therefore searched again on every call.
    if (view == null) {
      view = findViewById(id)
      viewCache!![id] = view
    }
    return view
  }

  /**
   * An empty JsCallbackHandler subclass, used when the listener is set to null.
   */
  class DefaultMessageListener internal constructor() : JsCallbackHandler()
}
