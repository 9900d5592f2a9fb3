/*
 * Abstract Android DownloadListener that leaves onDownloadStart for subclasses to implement and
 * adds no behaviour of its own.
 */
package com.dorvinia.cylavik.sdk.webview

import android.webkit.DownloadListener

abstract class DownloadListenerAdapter : DownloadListener {

  abstract override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?,
                                        mimetype: String?, contentLength: Long)

}
