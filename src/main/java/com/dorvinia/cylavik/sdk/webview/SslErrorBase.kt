package com.dorvinia.cylavik.sdk.webview

import android.net.http.SslCertificate

/**
 * A platform-independent view of an SSL error. Implementations may return a null certificate or
 * URL.
 */
abstract class SslErrorBase {

  /**
   * Adds an SSL error.
   *
   * @param error the SSL error to add
   * @return true if the error was added
   */
  abstract fun addError(error: Int): Boolean

  /**
   * Gets the SSL certificate associated with this error.
   *
   * @return the SSL certificate associated with this error
   */
  abstract fun getCertificate(): SslCertificate?

  /**
   * Gets the most severe SSL error.
   *
   * @return the most severe SSL error
   */
  abstract fun getPrimaryError(): Int

  /**
   * Gets the URL associated with this error.
   *
   * @return the URL associated with this error
   */
  abstract fun getUrl(): String?

  /**
   * Tests whether the error represented by 'error' is included in this SslError. SslError has a variable number of
   * associated error, starting at getPrimaryError(). This function returns true if 'error' is one of those.
   *
   * @param error the error to test for
   * @return true iff the error is included
   */
  abstract fun hasError(error: Int): Boolean

  /**
   * Used in error logs. Null parts print as "null" rather than throwing.
   */
  override fun toString(): String {
    return "primary error: " + getPrimaryError() +
        " certificate: " + getCertificate() +
        " on URL: " + getUrl()
  }

}
