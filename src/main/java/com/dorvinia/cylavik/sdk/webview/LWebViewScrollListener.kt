package com.dorvinia.cylavik.sdk.webview

/**
 * Told when the web content scrolls or hits its edge.
 */
interface LWebViewScrollListener {
    fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int)

    fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean)
}
