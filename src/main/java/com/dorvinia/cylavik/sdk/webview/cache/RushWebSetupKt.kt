package com.dorvinia.cylavik.sdk.webview.cache

import com.dorvinia.cylavik.sdk.webview.WebViewInitializer

/**
 * Extends SetupBuilder so the shared LZRushWeb is initialized with the builder's context before
 * the caller's block runs; configureDelayed then schedules a preload.
 */
fun WebViewInitializer.SetupBuilder.configure(block: LZRushWeb.() -> Unit) {
    LZRushWeb.getInstance().initialize(context).block()
}

fun WebViewInitializer.SetupBuilder.configureDelayed(delayedTime: Long = 0, block: LZRushWeb.() -> Unit) {
    val instance = LZRushWeb.getInstance()
    instance.initialize(context).block()
    instance.preloadDelayed(delayedTime)
}
