package com.dorvinia.cylavik.sdk.webview.jswebview.bean

/**
 * The "webview" module config of the config center (parsed by Gson): the simplified bridge
 * script that replaces the packaged copy when it is set.
 */
class WebViewConfig {
    var simplifyJsbridge: String? = null
}
