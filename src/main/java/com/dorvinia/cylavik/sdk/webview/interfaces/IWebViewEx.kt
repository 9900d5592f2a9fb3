package com.dorvinia.cylavik.sdk.webview.interfaces

/**
 * Marks the engine views that report their scrolling to an LWebViewScrollListener.
 */
interface IWebViewEx
