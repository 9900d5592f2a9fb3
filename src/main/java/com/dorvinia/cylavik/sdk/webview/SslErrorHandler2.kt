package com.dorvinia.cylavik.sdk.webview

/**
 * Decides a page load that hit an SSL error: go on or stop.
 */
abstract class SslErrorHandler2 {
    abstract fun proceed()

    abstract fun cancel()
}
