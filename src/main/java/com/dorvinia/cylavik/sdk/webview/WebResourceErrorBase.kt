/*
 * Abstract request error exposing code and description; the error logs in LWebViewClient print its
 * toString.
 */
package com.dorvinia.cylavik.sdk.webview

abstract class WebResourceErrorBase {

  abstract fun getDescription(): CharSequence?

  abstract fun getErrorCode(): Int

  override fun toString(): String {
    return "WebResourceError ErrorCode:${getErrorCode()}, Description:${getDescription()}"
  }

}
