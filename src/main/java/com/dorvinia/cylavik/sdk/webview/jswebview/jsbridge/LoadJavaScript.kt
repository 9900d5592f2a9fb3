package com.dorvinia.cylavik.sdk.webview.jswebview.jsbridge

import android.webkit.ValueCallback

/**
 * A web view that runs scripts for the JS bridge and raises events in the page.
 */
interface LoadJavaScript {
    fun loadJavaScriptString(javascript: String)

    fun loadJavaScriptString(javascript: String, callback: ValueCallback<String>?)

    fun triggerEvent(eventName: String, jsonParam: String?)

    fun triggerEventWithCallback(eventName: String, jsonParam: String?, callback: ValueCallback<String>?)

    /** Called once the bridge script is in the page. */
    fun onReady()
}
