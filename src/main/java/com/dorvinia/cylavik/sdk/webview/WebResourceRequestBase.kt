/*
 * Abstract request description handed to LWebViewClient's callback. toString shows only the URL
 * and method, so logs omit headers, the gesture flag and the frame flag.
 */
package com.dorvinia.cylavik.sdk.webview

import android.net.Uri

abstract class WebResourceRequestBase {

  abstract fun getUrl(): Uri?

  abstract fun getUrlString(): String?

  abstract fun getMethod(): String?

  abstract fun getRequestHeaders(): Map<String, String>?

  abstract fun hasGesture(): Boolean

  abstract fun isForMainFrame(): Boolean

  abstract fun isRedirect(): Boolean

  override fun toString(): String {
    return "WebResourceRequest url:${getUrl()}, method:${getMethod()}"
  }

}
