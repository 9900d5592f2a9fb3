/*
 * Builds zip downloads for animation effects and hands them to a shared download queue, keyed by
 * effect id. Each task's lifecycle is passed to one registered listener as numeric state codes.
 * download and downloadList add requests in the normal way, while downloadToTop inserts a request
 * through insertRequest. Each request gets its own AnimDownloadListener, which takes the listener
 * held at submit time, so setDownloadListener must run before submitting for that task's callbacks
 * to reach it. Companion helpers delete the zip or the unzipped folder using the same effect-id
 * naming that the requests use.
 */
package com.zalnera.callelin.download.downloader

import android.util.Log
import com.zalnera.callelin.download.bean.AnimEffect
import com.zalnera.callelin.download.rds.RDSPakExcutor
import com.zalnera.callelin.download.unit.AnimEffectStorage
import com.zalnera.callelin.download.unit.DownloadLogger
import com.zalnera.callelin.download.unit.DownloadQueueManager
import com.zalnera.callelin.download.unit.OnDownloadListener
import com.dorvinia.cylavik.download.DownloadException
import com.dorvinia.cylavik.download.DownloadListener
import com.dorvinia.cylavik.download.DownloadRequest
import com.dorvinia.cylavik.sdk.platformtools.FolderUtils
import java.io.File

class LiveAnimResDownImpl private constructor() {

    /**
     * Read only when a request is built and passed by value into its AnimDownloadListener, so
     * replacing it later does not redirect tasks already queued.
     */
    private var listener: OnDownloadListener? = null

    fun setDownloadListener(listener: OnDownloadListener) {
        this.listener = listener
    }

    fun download(animEffect: AnimEffect?) {
        // Requests without a URL are logged and dropped, and the listener is never notified about
        // them.
        if (animEffect == null || animEffect.url.isNullOrEmpty()) {
            DownloadLogger.instance.error("download animEffect or animEffect.url is null....")
            return
        }
        // For effectId 42 the queue tag is "42", the request task id is the unzip dir followed by
        // "42", and the file is saved as "42.zip" in the download dir.
        val taskId = animEffect.effectId.toString()
        val builder = DownloadRequest.Builder()
                .apply {
                    allowResume = false
                    AnimEffectStorage.instance.getUnzipDir()
                }
        val request = builder
                .setFileName(getDownloadFileName(animEffect.effectId))
                .setUrl(animEffect.url)
                .setMd5(animEffect.md5)
                .setRangeSupported(true)
                .setTaskId(AnimEffectStorage.instance.getUnzipDir() + taskId)
                .setDestination(File(AnimEffectStorage.instance.getDownloadDir()))
                .build()
        // The plain id string is the tag, while the request carries the longer path-based task id,
        // so both identify the same effect.
        DownloadQueueManager.instance.submitTaggedRequest(request, taskId, AnimDownloadListener(animEffect, false, listener))
    }

    /**
     * Builds the same request as download but places it through insertRequest, with
     * isClearBeforeTop forwarded unchanged; its listener is marked isTop, which changes how
     * failures are reported.
     */
    fun downloadToTop(animEffect: AnimEffect?, isClearBeforeTop:Boolean) {
        if (animEffect == null || animEffect.url.isNullOrEmpty()) {
            DownloadLogger.instance.error("downloadToTop animEffect or animEffect.url is null....")
            return
        }
        val taskId = animEffect.effectId.toString()
        val builder = DownloadRequest.Builder()
                .apply {
                    allowResume = false
                }
        val request = builder
                .setFileName(getDownloadFileName(animEffect.effectId))
                .setUrl(animEffect.url)
                .setMd5(animEffect.md5)
                .setRangeSupported(true)
                .setTaskId(AnimEffectStorage.instance.getUnzipDir() + taskId)
                .setDestination(File(AnimEffectStorage.instance.getDownloadDir()))
                .build()
        DownloadQueueManager.instance.insertRequest(isClearBeforeTop, request, taskId, AnimDownloadListener(animEffect, true, listener))
    }

    /**
     * Each entry goes through download, so an entry without a URL is logged and skipped while the
     * rest are still queued; an empty list returns before any logging.
     */
    fun downloadList(animEffectList: List<AnimEffect>) {
        if(animEffectList.isEmpty()) {
            return
        }
        DownloadLogger.instance.info("gift download list size = ${animEffectList.size}")
        for (animEffect in animEffectList) {
            download(animEffect)
        }
    }

    private fun callDownloadFinished() {
        listener?.onListDownloadFinished()
        DownloadLogger.instance.info("callDownLoadFinished.....")
    }

    // ------------------------innerClass--------------------------
    private class AnimDownloadListener(private val animEffect:AnimEffect, private val isTop: Boolean = false, private val listener: OnDownloadListener?) :
            DownloadListener {
        /**
         * State codes sent to the listener are 1 started, 2 connecting, 3 connected, 4 completed,
         * 5 failed, 6 paused, 7 canceled and 8 progress at 100, and each one is sent only when the
         * effect has a URL.
         */
        override fun onStarted(taskId: String) {
            DownloadLogger.instance.info("gift download onStarted effectId ${taskId}")
            animEffect.url?.let {
                listener?.onDownloadState(1, taskId, it)
            }
        }

        override fun onConnecting(taskId: String) {
            DownloadLogger.instance.debug("gift download onConnecting effectId ${taskId}")
            animEffect.url?.let {
                listener?.onDownloadState(2, taskId, it)
            }
        }

        override fun onConnected(taskId: String, total: Long, isRangeSupport: Boolean) {
            DownloadLogger.instance.debug("gift download onConnected effectId ${taskId}")
            animEffect.url?.let {
                listener?.onDownloadState(3, taskId, it)
            }
        }

        override fun onProgress(taskId: String, finished: Long, total: Long, progress: Int) {
            // Progress is only reported once the download has reached 100
            if (progress.isComplete()) {
                DownloadLogger.instance.info("gift download onProgress effectId = $taskId, total = $total, progress = $progress, finished = $finished")
                animEffect.url?.let {
                    listener?.onDownloadState(8, taskId, it)
                }
            }
        }

        override fun onCompleted(taskId: String) {
            DownloadLogger.instance.info("gift download onCompleted effectId ${taskId}")
            animEffect.url?.let {
                listener?.onDownloadState(4, taskId, it)
            }
        }

        override fun onDownloadPaused(taskId: String) {
            DownloadLogger.instance.debug("gift download onDownloadPaused effectId ${taskId}")
            animEffect.url?.let {
                listener?.onDownloadState(6, taskId, it)
            }
        }

        override fun onDownloadCanceled(taskId: String) {
            DownloadLogger.instance.debug("gift download onDownloadCanceled effectId ${taskId}")
            animEffect.url?.let {
                listener?.onDownloadState(7, taskId, it)
            }
        }

        override fun onFailed(taskId: String, e: DownloadException) {
            DownloadLogger.instance.error("gift download onFailed effectId ${taskId}")
            animEffect.url?.let {
                // The failure is reported before the listener is told, with "2" for requests from
                // downloadToTop and "1" for the others; the "4" argument is the same in both
                // cases.
                RDSPakExcutor.get().reportPakDownload(animEffect.effectId, it, if (isTop) "2" else "1", "4", e)
            }
            animEffect.url?.let {
                listener?.onDownloadState(5, taskId, it)
            }
        }

        private fun Int.isComplete() = this == 100
    }

    companion object {
        private val TAG = LiveAnimResDownImpl::class.java.simpleName

        val instance: LiveAnimResDownImpl
            get() = InstanceHolder.impl

        /**
         * Ids of zero or below are ignored; for id 42 the target is the download dir followed by
         * "42.zip", and any exception is logged rather than thrown.
         */
        fun deleteDownLoadFile(effectId: Long) {
            if (effectId > 0) {
                val deleteDir = File(AnimEffectStorage.instance.getDownloadDir() + (getDownloadFileName(effectId)))
                try {
                    FolderUtils.deleteFile(deleteDir)
                } catch (e: Exception) {
                    DownloadLogger.instance.error(Log.getStackTraceString(e))
                }

            }
        }

        fun deleteUnZipDir(effectId: Long) {
            if (effectId > 0) {
                // The folder name is the download dir's counterpart under the unzip dir, matching
                // the suffix of the request task id.
                val file = File(AnimEffectStorage.instance.getUnzipDir() + effectId.toString())
                try {
                    FolderUtils.deleteDirectory(file)
                } catch (e: Exception) {
                    DownloadLogger.instance.error(Log.getStackTraceString(e))
                }

            }
        }

        /**
         * Shared by the request builders and deleteDownLoadFile, so changing it changes which file
         * the delete helper removes.
         */
        fun getDownloadFileName(effectId: Long): String {
            return "$effectId.zip"
        }
    }

    /**
     * The instance is created when InstanceHolder is first touched, which is on the first read of
     * instance.
     */
    private object InstanceHolder {
        val impl = LiveAnimResDownImpl()
    }

    fun release() {
    }
}
