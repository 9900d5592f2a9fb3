/*
 * Queues URL downloads through a shared download engine, keeping at most three running and parking
 * the rest in a waiting list, and posts each state change as an analytics event. A request turns
 * the URL path into a file name. If a file of that name exists with a stored matching length, it
 * is returned as cached; otherwise the request either starts an engine task tagged with the file
 * name or queues it. A per-task listener handles engine callbacks: it stores the final length,
 * notifies progress listeners keyed by file name, retries failures and promotes waiting tasks. A
 * network-state event also promotes waiting tasks.
 */
package com.dorvinia.cylavik.commonbusiness.download

import android.net.Uri
import androidx.annotation.IntRange
import com.dorvinia.cylavik.base.services.coreservices.IOnNetworkChange
import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.common.base.models.file.AppFileManager
import com.dorvinia.cylavik.download.DownloadConfiguration
import com.dorvinia.cylavik.download.DownloadException
import com.dorvinia.cylavik.download.DownloadListener
import com.dorvinia.cylavik.download.DownloadManager
import com.dorvinia.cylavik.download.DownloadRequest
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.rds.RDSAgent
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.NetworkUtils
import org.json.JSONObject
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Reached only through the companion `instance`, so the engine setup and network registration in
 * `init` run once.
 */
class CommonDownloadManager private constructor() {

    /**
     * Pairs of (file name, URL) handed to the engine; the file name is the key every lookup
     * compares.
     */
    private val runningTasks by lazy { mutableListOf<Pair<String, String>>() }

    /**
     * Same pair shape; promotion always takes the last entry, so the most recently queued or
     * re-queued task starts first.
     */
    private val waitingTasks by lazy { mutableListOf<Pair<String, String>>() }

    private val networkListener: NetworkStateListener by lazy { NetworkStateListener() }

    /**
     * Keyed by file name, which is also the engine tag, so engine callbacks find their listener by
     * `tag`.
     */
    private val progressListeners: MutableMap<String, CommonDownloadProgressListener> by lazy {
        ConcurrentHashMap<String, CommonDownloadProgressListener>()
    }

    init {
        // Concurrency 3 matches MAX_RUNNING_TASK_COUNT, so the engine never holds more active
        // tasks than the running list allows.
        val configuration: DownloadConfiguration = DownloadConfiguration.Builder()
            .setMaxSegmentNum(1)
            .setMaxConcurrentNum(3)
            .build()
        DownloadManager.getInstance().init(AppContext.getContext(), configuration)
        PongCore.getInstance().addNetworkListener(networkListener)
    }

    /**
     * Resolves the file name, short-circuits on a cached file, ignores a name already running,
     * queues when three are running, and otherwise deletes any old file, cancels any engine task
     * with the same tag and adds a fresh one.
     */
    private fun startDownloadInternal(downloadUrl: String?, callback: DownloadListener?, listener: CommonDownloadProgressListener?) {
        Logz.tag(TAG).i("download = $downloadUrl thread = ${Thread.currentThread().name}")
        if (downloadUrl != null) {
            val fileName = getFileName(downloadUrl)
            if (fileName != null) {
                // Passes the file name rather than the URL; a name with no '/' normally maps back
                // to itself in getFileName.
                val existingFile = getDownloadedFile(fileName)
                if (existingFile == null) {
                    // 判断 running 里是否有这个任务了，已经有的话本次不做任何处理。
                    val existsTask = runningTasks.find { it.first == fileName }
                    // A duplicate request starts nothing, but its listener is still stored below
                    // and replaces the earlier one.
                    if (existsTask != null) {
                        Logz.tag(TAG).i("already has one")
                    } else {
                        val currentTask = Pair(fileName, downloadUrl)
                        if (runningTasks.size >= MAX_RUNNING_TASK_COUNT) {
                            // An entry already waiting is moved to the end so it is promoted next;
                            // the stored pair is kept, not the new URL.
                            val removedTask = waitingTasks.removePair(fileName)
                            if (removedTask != null) {
                                waitingTasks.add(removedTask)
                                Logz.tag(TAG).i("waiting has $fileName")
                            } else {
                                waitingTasks.add(currentTask)
                                Logz.tag(TAG).i("waiting add $fileName")
                            }
                        } else {
                            runningTasks.add(currentTask)
                            Logz.tag(TAG).i("running add $fileName")
                            // clear the file first
                            val targetFile = File(AppFileManager.getInstance().getDownloadPath(), fileName)
                            if (targetFile.exists()) {
                                targetFile.delete()
                            }
                            // A retry passes its own listener here so its failure count carries
                            // over; any other start gets a new one with a count of zero.
                            val downloadListener = callback ?: DownloadTaskListener(currentTask)
                            val downloadRequest = DownloadRequest.Builder().run {
                                setMd5(null) // no integrity verification
                                setFileName(fileName)
                                    .setUrl(downloadUrl)
                                    .setDestination(File(AppFileManager.getInstance().getDownloadPath()))
                                    .build()
                            }
                            DownloadManager.getInstance().cancel(fileName)
                            downloadUrl.report(STATUS_ADDED)
                            val addResult = DownloadManager.getInstance().addTask(downloadRequest, fileName, downloadListener)
                            Logz.tag(TAG).i("download = $downloadUrl added = $addResult")
                        }
                    }
                    // Stored for running and queued tasks alike, so a queued task's listener is
                    // found when it is promoted.
                    if (listener != null) {
                        progressListeners[fileName] = listener
                    }
                    return
                } else {
                    // Cached results are delivered synchronously and no engine task is created.
                    listener?.onDownLoadFinished(existingFile)
                    downloadUrl.report(STATUS_CACHED)
                    return
                }
            }
            // Code 1 covers a URL whose path yields no name; a null URL also gets code 1 but posts
            // no event.
            listener?.onError(1)
            downloadUrl.report(STATUS_FAILED)
        } else {
            listener?.onError(1)
        }
    }

    /**
     * The tag is the file name; the progress listener stays registered.
     */
    fun cancelTask(tag: String) {
        DownloadManager.getInstance().cancel(tag)
        runningTasks.removePair(tag)
        waitingTasks.removePair(tag)
    }

    /**
     * A file counts as downloaded only if a length was stored for it and the file on disk has
     * exactly that length, e.g. stored 1024 with 512 bytes on disk gives null; any exception also
     * gives null.
     */
    fun getDownloadedFile(url: String): File? {
        val fileName = getFileName(url)
        try {
            fileName?.let {
                val targetFile = File(AppFileManager.getInstance().getDownloadPath(), it)
                val fileLength = CommonDownloadSPUtil.getDownloadFileLength(it)
                return if (fileLength > 0 && targetFile.exists() && targetFile.length() == fileLength) {
                    targetFile
                } else {
                    null
                }
            }
        } catch (_: Throwable) {
        }
        return null
    }

    /**
     * Only the engine is told; the entry stays in the running list and still counts toward the
     * limit.
     */
    fun stopTask(tag: String) {
        DownloadManager.getInstance().stop(tag)
    }

    fun download(url: String, callback: CommonDownloadProgressListener?) {
        startDownloadInternal(url, null, callback)
    }

    /**
     * Same length check as getDownloadedFile, without the exception guard.
     */
    fun isDownloaded(url: String): Boolean {
        getFileName(url)?.let { fileName ->
            val existFile = File(AppFileManager.getInstance().getDownloadPath(), fileName)
            val fileLength = CommonDownloadSPUtil.getDownloadFileLength(fileName)
            return existFile.exists() && fileLength > 0 && existFile.length() == fileLength
        }
        return false
    }

    fun getFileName(url: String): String? {
        return Uri.parse(url)?.path?.replace('/', '-')?.takeLast(60)
    }

    /**
     * Starts nothing in the freed slot; waiting tasks move only on completion, final failure or
     * the network event.
     */
    fun moveRunningToWaiting(tag: String) {
        DownloadManager.getInstance().pause(tag)
        val removedTask = runningTasks.removePair(tag)
        if (removedTask != null) {
            if (!waitingTasks.any { it.first == removedTask.first }) {
                waitingTasks.add(removedTask)
            }
        }
    }

    fun pauseDownload(pair: Pair<String, String>) {
        DownloadManager.getInstance().pause(pair.first)
        // Moves the task only if both file name and URL equal a running pair; the engine pause is
        // sent either way.
        if (runningTasks.contains(pair)) {
            runningTasks.remove(pair)
            if (!waitingTasks.any { it.first == pair.first }) {
                waitingTasks.add(pair)
            }
        }
        Logz.tag(TAG).i("pauseDownload url = ${pair.second}")
    }

    fun removeListener(key: String) {
        progressListeners.remove(key)
    }

    fun addListener(key: String, listener: CommonDownloadProgressListener) {
        progressListeners[key] = listener
    }

    private inner class NetworkStateListener : IOnNetworkChange.Stub() {

        override fun fireState(state: Int) {
            when (state) {
                // Only state 5 acts; every other state is ignored.
                5 -> {
                    Logz.tag(TAG).i("EVENT_NETWORK_VALIDATE = waitingTask = ${waitingTasks.size}")
                    // Each promoted task goes through download, which adds it to the running list,
                    // so the loop stops at capacity. A cached or already running entry adds
                    // nothing, and the loop moves on. The null listener keeps the one already
                    // stored for that name.
                    while (runningTasks.size < MAX_RUNNING_TASK_COUNT && waitingTasks.isNotEmpty()) {
                        waitingTasks.removeLast().let {
                            Logz.tag(TAG).i("EVENT_NETWORK_VALIDATE = ${it.second} thread = ${Thread.currentThread().name}")
                            download(it.second, null)
                        }
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        val instance: CommonDownloadManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CommonDownloadManager() }

        const val TAG = "CommonDownloadManager"

        const val EVENT_NAME = "EVENT_FUNBOX_COMMON_DOWNLOAD"

        /**
         * Values posted as "downloadStatus"; `report` accepts 0 to 7.
         */
        const val STATUS_IDLE = 0
        const val STATUS_CACHED = 1
        const val STATUS_ADDED = 2
        const val STATUS_STARTED = 3
        const val STATUS_PAUSED = 4
        const val STATUS_CANCELED = 5
        const val STATUS_COMPLETED = 6
        const val STATUS_FAILED = 7

        const val MAX_RUNNING_TASK_COUNT = 3

        /**
         * Failures allowed per task listener before it gives up.
         */
        const val MAX_RETRY_COUNT = 3

        /**
         * Removes the first pair whose file name equals the tag and returns it, or null when none
         * matches.
         */
        fun MutableList<Pair<String, String>>.removePair(tag: String): Pair<String, String>? {
            return find { it.first == tag }?.also {
                remove(it)
            }
        }

        /**
         * Posts the receiver URL and status as JSON, skipping null values, so a null URL posts
         * only the status; any exception while building or posting is dropped.
         */
        fun String?.report(@IntRange(from = 0, to = 7) status: Int) {
            val params: Map<String, Any?>? = mapOf(
                "downloadUrl" to this,
                "downloadStatus" to status
            )
            runCatching {
                val json = params?.let { map ->
                    JSONObject().run {
                        for ((key, value) in map) {
                            value?.let {
                                put(key, it)
                            }
                        }
                        toString()
                    }
                }
                if (json != null) {
                    RDSAgent.postEvent(EVENT_NAME, json)
                } else {
                    RDSAgent.postEvent(EVENT_NAME, "")
                }
            }
        }
    }

    /**
     * One instance per added engine task, reused across retries of that task.
     */
    private inner class DownloadTaskListener(
        private var downloadPair: Pair<String, String>
    ) : DownloadListener {

        /**
         * Counted only for failures while the network is available.
         */
        private var failCount = 0

        /**
         * Stores the length before checking, since getDownloadedFile requires a stored length
         * equal to the file size; an empty or missing file keeps any earlier stored value and
         * usually fails the check.
         */
        override fun onCompleted(tag: String) {
            val fileName = getFileName(downloadPair.second)
            try {
                if (fileName != null) {
                    val targetFile = File(AppFileManager.getInstance().getDownloadPath(), fileName)
                    if (targetFile.exists() && targetFile.length() > 0) {
                        CommonDownloadSPUtil.setDownloadFileLength(fileName, targetFile.length())
                    }
                }
            } catch (_: Throwable) {
            }
            val downloadedFile = getDownloadedFile(downloadPair.second)
            if (downloadedFile != null) {
                progressListeners[tag]?.onDownLoadFinished(downloadedFile)
                downloadPair.second.report(STATUS_COMPLETED)
            } else {
                // Code 2 means the engine reported completion but the file failed the length
                // check.
                progressListeners[tag]?.onError(2)
                downloadPair.second.report(STATUS_FAILED)
            }

            Logz.tag(TAG).i("onCompleted = $tag file is null = ${downloadedFile == null}")
            // remove from running
            if (runningTasks.removePair(tag) != null) {
                Logz.tag(TAG).i("task found in running")
            }
            // remove from waiting
            if (waitingTasks.removePair(tag) != null) {
                Logz.tag(TAG).i("task found in waiting")
            }
            Logz.tag(TAG).i("running task size = ${runningTasks.size}")
            Logz.tag(TAG).i("waiting task size = ${waitingTasks.size}")

            // get a new one
            while (runningTasks.size < MAX_RUNNING_TASK_COUNT && waitingTasks.isNotEmpty()) {
                val pair = waitingTasks.removeLast()
                Logz.tag(TAG).i("from waiting to download = ${pair.second}")
                startDownloadInternal(pair.second, null, progressListeners[pair.first])
            }
        }

        override fun onConnected(tag: String, total: Long, isRangeSupport: Boolean) {
            Logz.tag(TAG).i("onConnected = $tag")
        }

        override fun onConnecting(tag: String) {
            Logz.tag(TAG).i("onConnecting = $tag")
        }

        override fun onDownloadCanceled(tag: String) {
            Logz.tag(TAG).i("onDownloadCanceled = $tag")
            downloadPair.second.report(STATUS_CANCELED)
        }

        override fun onDownloadPaused(tag: String) {
            Logz.tag(TAG).i("onDownloadPaused = $tag")
            downloadPair.second.report(STATUS_PAUSED)
        }

        /**
         * With network, each failure is counted and the task leaves both lists. Failures one and
         * two restart it through startDownloadInternal with this listener. The third reports code
         * 3 and fills free slots from the waiting list.
         */
        override fun onFailed(tag: String, e: DownloadException?) {
            Logz.tag(TAG).i("onFailed = $tag")

            if (NetworkUtils.isNetworkAvailable(AppContext.getContext())) {
                failCount++
                // remove from running
                if (runningTasks.removePair(tag) != null) {
                    Logz.tag(TAG).i("onFailed task found in running")
                }
                // remove from waiting
                if (waitingTasks.removePair(tag) != null) {
                    Logz.tag(TAG).i("onFailed task found in waiting")
                }
                if (failCount >= MAX_RETRY_COUNT) {
                    progressListeners[tag]?.onError(3)
                    downloadPair.second.report(STATUS_FAILED)
                    while (runningTasks.size < MAX_RUNNING_TASK_COUNT && waitingTasks.isNotEmpty()) {
                        val pair = waitingTasks.removeLast()
                        startDownloadInternal(pair.second, null, progressListeners[pair.first])
                    }
                } else {
                    // retry
                    startDownloadInternal(downloadPair.second, this, progressListeners[tag])
                }
            } else {
                // pause the download if there is no network
                pauseDownload(downloadPair)
                downloadPair.second.report(STATUS_FAILED)
                // not retry
                progressListeners[tag]?.onError(3)
            }
        }

        override fun onProgress(tag: String, finished: Long, total: Long, progress: Int) {
            // Forwards only the percentage; byte counts are not passed on.
            progressListeners[tag]?.onDownloadProgress(progress)
        }

        override fun onStarted(tag: String) {
            Logz.tag(TAG).i("onStarted = $tag")
            downloadPair.second.report(STATUS_STARTED)
        }
    }
}
