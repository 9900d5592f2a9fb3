/*
 * Runs a batch of CacheDownloadTasks as one parallel OkDownload queue and watches bandwidth while
 * it runs. startDownloads stops any running queue and builds a new DownloadContext with one
 * DownloadTask per valid task, written to that task's temp file. Each task is recorded in taskMap
 * by URL, and the map is handed to CacheDownloadListener. Registered listeners get start, per-task
 * end, queue-end and poor-network-pause callbacks. A check on the main handler samples bandwidth
 * every checkInterval and pauses the queue on a slow or persistently unknown network. When the
 * queue ends, a cache-size check runs on a background executor.
 */
package com.dorvinia.cylavik.sdk.webview.cache.download

import android.content.Context
import com.liulishuo.okdownload.DownloadContext
import com.liulishuo.okdownload.DownloadContextListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.zentezo.component.networkbandwidth.logic.ConnectionQuality
import com.dorvinia.cylavik.sdk.webview.cache.H5CacheManager
import com.dorvinia.cylavik.sdk.webview.cache.LZRushWeb
import com.dorvinia.cylavik.sdk.webview.utils.MainThreadHandler
import com.dorvinia.cylavik.sdk.webview.utils.WebViewLog
import app.webresource.WebExecutor
import network.bandwidth.BandwidthHelper
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger

class CacheFileDownloadManager(private val context: Context) {

    /**
     * The current queue; null before the first start and after queueEnd, and replaced by each
     * startDownloads call.
     */
    private var downloadContext: DownloadContext? = null

    /**
     * Null until the first addListener, so every notify loop is skipped until then.
     */
    private var listeners: MutableList<CacheFileDownloadListener>? = null
    /**
     * The cache-size check scheduled by the last queueEnd; it is cancelled if a newer queue ends
     * while it is still pending.
     */
    private var deleteCheckFuture: Future<*>? = null

    // 用于记录Tag优先级
    private val tagPriority = 3
    /**
     * Keyed by URL, matching each DownloadTask's tag. Entries are added on every start and not
     * removed in this class, so a repeated URL overwrites the earlier task.
     */
    private val taskMap: HashMap<String, CacheDownloadTask> = HashMap()

    private val mainHandler = MainThreadHandler.mainHandler
    private val checkHandler = mainHandler

    // 网络卡顿判定
    private var unknownQualityRetries = 1

    fun addListener(listener: CacheFileDownloadListener) {
        if (listeners == null) {
            listeners = arrayListOf(listener)
            return
        }
        listeners?.add(listener)
    }

    fun removeListener(listener: CacheFileDownloadListener) {
        listeners?.remove(listener)
    }

    fun clearListeners(): Unit? {
        return listeners?.clear()
    }

    /**
     * The listener notification and the network-check restart are posted to the main thread. The
     * queue itself is built and started on the caller's thread.
     */
    fun startDownloads(tasks: List<CacheDownloadTask>) {
        if (tasks.isEmpty()) {
            return
        }
        mainHandler.post {
            listeners?.forEach {
                it.onDownloadStart(tasks)
            }
            // Stopping before starting leaves only one pending check and keeps samplingRefCount at
            // 0 or 1.
            stopNetworkCheck()
            startNetworkCheck()
        }
        // Only one queue runs at a time; the stopped queue's queueEnd can still fire.
        if (downloadContext != null && downloadContext!!.isStarted) {
            downloadContext!!.stop()
        }
        val queueSet = DownloadContext.QueueSet()
        // 回调不切换到主线程
        queueSet.setAutoCallbackToUIThread(false)
        val builder = queueSet.commit()
        tasks.forEach { task ->
            if (task.url.isEmpty() || task.priority == -1) {
                return@forEach
            }
            if (task.fileName.isEmpty()) {
                return@forEach
            }
            // A failure here is logged and only this task is left out of the queue.
            try {
                val file = task.getDirectoryFile()
                if (!file.exists()) {
                    file.mkdirs()
                } else {
                    // A plain file sitting at the directory path is replaced by a directory, so
                    // the download can write inside it.
                    if (file.isFile) {
                        file.delete()
                        file.mkdirs()
                    }
                }
                // The download writes to the temp name, not to fileName.
                val downloadTask = DownloadTask.Builder(task.url, file)
                    .setAutoCallbackToUIThread(false)
                    .setFilename(task.tempFileName)
                    .build()
                downloadTask.tag = task.url
                // Both priority tags get the same value, 3.
                downloadTask.addTag(TAG_PRIORITY_LOW, tagPriority)
                downloadTask.addTag(TAG_PRIORITY_HIGH, tagPriority)
                taskMap[task.url] = task
                builder.bindSetTask(downloadTask)
            } catch (e: Exception) {
                WebViewLog.errorThrowable(e)
            }
        }
        builder.setListener(object : DownloadContextListener {

            override fun taskEnd(
                context: DownloadContext,
                task: DownloadTask,
                cause: EndCause,
                realCause: Exception?,
                remainCount: Int
            ) {
                listeners?.forEach {
                    it.onTaskEnd(context, task, cause, realCause, remainCount)
                }
            }

            // Runs on the download thread, because UI-thread callbacks are disabled.
            override fun queueEnd(context: DownloadContext) {
                WebViewLog.infoWithTag("LZRushWeb", "Cache download queue end")
                downloadContext = null
                deleteCheckFuture?.run {
                    if (!isDone) {
                        cancel(true)
                        WebViewLog.infoWithTag("LZRushWeb", "cancel previous delete check task")
                    }
                }
                // The cache-size check runs on the shared executor instead of the download thread.
                deleteCheckFuture = WebExecutor.instance.executor.submit(Runnable {
                    WebViewLog.infoWithTag("LZRushWeb", "startDeleteCheck")
                    H5CacheManager.instance.getCacheDataManager()?.checkCacheSize(this@CacheFileDownloadManager.context)
                })
                listeners?.forEach {
                    it.onQueueEnd(context)
                }
                downloadContext = null
                stopNetworkCheck()
            }
        })
        downloadContext = builder.build()
        downloadContext?.startOnParallel(CacheDownloadListener(context, taskMap))
    }

    fun isDownloading(): Boolean {
        return downloadContext?.isStarted ?: false
    }

    fun pauseDownloads(): Unit? {
        return downloadContext?.stop()
    }

    /**
     * 开启网络判定
     */
    private fun startNetworkCheck() {
        // The count is incremented only from 0, so bandwidth monitoring starts once however many
        // times this is called.
        if (!networkCheckEnabled) return
        if (samplingRefCount.get() == 0) {
            samplingRefCount.incrementAndGet()
            BandwidthHelper.startMonitoring()
        }
        WebViewLog.debugWithTag("LZRushWeb", "startCheckNetwork NetworkBandwidth.startSampling")
        // The first reading comes after checkInterval milliseconds, 5000 by default.
        checkHandler.postDelayed(networkCheckRunnable, checkInterval)
    }

    private fun stopNetworkCheck() {
        checkHandler.removeCallbacks(networkCheckRunnable)
        if (samplingRefCount.get() >= 1) {
            samplingRefCount.decrementAndGet()
            BandwidthHelper.stopMonitoring()
        }
    }

    private val samplingRefCount = AtomicInteger(0)

    /**
     * Each run either pauses the queue or reposts itself through startNetworkCheck.
     */
    private val networkCheckRunnable = object: Runnable {
        override fun run() {
            if (!LZRushWeb.getInstance().isRunning) return
            if (!networkCheckEnabled) return
            val quality = BandwidthHelper.getConnectionClass()
            // For example, a bandwidth of 4000 gives netSpeed 500.0, which is below the default
            // threshold of 550, so downloads pause.
            val netSpeed = BandwidthHelper.getBandwidth() / 8.0
            WebViewLog.infoWithTag("LZRushWeb", "network quality = $quality, speed = ${netSpeed}KBps")
            var isPoorNetwork: Boolean? = null
            // With retries at 1, the first UNKNOWN reading is tolerated and retries drops to 0.
            // The next UNKNOWN reading marks the network as poor.
            if (quality == ConnectionQuality.UNKNOWN.toString()) {
                if (unknownQualityRetries > 0) {
                    WebViewLog.errorWithTag("LZRushWeb", "network quality unknown, retry times = $unknownQualityRetries")
                    isPoorNetwork = false
                    unknownQualityRetries--
                } else {
                    isPoorNetwork = true
                }
            }
            // A speed of 0 alone does not pause; it pauses only through the UNKNOWN path.
            if ((netSpeed > 0 && netSpeed < poorSpeedThreshold) || isPoorNetwork == true) {
                WebViewLog.errorWithTag("LZRushWeb", "pause download because of the poor network")
                pauseDownloads()
                listeners?.forEach {
                    it.onPoorNetworkPause(downloadContext, netSpeed = netSpeed)
                }
            } else {
                startNetworkCheck()
            }
        }
    }

    companion object {
        const val TAG_PRIORITY_LOW = 10
        const val TAG_PRIORITY_HIGH = 11
        const val DEFAULT_UNKNOWN_RETRY_TIMES = 3
    }

    /**
     * When false, no new check starts and a pending run returns without rescheduling.
     */
    var networkCheckEnabled = true

    var poorSpeedThreshold: Double = 550.0
        set(value) {
            if (value > 0) {
                field = value
            }
        }
    var checkInterval: Long = 5000
        set(value) {
            if (value > 0) {
                field = value
            }
        }

    /**
     * onTaskEnd and onQueueEnd arrive on download threads; onDownloadStart and onPoorNetworkPause
     * arrive on the main thread.
     */
    interface CacheFileDownloadListener {

        fun onQueueEnd(context: DownloadContext)

        fun onDownloadStart(filesTask: List<CacheDownloadTask>)

        fun onTaskEnd(
            context: DownloadContext,
            task: DownloadTask,
            cause: EndCause,
            realCause: Exception?,
            remainCount: Int
        )

        /**
         * context is null if the queue has already ended.
         */
        fun onPoorNetworkPause(context: DownloadContext?, netSpeed: Double)
    }
}
