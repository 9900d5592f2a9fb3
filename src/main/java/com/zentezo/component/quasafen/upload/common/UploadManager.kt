/*
 * Runs a queue of file uploads with a cap on how many send at once. uploadFile and uploadUri
 * create a task, add it to waitingQueue and hand its preparation to uploadTaskFile. tryNextTask
 * moves the first runnable task into sendingQueue, and uploadTask starts it through UploadPolicy,
 * keeping the returned IPassway per taskId. The manager passes itself as both listeners, so
 * onProgress, onComplete, onFail and onChange drive the task afterwards. Each status change goes
 * through changeStatus, which notifies observers, stores the status and reports it to
 * UploadEventTracker.
 */
package com.zentezo.component.quasafen.upload.common

import android.net.Uri
import com.zentezo.component.basetool.ntp.NtpTime
import com.zentezo.component.quasafen.base.generateUuid
import com.zentezo.component.quasafen.base.applicationContext
import com.zentezo.component.quasafen.upload.model.PassEvent
import com.zentezo.component.quasafen.upload.model.Progress
import com.zentezo.component.quasafen.upload.model.SessionVoucher
import com.zentezo.component.quasafen.upload.model.UploadAccessControl
import com.zentezo.component.quasafen.upload.model.UploadConfig
import com.zentezo.component.quasafen.upload.model.UploadStatus
import com.zentezo.component.quasafen.upload.observer.ProgressListener
import com.zentezo.component.quasafen.upload.observer.StatusObserver
import com.zentezo.component.quasafen.upload.passway.IPassway
import com.zentezo.component.quasafen.upload.passway.PassEventListener
import com.zentezo.component.quasafen.upload.policy.UploadPolicy
import com.zentezo.component.quasafen.upload.storage.UploadDBHelper
import com.zentezo.component.quasafen.upload.storage.UploadStorage
import com.zentezo.component.quasafen.upload.utils.CoroutineUtils
import com.zentezo.component.quasafen.upload.utils.TimeUtils
import quasafen.report.QuasafenLogger
import app.upload2.UploadEventTracker
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.Dispatchers

/**
 * Status and progress observers are kept per taskId, and the key "" holds observers that hear
 * about every task. pause, resume and cancel run in coroutines and return at once, so their
 * results reach callers only through status observers.
 */
@Suppress("TooManyFunctions")
internal class UploadManager(
    var config: UploadConfig
) : CoroutineScope,
    PassEventListener,
    ProgressListener {
    companion object {
        /**
         * Log tag for every log call in this class, built from the shared prefix.
         */
        private val tag = UploadConfig2.tagPrefix() + ".UploadManager"
    }

    /**
     * Built on first access, so the config.appId read at that moment picks the database. The
     * result may be null, and every use goes through ?. so that persistence is skipped when there
     * is no storage.
     */
    private val storageLazy = lazy {
        UploadDBHelper(applicationContext, config.appId).findStorage(UploadStorage::class.java)
    }
    /**
     * The policy receives this manager's coroutineContext once, when it is first used.
     */
    private val policyLazy = lazy { UploadPolicy(coroutineContext) }
    private val uploadPolicy: UploadPolicy by policyLazy
    internal val uploadStorage: UploadStorage? by storageLazy

    /**
     * Holds tasks that are not sending yet, plus tasks that pause or a final failure moved back
     * out of sendingQueue. tryNextTask scans it in insertion order.
     */
    private val waitingQueue = ConcurrentLinkedQueue<UploadTask2>()
    /**
     * Its size is the number of busy slots, compared with config.maxUploadingTask.
     */
    internal val sendingQueue = ConcurrentLinkedQueue<UploadTask2>()

    /**
     * Maps taskId to its observers; the "" entry holds the global ones.
     */
    internal val statusObservers = ConcurrentHashMap<String, ConcurrentLinkedQueue<StatusObserver>>()
    private val progressObservers = ConcurrentHashMap<String, ConcurrentLinkedQueue<ProgressListener>>()

    /**
     * The running passway for each task. It is removed on complete, fail, pause and cancel, so
     * only active work can be paused or cancelled through it.
     */
    private val passways: MutableMap<String, IPassway> = ConcurrentHashMap()
    /**
     * Guards only the check-and-move step in tryNextTask, so two callers cannot both claim the
     * last free slot.
     */
    private val mutex = Mutex()

    /**
     * Runs suspendActiveTasks in a coroutine, so construction does not wait on the database. This
     * coroutine is also the first access that builds the lazy storage.
     */
    init {
        launch {
            uploadStorage?.suspendActiveTasks()
        }
    }

    // 检查凭证是否过期
    private fun isCredentialExpired(sessionVoucher: SessionVoucher?): Boolean {
        // A null voucher, null credentials or null expiration counts as expired. The expiration is
        // parsed with a literal 'Z' pattern and compared with NtpTime.nowForce(), so a time equal
        // to that moment already counts as expired.
        val expiration = sessionVoucher?.credentials?.expiration
        return expiration == null || TimeUtils.getTime(expiration, "yyyy-MM-dd'T'HH:mm:ss'Z'") <= NtpTime.nowForce()
    }

    /**
     * Returns the task at once, before preparation finishes, so the caller can attach observers by
     * taskId. The file is then read, stored and queued for sending; a file that cannot be read
     * fails the task with code -9.
     */
    private fun doUpload(
        uri: Uri?,
        filePath: String?,
        targetDirectory: String?,
        accessControl: UploadAccessControl,
        contentType: String?
    ): UploadTask2 {
        // The new task starts with its default status and no file info; uploadTaskFile fills in
        // the rest.
        val task = UploadTask2()
        task.taskId = generateTaskId()
        task.targetDirectory = targetDirectory
        task.accessControl = accessControl

        task.appId = config.appId
        task.hostApp = config.hostAPP

        // The task joins the queue before preparation is launched, so getStatus, pause and cancel
        // can find it by taskId at once.
        waitingQueue.add(task)
        launch {
            // 传递参数到上传策略
            uploadTaskFile(this@UploadManager, uri, filePath, contentType, task, targetDirectory, accessControl)
        }
        return task
    }

    // 上传文件
    fun uploadFile(
        filePath: String,
        targetDirectory: String? = null,
        accessControl: UploadAccessControl = UploadAccessControl.PUBLIC,
        contentType: String? = null
    ): UploadTask2 {
        // Passes a null Uri, so the path is the only source.
        QuasafenLogger.logInfo(tag, "upload() filePath=$filePath, targetDir=$targetDirectory, accessControl=$accessControl, contentType=$contentType")
        return doUpload(null, filePath, targetDirectory, accessControl, contentType)
    }

    // 上传Uri
    fun uploadUri(
        uri: Uri,
        targetDirectory: String? = null,
        accessControl: UploadAccessControl = UploadAccessControl.PUBLIC,
        contentType: String? = null
    ): UploadTask2 {
        // Passes a null path, so the Uri is the only source.
        QuasafenLogger.logInfo(tag, "upload() uri=$uri, targetDir=$targetDirectory, accessControl=$accessControl, contentType=$contentType")
        return doUpload(uri, null, targetDirectory, accessControl, contentType)
    }

    private fun generateTaskId(): String {
        return generateUuid()
    }

    // 获取可用任务，并尝试上传
    internal suspend fun tryNextAndNotify(task: UploadTask2) {
        // false means every sending slot is taken, and then only this task is marked WAITING with
        // code 0. When true, tryNextTask has already started whichever task came first, which may
        // be another task or none.
        if (!tryNextTask()) {
            changeStatusById(task.taskId, UploadStatus.WAITING.message(0, ""))
        }
    }

    // 获取可用任务，并尝试上传
    internal suspend fun tryNextTask(): Boolean {
        var task: UploadTask2? = null
        // A return inside withLock leaves the lock and also ends the function. The result is true
        // whenever a slot was free, even if no task could run.
        mutex.withLock {
            if (sendingQueue.size >= config.maxUploadingTask) {
                QuasafenLogger.logWarn(tag, "tryNextTask() sendingQueue is full. sendingQueue.size=${sendingQueue.size}, maxTask=${config.maxUploadingTask}")
                return false
            }

            // 从 waitingQueue 中取出第一个可上传的任务，移入 sendingQueue
            val iterator = waitingQueue.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                task = next
                // Any other status is treated as runnable, including INVALID, which resume sets on
                // purpose. Example: with a cap of 2, one task sending and a waiting list of [A
                // SUSPENDED, B WAITING], A is skipped and B moves, filling the second slot.
                if (next.status != UploadStatus.SUSPENDED && next.status != UploadStatus.FAIL && next.status != UploadStatus.SUCCESS && next.status != UploadStatus.CANCELED) {
                    sendingQueue.add(next)
                    iterator.remove()
                    break
                }
                QuasafenLogger.logWarn(tag, "tryNextTask() the task is pause or fail. taskId=${next.taskId}, waitingQueue.size=${waitingQueue.size}")
                // Reset so that a scan which skips every task passes null to uploadTask, which
                // then returns without work.
                task = null
            }
        }
        // Called outside the lock, so a retry delay or a slow start does not block other callers
        // of tryNextTask.
        uploadTask(task)
        return true
    }

    // 延迟后检查任务状态，并开始上传
    private suspend fun uploadTask(task: UploadTask2?) {
        if (task == null) return
        // Only onFail sets a positive delay, and changeStatus resets it to 0. The status is
        // checked again after the wait because pause, cancel or a final failure may have changed
        // it in the meantime.
        if (task.delay > 0) {
            delay(task.delay)
            if (task.status == UploadStatus.SUSPENDED || task.status == UploadStatus.FAIL) {
                // Removed from both queues before it is added again, so the task sits once at the
                // end of waitingQueue and its slot is freed for the next one.
                sendingQueue.remove(task)
                waitingQueue.remove(task)
                waitingQueue.add(task)
                tryNextTask()
                return
            }
            if (task.status == UploadStatus.CANCELED) {
                // cancel has already taken the task out of the queues, so only the freed slot
                // needs filling.
                tryNextTask()
                return
            }
        }

        QuasafenLogger.logDebug(tag, "uploadTask() try next task. taskId=${task.taskId}")
        // Goes through changeStatus, which also resets task.delay to 0.
        changeStatusById(task.taskId, UploadStatus.UPLOADING)

        // Update the start time for cost calculation
        task.startTime = System.currentTimeMillis()

        // 检查凭证是否过期
        if (isCredentialExpired(task.sessionVoucher)) {
            // An expired credential cannot continue the earlier session, so the recorded parts are
            // dropped and the upload starts again through UploadPolicy.start. Otherwise the policy
            // resumes with the existing voucher and parts.
            task.partInfos.clear()
            startUpload(task)
        } else {
            startPassway(task)
        }
    }

    // 清理任务状态相关的数据
    private fun clearTaskState(taskId: String) {
        // Status observers stay in place. They are cleared by releaseTask, which statusNotify runs
        // after the final status has been delivered.
        progressObservers.remove(taskId)
        uploadStorage?.deleteTask(taskId)
    }

    // 从队列中移除任务，并清理任务状态相关的数据
    internal fun releaseTask(taskId: String) {
        // Removes at most the first match from each queue, then drops both observer sets and the
        // stored task.
        val sendingIterator = sendingQueue.iterator()
        while (sendingIterator.hasNext()) {
            if (sendingIterator.next().taskId == taskId) {
                sendingIterator.remove()
                break
            }
        }
        val waitingIterator = waitingQueue.iterator()
        while (waitingIterator.hasNext()) {
            if (waitingIterator.next().taskId == taskId) {
                waitingIterator.remove()
                break
            }
        }
        statusObservers.remove(taskId)
        progressObservers.remove(taskId)
        uploadStorage?.deleteTask(taskId)
    }

    private suspend fun startUpload(task: UploadTask2) {
        // Passes this manager as both the event listener and the progress listener. A null passway
        // is not stored, so a later cancel falls back to uploadPolicy.cancel.
        val passway = uploadPolicy.start(config, task, this, this)

        if (passway != null) {
            passways[task.taskId] = passway
        }
    }

    private fun startPassway(task: UploadTask2) {
        // Same as startUpload but without a suspend call, and it reuses the task's stored upload
        // state.
        val passway = uploadPolicy.resume(task, this, this)

        if (passway != null) {
            passways[task.taskId] = passway
        }
    }

    // 仅更新状态，不执行上传
    private fun changeStatus(task: UploadTask2?, status: UploadStatus, isRelease: Boolean = false) {
        QuasafenLogger.logDebug(tag, "changeStatus() taskId=${task?.taskId}, status=$status")
        // Observers hear only a status that differs from the task's current one. Status, stored
        // status and delay are still written when the status is equal.
        if (task?.status != status) {
            statusNotify(task?.taskId ?: "", status, isRelease)
        }

        task?.status = status
        uploadStorage?.updateStatus(task?.taskId ?: "", status)

        task?.delay = 0
        // Clearing the counter at an end state gives a resumed task a full set of retries in
        // onFail.
        if (status == UploadStatus.SUCCESS || status == UploadStatus.FAIL) {
            // 结束条件
            task?.retryCount?.set(0)
        }

        // Reported on every call, whether or not observers were notified; liveTime is measured
        // from the task's createTime.
        UploadEventTracker.reportTaskStatus(
            appId = config.appId,
            hostApp = config.hostAPP,
            taskId = task?.taskId ?: "",
            uploadId = task?.uploadId,
            status = status.ordinal,
            partCount = task?.totalPart ?: 0,
            uploadPartCount = task?.partInfos?.size ?: 0,
            dataSize = task?.fileInfo?.fileSize ?: 0,
            uploadSize = task?.uploadSize ?: 0,
            liveTime = System.currentTimeMillis() - (task?.createTime ?: 0),
            costTime = task?.cost ?: 0,
            baseCode = status.code,
            errorCode = status.code,
            errorMsg = status.msg
        )
    }

    /**
     * Searches waitingQueue, then sendingQueue, so a match in sendingQueue wins. If no task is
     * found, changeStatus still runs with null.
     */
    internal fun changeStatusById(taskId: String, status: UploadStatus, isRelease: Boolean = false) {
        var task: UploadTask2? = null
        waitingQueue.iterator().forEach {
            if (it.taskId == taskId) {
                task = it
            }
        }
        sendingQueue.iterator().forEach {
            if (it.taskId == taskId) {
                task = it
            }
        }
        changeStatus(task, status, isRelease)
    }

    /**
     * The event is handled by onPassEvent in a coroutine, so the passway's callback thread does
     * not run it.
     */
    override fun onChange(taskId: String, event: PassEvent) {
        QuasafenLogger.logDebug(tag, "onChange() taskId=$taskId, eventId=${event.eventId}")
        launch {
            onPassEvent(this@UploadManager, event.eventId, taskId, event.value)
        }
    }

    /**
     * Order matters. Full-size progress is sent first, then SUCCESS with release, which clears the
     * observers once they are notified. The task leaves sendingQueue at once, so its slot is free
     * when the next task is started.
     */
    override fun onComplete(taskId: String) {
        QuasafenLogger.logInfo(tag, "onComplete() taskId=$taskId")
        launch {
            completeNotifyProcess(taskId)
            changeStatusById(taskId, UploadStatus.SUCCESS.message(200, null), true)
            sendingQueue.removeAll { it.taskId == taskId }
            passways.remove(taskId)
            tryNextTask()
        }
    }

    override fun onFail(taskId: String, errCode: Int, errMsg: String?) {
        QuasafenLogger.logError(tag, "onFail() taskId=$taskId, errCode=$errCode, errMsg=$errMsg")
        // Runs on Dispatchers.IO rather than the manager's own context. If the task is no longer
        // sending, for example after a pause or cancel, only the slot is refilled.
        launch(context = Dispatchers.IO) {
            val task = sendingQueue.firstOrNull { it.taskId == taskId } ?: run {
                tryNextTask()
                return@launch
            }
            QuasafenLogger.logDebug(tag, "onFail retry times=${task.retryCount.get()}")
            task.retrying = true
            // The old passway is dropped, and uploadTask stores a new one if the retry starts.
            passways.remove(taskId)
            // getAndIncrement compares the count from before this failure, so counts 0 to 7 each
            // retry after 5000 ms, keeping the slot during the wait. The ninth failure, at count
            // 8, ends in FAIL.
            if (task.retryCount.getAndIncrement() < 8) {
                task.delay = 5000
                uploadTask(task)
            } else {
                task.delay = 0
                // The failed task moves back to waitingQueue, where tryNextTask skips it until
                // resume. Setting FAIL also resets retryCount.
                sendingQueue.remove(task)
                waitingQueue.add(task)
                changeStatusById(taskId, UploadStatus.FAIL.message(errCode, errMsg))
                tryNextTask()
            }
        }
    }

    override fun onProgress(taskId: String, uploadSize: Long, totalSize: Long) {
        sendingQueue.iterator().forEach {
            if (it.taskId == taskId) {
                it.uploadSize = uploadSize
                // Example: fileSize 1000 and a reported size of 1000 are stored as 999.
                // completeNotifyProcess later sends the exact total.
                if (it.uploadSize == it.fileInfo?.fileSize) {
                    // 后续还会回调 onComplete，所以这里回调的进度不能等于 it.fileInfo?.fileSize
                    it.uploadSize -= 1
                    it.retrying = false
                }
                sampleProgress(it)
                updateCost(it)
                notifyProgress(it)
            }
        }
    }

    /**
     * The lock is the manager itself, so sampling is serialized across all tasks. Before any
     * sample exists, firstTime is 0, so the first callback always records one.
     */
    private fun sampleProgress(task: UploadTask2) {
        synchronized(this) {
            val current = System.currentTimeMillis()
            val firstTime = task.speedRecord.firstSample?.first ?: 0L
            if (current - firstTime >= 500L) {
                QuasafenLogger.logInfo(tag, "current=$current, firstTime=$firstTime, uploadSize=${task.uploadSize}")
                task.speedRecord.recordSample(Pair(System.currentTimeMillis(), task.uploadSize))
            }
        }
    }

    /**
     * startTime is reset in uploadTask, so cost restarts with each retry or resume.
     * getAverageSpeed divides by it.
     */
    private fun updateCost(task: UploadTask2) {
        // Calculate cost at the time of progress callback
        task.cost = System.currentTimeMillis() - task.startTime
    }

    private fun notifyProgress(task: UploadTask2) {
        val totalSize = task.fileInfo?.fileSize ?: 0
        val currentTime = System.currentTimeMillis()
        // Integer division sets the threshold. Example: totalSize 2000 gives 100 bytes, and from
        // then on every callback passes. A file under 20 bytes gives 0, so every callback
        // notifies. Below the threshold, notifications are limited to one per second.
        if (task.uploadSize >= totalSize / 20 || currentTime - task.lastNotifyTime > 1000) {
            task.lastNotifyTime = currentTime
            launch {
                // Observers of this task are called first, then the global ones, all inside the
                // launched coroutine.
                progressObservers[task.taskId]?.forEach { listener ->
                    listener.onProgress(task.taskId, task.uploadSize, totalSize)
                }
                progressObservers[""]?.forEach { listener ->
                    listener.onProgress(task.taskId, task.uploadSize, totalSize)
                }
            }
        }
    }

    private fun completeNotifyProcess(taskId: String) {
        sendingQueue.iterator().forEach {
            if (it.taskId == taskId) {
                // Sets uploadSize to the full size that onProgress held back by one byte.
                val totalSize = it.fileInfo?.fileSize ?: 0
                it.uploadSize = totalSize
                launch {
                    progressObservers[taskId]?.forEach { listener ->
                        listener.onProgress(taskId, totalSize, totalSize)
                    }
                    progressObservers[""]?.forEach { listener ->
                        listener.onProgress(taskId, totalSize, totalSize)
                    }
                }
            }
        }
    }

    /**
     * Notification runs in its own coroutine, and releaseTask comes after the observers, so a
     * task's own observers still receive its final status.
     */
    private fun statusNotify(taskId: String, status: UploadStatus, isRelease: Boolean = false) {
        launch {
            statusObservers[taskId]?.forEach { observer ->
                observer.onStatusChange(taskId, status)
            }
            statusObservers[""]?.forEach { observer ->
                observer.onStatusChange(taskId, status)
            }
            if (isRelease) {
                releaseTask(taskId)
            }
        }
    }

    /**
     * Adding the same observer twice makes it receive each change twice.
     */
    fun addStatusObserver(observer: StatusObserver) {
        if (statusObservers[""] == null) {
            statusObservers[""] = ConcurrentLinkedQueue()
            statusObservers[""]?.add(observer)
        } else {
            statusObservers[""]?.add(observer)
        }
    }

    /**
     * Observers are stored under the given taskId, so they hear only that task and its final
     * status, after which releaseTask removes them.
     */
    fun addTaskStatusObserver(taskId: String, observer: StatusObserver) {
        if (statusObservers[taskId] == null) {
            statusObservers[taskId] = ConcurrentLinkedQueue()
            statusObservers[taskId]?.add(observer)
        } else {
            statusObservers[taskId]?.add(observer)
        }
    }

    /**
     * Removes the first occurrence from each taskId's queue and from the global queue. Queues left
     * empty stay in the map.
     */
    fun removeStatusObserver(observer: StatusObserver) {
        statusObservers.values.forEach {
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                if (iterator.next() == observer) {
                    iterator.remove()
                    QuasafenLogger.logInfo(tag, "removeStatusObserver() observer=$observer")
                    break
                }
            }
        }
    }

    /**
     * Registers under "", so notifyProgress and completeNotifyProcess call it for every task.
     */
    fun addProgressObserver(observer: ProgressListener) {
        if (progressObservers[""] == null) {
            progressObservers[""] = ConcurrentLinkedQueue()
            progressObservers[""]?.add(observer)
        } else {
            progressObservers[""]?.add(observer)
        }
    }

    /**
     * These are dropped by clearTaskState or releaseTask when the task ends.
     */
    fun addTaskProgressObserver(taskId: String, observer: ProgressListener) {
        if (progressObservers[taskId] == null) {
            progressObservers[taskId] = ConcurrentLinkedQueue()
            progressObservers[taskId]?.add(observer)
        } else {
            progressObservers[taskId]?.add(observer)
        }
    }

    /**
     * Works like removeStatusObserver, but on the progress map.
     */
    fun removeProgressObserver(observer: ProgressListener) {
        progressObservers.values.forEach {
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                if (iterator.next() == observer) {
                    iterator.remove()
                    QuasafenLogger.logInfo(tag, "removeStatusObserver() observer=$observer")
                    break
                }
            }
        }
    }

    /**
     * A task whose fileInfo is not known yet is skipped in both queues, so the answer comes from
     * storage.
     */
    fun getProgress(taskId: String): Progress? {
        sendingQueue.iterator().forEach {
            if (it.taskId == taskId) {
                it.fileInfo?.let { info ->
                    return Progress(it.uploadSize, info.fileSize)
                }
            }
        }
        waitingQueue.iterator().forEach {
            if (it.taskId == taskId) {
                it.fileInfo?.let { info ->
                    return Progress(it.uploadSize, info.fileSize)
                }
            }
        }
        return uploadStorage?.getProgress(taskId)
    }

    /**
     * Bytes per second from the first and last speed samples. Example: first (3000 ms, 6000 B) and
     * last (1000 ms, 2000 B) give 4000 * 1000 / 2000 = 2000. A time difference that is not
     * positive, or a task that is not sending, returns 0.
     */
    fun getSpeed(taskId: String): Int {
        val task = sendingQueue.firstOrNull { it.taskId == taskId } ?: return 0
        val firstTime = task.speedRecord.firstSample?.first ?: 0L
        val lastTime = task.speedRecord.lastSample?.first ?: 0L
        val timeDifference = firstTime - lastTime
        val firstSize = task.speedRecord.firstSample?.second ?: 0L
        val lastSize = task.speedRecord.lastSample?.second ?: 0L
        val sizeDifference = firstSize - lastSize
        return if (timeDifference > 0) ((sizeDifference * 1000) / timeDifference).toInt() else 0
    }

    /**
     * cost is in milliseconds, so the result is in bytes per second. Example: 500000 bytes over
     * 2000 ms gives 250000. A task that is not sending, or has no cost yet, falls back to the
     * stored speed.
     */
    fun getAverageSpeed(taskId: String): Int {
        // 平均速度 = 上传总字节数 / 耗时
        val task = sendingQueue.firstOrNull { it.taskId == taskId && it.cost > 0 }
        if (task != null) {
            QuasafenLogger.logDebug(tag, "avgSpeed() uploadSize=${task.uploadSize}, cost=${task.cost}")
            return ((task.uploadSize * 1000) / task.cost).toInt()
        }
        return uploadStorage?.getUploadSpeed(taskId) ?: 0
    }

    /**
     * Lookup order is waitingQueue, then sendingQueue, then storage, and INVALID if the task is
     * found in none of them.
     */
    fun getStatus(taskId: String): UploadStatus {
        waitingQueue.iterator().forEach {
            if (it.taskId == taskId) {
                return it.status
            }
        }
        sendingQueue.iterator().forEach {
            if (it.taskId == taskId) {
                return it.status
            }
        }
        return uploadStorage?.getStatus(taskId) ?: UploadStatus.INVALID
    }

    fun pause(taskId: String) {
        QuasafenLogger.logInfo(tag, "pause() taskId=$taskId")
        launch {
            waitingQueue.iterator().forEach {
                if (taskId == it.taskId) {
                    // && binds before ||, so a task can pause only when it is UPLOADING or WAITING
                    // and canPause is set. Otherwise the current status is sent back with code 0
                    // and nothing changes.
                    if (it.status != UploadStatus.UPLOADING && it.status != UploadStatus.WAITING || !it.canPause) {
                        statusNotify(taskId, UploadStatus.valueOf(it.status.name).message(0, "This status or this moment cannot be paused"))
                    } else {
                        it.speedRecord.reset()
                        // A waiting task stays in waitingQueue, and its SUSPENDED status makes
                        // tryNextTask skip it.
                        changeStatusById(taskId, UploadStatus.SUSPENDED)
                        passways.remove(taskId)?.pause(it, this@UploadManager)
                    }
                    return@launch
                }
            }

            sendingQueue.iterator().let {
                while (it.hasNext()) {
                    val item = it.next()
                    if (taskId == item.taskId) {
                        if (item.status != UploadStatus.UPLOADING && item.status != UploadStatus.WAITING || !item.canPause) {
                            statusNotify(taskId, UploadStatus.valueOf(item.status.name).message(0, "This status or this moment cannot  be paused"))
                        } else {
                            item.speedRecord.reset()
                            changeStatusById(taskId, UploadStatus.SUSPENDED)
                            // A sending task moves to waitingQueue, which frees its slot in
                            // sendingQueue.
                            waitingQueue.add(item)
                            it.remove()
                            passways.remove(taskId)?.pause(item, this@UploadManager)
                        }
                        return@launch
                    }
                }
            }

            // Storage is not searched, so a task known only from storage is reported as missing.
            statusNotify(taskId, UploadStatus.INVALID.message(-201, "task not exist"))
        }
    }

    fun resume(taskId: String) {
        QuasafenLogger.logInfo(tag, "resume() taskId=$taskId")
        launch {
            // 重新获取数据
            var task: UploadTask2? = null
            waitingQueue.iterator().forEach {
                if (it.taskId == taskId) {
                    task = it
                    return@forEach
                }
            }
            if (task == null) {
                sendingQueue.iterator().forEach {
                    if (it.taskId == taskId) {
                        task = it
                        return@forEach
                    }
                }
            }
            if (task == null) {
                // A task found only in storage is loaded and put in waitingQueue so that
                // tryNextTask can pick it up.
                task = uploadStorage?.getTask(taskId)
                task?.let {
                    waitingQueue.add(it)
                }
            }

            if (task == null) {
                statusNotify(taskId, UploadStatus.INVALID.message(-201, "task not exist"))
            } else if (task?.fileInfo == null) {
                // Without fileInfo there is nothing to send, so the task fails with -200 instead
                // of being queued.
                changeStatus(task, UploadStatus.FAIL.message(-200, "The file not exist or no permission to access"))
            } else if (task?.status != UploadStatus.SUSPENDED && task?.status != UploadStatus.FAIL) {
                // Only SUSPENDED or FAIL can resume. Any other status is echoed back with code -1
                // and left unchanged.
                statusNotify(taskId, task?.status?.message(-1, "this status can not resume or The task waiting to upload") ?: UploadStatus.INVALID)
            } else {
                // Set directly, without notifying anyone, so that tryNextTask's filter accepts the
                // task. tryNextAndNotify then starts it or marks it WAITING.
                task?.status = UploadStatus.INVALID
                task?.let { tryNextAndNotify(it) }
            }
        }
    }

    fun cancel(taskId: String) {
        QuasafenLogger.logInfo(tag, "cancel() taskId=$taskId")
        launch {
            waitingQueue.iterator().let {
                while (it.hasNext()) {
                    val next = it.next()
                    if (taskId == next.taskId) {
                        // CANCELED with release notifies observers first and then runs
                        // releaseTask. The passway cancels the work if one is running; otherwise
                        // the policy does.
                        changeStatusById(taskId, UploadStatus.CANCELED, true)
                        it.remove()
                        passways.remove(taskId)?.let {
                            it.cancel(next, this@UploadManager)
                        } ?: also {
                            uploadPolicy.cancel(next, this@UploadManager)
                        }
                        // Drops progress observers and the stored task, so later lookups report
                        // the task as missing.
                        clearTaskState(taskId)
                        return@launch
                    }
                }
            }

            sendingQueue.iterator().let {
                while (it.hasNext()) {
                    val next = it.next()
                    if (taskId == next.taskId) {
                        changeStatusById(taskId, UploadStatus.CANCELED, true)
                        it.remove()
                        passways.remove(taskId)?.let {
                            it.cancel(next, this@UploadManager)
                        } ?: also {
                            uploadPolicy.cancel(next, this@UploadManager)
                        }
                        clearTaskState(taskId)
                        return@launch
                    }
                }
            }

            uploadStorage?.getTask(taskId)?.let {
                // A stored-only task is in neither queue, so changeStatus is called on it
                // directly.
                changeStatus(it, UploadStatus.CANCELED, true)
                uploadPolicy.cancel(it, this@UploadManager)
                clearTaskState(taskId)
                return@launch
            }

            statusNotify(taskId, UploadStatus.INVALID.message(-201, "task not exist"))
        }
    }

    /**
     * Null when there is no storage.
     */
    fun getStoredTasks() = uploadStorage?.getAllTasks()

    /**
     * Read on every access. Every launch in this class, and the UploadPolicy built on first use,
     * take their context from it.
     */
    override val coroutineContext: CoroutineContext
        get() = CoroutineUtils.getCoroutineContext()
}
