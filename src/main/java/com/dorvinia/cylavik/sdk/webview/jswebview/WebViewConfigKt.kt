package com.dorvinia.cylavik.sdk.webview.jswebview

import com.dorvinia.cylavik.sdk.webview.WebViewInitializer

/**
 * The block runs at once on the WebViewConfig2 singleton, so settings are global, not per builder.
 */
fun WebViewInitializer.SetupBuilder.configure(config: WebViewConfig2.() -> Unit) {
  config.invoke(WebViewConfig2)
}
