/*
 * Routes download results to callers: download stores the caller's listener under the url as a
 * soft reference, then asks CommonDownloadManager to fetch the url with a callback bound to that
 * url. On error or finish, the callback notifies and removes the url's listeners, then tells every
 * global listener.
 */
package com.dorvinia.cylavik.effect.download

import com.dorvinia.cylavik.commonbusiness.download.CommonDownloadManager
import com.dorvinia.cylavik.commonbusiness.download.CommonDownloadProgressListener
import java.io.File
import java.lang.ref.SoftReference

object DownloadDispatcher2 {
    private val listeners = mutableListOf<DownloadDispatchListener>()
    /**
     * If a caller is garbage-collected, its cleared reference is skipped and dropped when the
     * result arrives.
     */
    private val urlListeners = hashMapOf<String, MutableList<SoftReference<DownloadDispatchListener>>>()

    fun download(url: String, listener: DownloadDispatchListener) {
        val listenerRef = SoftReference(listener)

        val listenerList = urlListeners[url]

        if (listenerList != null) {
            listenerList.add(listenerRef)
        } else {
            val listenerList = mutableListOf<SoftReference<DownloadDispatchListener>>()
            listenerList.add(listenerRef)
            urlListeners[url] = listenerList
        }
        // Every call starts a new manager request, even when the url already has waiting
        // listeners.
        CommonDownloadManager.instance.download(url, FileDownloadListener(url))
    }

    fun addListener(listener: DownloadDispatchListener) {
        // Membership is checked with equals, so adding the same listener twice keeps one entry.
        if (listeners.contains(listener)) return
        listeners.add(listener)
    }

    fun removeListener(listener: DownloadDispatchListener) {
        listeners.remove(listener)
    }

    // Notifies the one-shot listeners registered for the url, then every global listener.
    private class FileDownloadListener(private val url: String) : CommonDownloadProgressListener {

        override fun onDownloadProgress(progress: Int) {}

        override fun onError(code: Int) {
            // The lambda parameter shadows the global list. Iterating over a copy allows removal,
            // which leaves an empty list in the map.
            urlListeners[url]?.let { listeners ->
                for (listenerRef in listeners.toMutableList()) {
                    listenerRef.get()?.onDownloadEvent(DownloadEvent(url, code, ""))
                    listeners.remove(listenerRef)
                }
            }

            // Here listeners means the global list again.
            for (listener in listeners.toList()) {
                listener.onDownloadEvent(DownloadEvent(url, code, ""))
            }
        }

        override fun onDownLoadFinished(localFile: File) {
            urlListeners[url]?.let { listeners ->
                for (listenerRef in listeners.toMutableList()) {
                    // Success is reported as code 0 with the file's absolute path.
                    listenerRef.get()?.onDownloadEvent(DownloadEvent(url, 0, localFile.absolutePath))
                    listeners.remove(listenerRef)
                }
            }
            for (listener in listeners.toList()) {
                listener.onDownloadEvent(DownloadEvent(url, 0, localFile.absolutePath))
            }
        }
    }
}
