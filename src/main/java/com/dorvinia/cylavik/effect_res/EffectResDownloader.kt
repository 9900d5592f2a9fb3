/*
 * Downloads effect resources one task at a time on a main-thread coroutine. download2 builds a
 * DownloadRequest for an entity, wraps it, and puts it at the head of waitingQueue, or moves it
 * there if it is already queued. checkAndStartDownload2 starts one Job that pops wrappers and
 * suspends in internalDownload2 until DownloadTaskListener reports a completed, canceled, paused
 * or failed download. Each state change is written to the entity, sent to stateObservable and the
 * per-task listener, and saved through EffectResStorage. pauseDownload2 stops the loop and
 * resumeDownload2 restarts it.
 */
package com.dorvinia.cylavik.effect_res

import com.dorvinia.cylavik.download.DownloadConfiguration
import com.dorvinia.cylavik.download.DownloadException
import com.dorvinia.cylavik.download.DownloadListener
import com.dorvinia.cylavik.download.DownloadManager
import com.dorvinia.cylavik.download.DownloadRequest
import com.dorvinia.cylavik.effect_res.bean.EffectResEntity
import com.dorvinia.cylavik.effect_res.def.EffectResState
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.ext.withCdnHost
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.StoragePaths
import app.effect.EffectLogger
import app.url.HostListManager
import effect.stats.EffectResourceTracker
import filenames.FileNameUtils
import java.io.File
import java.util.Comparator
import java.util.LinkedList
import java.util.Observable
import kotlin.comparisons.compareValues
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class EffectResDownloader {
    /**
     * Holds the single queue-draining loop; checkAndStartDownload2 will not launch another while
     * this one is active.
     */
    private var currentJob: Job? = null

    private val observableImpl = DownloadStateObservable()
    /**
     * Used as a stack: push and pop both work at the head, so the most recently requested entity
     * is downloaded next.
     */
    private val waitingQueue = LinkedList<ResEntityWrapper>()
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * 0 means running and 1 means paused; the loop reads it before each pop.
     */
    private var pauseState: Int = 0

    val stateObservable: Observable
        get() = observableImpl

    init {
        // Allows up to three concurrent tasks, but this class waits for each task to end before
        // adding the next.
        DownloadManager.getInstance().init(
            AppContext.getContext(), DownloadConfiguration.Builder()
                .setMaxSegmentNum(1)
                .setMaxConcurrentNum(3)
                .build()
        )
    }

    private fun checkAndStartDownload2() {
        if (currentJob?.isActive == true) {
            return
        }

        if (waitingQueue.isEmpty()) {
            return
        }

        log("checkAndStartDownload() called to start a new Job")
        currentJob = scope.launch {
            // A download already in flight is not interrupted by cancel, because suspendCoroutine
            // cannot be cancelled; the loop ends at the next check after that task resumes.
            while (isActive && waitingQueue.isNotEmpty() && pauseState == 0) {
                val task = waitingQueue.pop()

                // 执行任务
                if (task.state != EffectResState.Finish) {
                    // The check uses the state captured when the wrapper was built, not the
                    // entity's current state.
                    internalDownload2(task)
                }
            }
        }
    }

    private fun getFirstHost(): String? {
        val hosts = HostListManager.getHosts()
        // A null or empty host list yields null, which is passed straight to withCdnHost.
        return if (hosts.isNullOrEmpty()) {
            null
        } else hosts[0]
    }

    private suspend fun internalDownload2(
        resEntity: ResEntityWrapper
    ) = suspendCoroutine {
        val listener = DownloadTaskListener(resEntity, it)

        log("internalDownload() called with entity ${resEntity.toJsonString()}")

        EffectResourceTracker.reportDownloadStart(resEntity.entity.effectId, resEntity.entity.url)
        DownloadManager.getInstance().addTask(resEntity.downloadRequest, resEntity.entity.effectId, listener)
    }

    fun download2(entity: EffectResEntity, listener: ResDownloadListener? = null, needCheckStartDownload: Boolean = true) {
        log("download() called with: storeEntity effectId = ${entity.effectId}, needCheckStartDownload = $needCheckStartDownload")
        // Finished entities are never queued, so their listener gets no callback.
        if (entity.state == EffectResState.Finish) {
            return
        }
        val requestUrl = entity.url.withCdnHost(getFirstHost())
        val builder = DownloadRequest.Builder()
            .setUrl(requestUrl)
            .setMd5(entity.md5)
            .setDestination(File(PATH_UNZIP + entity.effectId))
        // Resume is turned off, so an interrupted download starts again from the beginning.
        builder.setAllowResume(false)
        if (entity.isZip) {
            // A zip is saved as "<effectId>.zip" in the ZIP directory and then extracted to the
            // entity's file path.
            builder.setUnzip(true)
                .setFileName(zipFileName(entity))
                .setDestination(File(PATH_ZIP))
                .setUnzipPath(entity.getFilePath())
        } else {
            val fileName = FileNameUtils.getFileName(requestUrl)
            // The name before the last dot is replaced, e.g. "a.b.png" has its last dot at index
            // 3, so replaceRange(0, 3, "index") gives "index.png". A name with no dot keeps the
            // default file name.
            val extensionIndex = fileName.lastIndexOf(".")
            if (extensionIndex != -1) {
                builder.setFileName(fileName.replaceRange(0, extensionIndex, "index"))
            }
        }
        val wrapper = ResEntityWrapper.wrap(entity, builder.build(), listener)
        // 没有在任务列表中，加进去
        if (!waitingQueue.contains(wrapper)) {
            log("download() called with: storeEntity effectId = ${entity.effectId}, push to waiting queue")
            waitingQueue.push(wrapper)
        } else if (waitingQueue.size > 1) {
            // 如果在任务列表当中，要排下序
            waitingQueue.sortWith(EntityFirstComparator(entity))
        }

        if (needCheckStartDownload) {
            checkAndStartDownload2()
        }
    }

    @JvmName("download")
    fun downloadAll(storeEntities: List<EffectResEntity>) {
        for (storeEntitie in storeEntities) {
            // Starting is deferred until every entity is queued. Each push goes to the head, so
            // [A, B, C] is downloaded as C, B, A.
            download2(storeEntitie, needCheckStartDownload = false)
        }
        checkAndStartDownload2()
    }

    fun pauseDownload2() {
        log("pauseDownload() called")
        // The flag is set before cancelling so the loop cannot pop another task once the current
        // one resumes.
        pauseState = 1
        currentJob?.cancel()
        currentJob = null
    }

    fun resumeDownload2() {
        log("resumeDownload() called")
        pauseState = 0
        checkAndStartDownload2()
    }

    fun getPauseState(): Int {
        return pauseState
    }

    private class EntityFirstComparator(private val entity: EffectResEntity) : Comparator<ResEntityWrapper> {
        override fun compare(o: ResEntityWrapper, o1: ResEntityWrapper): Int {
            // The matching entity maps to 0 and every other entity maps to 1, so only that entity
            // sorts first.
            return compareValues(if (o.entity == entity) 0 else 1, if (o1.entity == entity) 0 else 1)
        }

    }

    private fun zipFileName(entity: EffectResEntity): String {
        return "${entity.effectId}.zip"
    }

    private class ResEntityWrapper private constructor(
        val entity: EffectResEntity,
        val downloadRequest: DownloadRequest,
        val listener: ResDownloadListener? = null
    ) {
        /**
         * A snapshot taken at wrap time; later updates to entity.state do not change it.
         */
        val state: EffectResState = entity.state

        override fun equals(other: Any?): Boolean {
            return other is ResEntityWrapper && other.entity == entity
        }

        override fun hashCode(): Int {
            return entity.hashCode()
        }

        companion object {
            fun wrap(raw: EffectResEntity, downloadRequest: DownloadRequest, listener: ResDownloadListener? = null): ResEntityWrapper =
                ResEntityWrapper(raw, downloadRequest, listener)
        }
    }

    private inner class DownloadTaskListener(
        val wrapper: ResEntityWrapper,
        continuation: Continuation<Unit>
    ) : DownloadListener {
        /**
         * It is cleared after the first resume so that a second terminal callback cannot resume
         * the coroutine twice, which would throw.
         */
        private var heldContinuation: Continuation<Unit>? = continuation

        private fun resumeContinuation() {
            heldContinuation?.resume(Unit)
            heldContinuation = null
        }

        /**
         * Changes the entity first and only then notifies the observers, the task listener and
         * storage, so all of them see the new state.
         */
        private fun updateState(target: ResEntityWrapper, newState: EffectResState) {
            target.entity.state = newState
            if (newState == EffectResState.Finish) {
                // confirmEffectType runs only after a successful download.
                target.entity.confirmEffectType()
            }
            observableImpl.notifyStateUpdate(target.entity)
            target.listener?.onStateUpdate(target.entity)
            EffectResStorage.update(target.entity)
        }

        override fun onCompleted(tag: String) {
            log("onCompleted() called with: tag = $tag")

            updateState(wrapper, EffectResState.Finish)

            EffectResourceTracker.reportDownloadResult(true, tag, url = wrapper.entity.url)

            resumeContinuation()
        }

        override fun onConnected(tag: String, total: Long, isRangeSupport: Boolean) {
            log("onConnected() called with: tag = $tag, total = $total, isRangeSupport = $isRangeSupport")
        }

        override fun onConnecting(tag: String) {
            log("onConnecting() called with: tag = $tag")
        }

        override fun onDownloadCanceled(tag: String) {
            log("onDownloadCanceled() called with: tag = $tag")

            updateState(wrapper, EffectResState.Pause)

            resumeContinuation()
        }

        override fun onDownloadPaused(tag: String) {
            log("onDownloadPaused() called with: tag = $tag")

            updateState(wrapper, EffectResState.Pause)

            resumeContinuation()
        }

        override fun onFailed(tag: String, e: DownloadException?) {
            log("onFailed() called with: tag = $tag, e = $e")

            updateState(wrapper, EffectResState.Failure)

            // The loop is resumed before the failure is reported, so the next task can start.
            resumeContinuation()
            EffectResourceTracker.reportDownloadResult(false, tag,
                errorMessage = e?.message ?: "null", url = wrapper.entity.url)
        }

        /**
         * Progress values are ignored, so observers see only state changes.
         */
        override fun onProgress(tag: String, finished: Long, total: Long, progress: Int) {
        }

        override fun onStarted(tag: String) {
            log("onStarted() called with: tag = $tag")
            // Marks the entity Downloading without resuming the coroutine.
            updateState(wrapper, EffectResState.Downloading)
        }

    }

    interface ResDownloadListener {
        fun onStateUpdate(entity: EffectResEntity)
    }

    private class DownloadStateObservable : Observable() {
        fun notifyStateUpdate(entity: EffectResEntity) {
            // notifyObservers does nothing unless the changed flag is set, so setChanged must come
            // first.
            this.setChanged()
            this.notifyObservers(entity)
        }
    }

    internal companion object {
        private const val TAG = "downloader"

        /**
         * All effect files live under this root, with separate ZIP and UNZIP subdirectories.
         */
        private val ROOT_PATH = "${StoragePaths.filesPath}${StoragePaths.appDirSuffix}/effectRes/"

        private val UNZIP_PATH = "${ROOT_PATH}UNZIP/"

        private val ZIP_PATH = "${ROOT_PATH}ZIP/"

        /**
         * These JvmName getters let Java callers read the paths as getPATH, getPATH_UNZIP and
         * getPATH_ZIP.
         */
        @get:JvmName("getPATH")
        val PATH: String
            get() = ROOT_PATH

        @get:JvmName("getPATH_UNZIP")
        val PATH_UNZIP: String
            get() = UNZIP_PATH

        @get:JvmName("getPATH_ZIP")
        val PATH_ZIP: String
            get() = ZIP_PATH

        private fun log(msg: String) {
            EffectLogger.logDebug(TAG, msg)
        }
    }

}
