/*
 * Abstract result whose status code defaults to readStatusCode, description empty.
 */
package com.dorvinia.cylavik.sdk.webview

abstract class CodedResult {

  abstract fun readStatusCode(): Int

  open fun getStatusCode(): Int = readStatusCode()

  open fun getDescription(): String = ""

}
