package com.zalnera.callelin.download.unit

import com.dorvinia.cylavik.download.DownloadException
import com.dorvinia.cylavik.download.DownloadListener
import com.dorvinia.cylavik.download.DownloadManager
import com.dorvinia.cylavik.download.DownloadRequest
import com.dorvinia.cylavik.sdk.platformtools.ZipUtils
import java.io.IOException
import java.util.LinkedList

/**
 * The queue of effect downloads: one download at a time, in order, with urgent ones put in front.
 * A finished zip is unzipped into the request's task id (the effect's folder) and deleted; only
 * then is the download completed.
 */
class DownloadQueueManager private constructor() {

    private class Entry(val request: DownloadRequest, val tag: String, val listener: DownloadListener)

    private val queue = LinkedList<Entry>()
    private var running: Entry? = null

    /** Adds the request at the end; a tag already queued or running is not added again. */
    fun submitTaggedRequest(request: DownloadRequest, tag: String, listener: DownloadListener) {
        synchronized(this) {
            if (running?.tag == tag || queue.any { it.tag == tag }) return
            queue.addLast(Entry(request, tag, listener))
        }
        next()
    }

    /**
     * Puts the request first (taking it out of its place if it was queued); isClearBeforeTop
     * drops the other waiting requests first.
     */
    fun insertRequest(isClearBeforeTop: Boolean, request: DownloadRequest, tag: String, listener: DownloadListener) {
        synchronized(this) {
            if (isClearBeforeTop) queue.clear() else queue.removeAll { it.tag == tag }
            if (running?.tag == tag) return
            queue.addFirst(Entry(request, tag, listener))
        }
        next()
    }

    private fun next() {
        val entry = synchronized(this) {
            if (running != null || queue.isEmpty()) return
            queue.removeFirst().also { running = it }
        }
        DownloadManager.getInstance().addTask(entry.request, entry.tag, UnzipListener(entry))
    }

    private fun finish(entry: Entry) {
        synchronized(this) {
            if (running === entry) running = null
        }
        next()
    }

    private inner class UnzipListener(private val entry: Entry) : DownloadListener {
        override fun onStarted(tag: String) = entry.listener.onStarted(tag)

        override fun onConnecting(tag: String) = entry.listener.onConnecting(tag)

        override fun onConnected(tag: String, total: Long, isRangeSupport: Boolean) =
            entry.listener.onConnected(tag, total, isRangeSupport)

        override fun onProgress(tag: String, finished: Long, total: Long, progress: Int) =
            entry.listener.onProgress(tag, finished, total, progress)

        override fun onCompleted(tag: String) {
            val zip = entry.request.file
            try {
                ZipUtils.unzipFile(zip, entry.request.taskId)
                zip.delete()
                entry.listener.onCompleted(tag)
            } catch (e: IOException) {
                entry.listener.onFailed(tag, DownloadException(DownloadException.ERROR_IO, "unzip failed: " + e.message, e))
            }
            finish(entry)
        }

        override fun onFailed(tag: String, e: DownloadException) {
            entry.listener.onFailed(tag, e)
            finish(entry)
        }

        override fun onDownloadCanceled(tag: String) {
            entry.listener.onDownloadCanceled(tag)
            finish(entry)
        }

        override fun onDownloadPaused(tag: String) {
            entry.listener.onDownloadPaused(tag)
            finish(entry)
        }
    }

    companion object {
        val instance: DownloadQueueManager by lazy { DownloadQueueManager() }
    }
}
