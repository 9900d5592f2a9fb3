/*
 * Callback contract through which DownloadDispatcher2 delivers each download result as a
 * DownloadEvent.
 */
package com.dorvinia.cylavik.effect.download

interface DownloadDispatchListener {
    fun onDownloadEvent(downloadEvent: DownloadEvent)
}
