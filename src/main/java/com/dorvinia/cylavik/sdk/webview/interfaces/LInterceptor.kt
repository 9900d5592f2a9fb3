/*
 * Contract for handing back a WebResourceResponse2 for a URL, or null.
 */
package com.dorvinia.cylavik.sdk.webview.interfaces

import com.dorvinia.cylavik.sdk.webview.WebResourceResponse2

interface LInterceptor {
  fun intercept(url: String): WebResourceResponse2?
}
