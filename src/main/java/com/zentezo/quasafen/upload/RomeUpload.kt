/*
 * Adapts an underlying upload client to this package's own task, status, progress and
 * access-control types. The client is built lazily from the options gathered by the Builder, and
 * that step also sets the global device ID. Status observers are wrapped in adapters that
 * translate each status and, on SUCCESS, drop the finished task from a local task map. Both maps
 * are concurrent so callbacks and callers can touch them from different threads.
 */
package com.zentezo.quasafen.upload

import android.net.Uri
import com.zentezo.component.quasafen.base.QuasaFen
import com.zentezo.component.quasafen.upload.common.UploadTask2
import com.zentezo.component.quasafen.upload.model.UploadConfig
import com.zentezo.component.quasafen.upload.model.UploadStatus as UploadStatus2
import com.zentezo.component.quasafen.upload.observer.StatusObserver as StatusObserver2
import com.zentezo.quasafen.upload.common.UploadTask
import com.zentezo.quasafen.upload.model.UploadAccessControl
import com.zentezo.quasafen.upload.model.UploadOptions
import com.zentezo.quasafen.upload.model.UploadProgress
import com.zentezo.quasafen.upload.model.UploadStatus
import com.zentezo.quasafen.upload.model.UploadStatusMapper
import com.zentezo.quasafen.upload.observer.ProgressListener
import com.zentezo.quasafen.upload.observer.StatusObserver
import quasafen.report.QuasafenLogger
import upload.createUploadClient
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

@Deprecated(message = "请使用ITNet.get().upload 替代")
class RomeUpload private constructor(var config: UploadOptions) {

    companion object {
        private const val TAG = "RomeUpload"
    }

    /**
     * Maps each caller observer to the wrappers registered for it, so removeStatusObserver can
     * find and unregister the wrapper the client actually holds.
     */
    private val statusObservers = ConcurrentHashMap<StatusObserver, ConcurrentLinkedQueue<StatusObserver2>>()
    private val uploadService by lazy {
        val options = UploadConfig.Builder()
            .defaultHosts(config.defaultHosts)
            .maxUploadingTask(config.maxUploadingTask)
            .build()
        // The device ID is set globally before the client is created, on the first access to
        // uploadService.
        QuasaFen.DeviceInfo.setDeviceID(config.deviceId)
        createUploadClient(QuasaFen.get(config.appId, config.hostApp), options)
    }
    /**
     * Keys are the client's tasks and values their converted copies; entries are removed only by
     * removeTasksById, which runs when a wrapper sees SUCCESS.
     */
    private val tasks = ConcurrentHashMap<UploadTask2, UploadTask>()

    class Builder {

        private var appId: String = ""
        private var hostApp: String? = null
        private var deviceId: String = ""
        private var defaultHosts: MutableList<String>? = null
        // Defaults when a setter is not called: empty appId and deviceId, null hostApp and
        // defaultHosts, and three concurrent uploads.
        private var maxUploadingTask: Int = 3

        fun setAppId(appId: String): Builder {
            this.appId = appId
            return this
        }

        fun setMaxUploadingTask(maxUploadingTask: Int): Builder {
            this.maxUploadingTask = maxUploadingTask
            return this
        }

        fun setHostApp(hostAPP: String): Builder {
            this.hostApp = hostAPP
            return this
        }

        fun setDeviceId(deviceId: String): Builder {
            this.deviceId = deviceId
            return this
        }

        fun setDefaultHosts(defaultHosts: List<String>): Builder {
            // Copies the given hosts, so later changes to the caller's list do not reach the built
            // options.
            val list = mutableListOf<String>()
            list.addAll(defaultHosts)
            this.defaultHosts = list
            return this
        }

        // Values are passed by position and must follow UploadOptions' parameter order.
        fun build(): RomeUpload = RomeUpload(
            UploadOptions(
                appId,
                hostApp,
                deviceId,
                defaultHosts,
                maxUploadingTask
            )
        )
    }

    private fun removeTasksById(taskId: String) {
        // Removing entries inside forEach is allowed on a ConcurrentHashMap, whose iteration does
        // not throw on concurrent change.
        tasks.forEach {
            if (it.key.getTaskId() == taskId) {
                it.value.remove(it.key.getUploadKey())
                tasks.remove(it.key)
            }
        }
    }

    fun addStatusObserver(observer: StatusObserver) {
        // Each call creates a new wrapper, so adding the same observer twice registers two
        // wrappers and delivers each change twice.
        val observer2 = object : StatusObserver2 {
            override fun onChange(taskId: String, status: UploadStatus2) {
                if (status == UploadStatus2.SUCCESS) {
                    removeTasksById(taskId)
                }
                observer.onChange(taskId, UploadStatusMapper.map(status))
            }
        }
        if (statusObservers.get(observer) == null) {
            val queue = ConcurrentLinkedQueue<StatusObserver2>().apply {
                add(observer2)
            }
            // If another thread stored a queue after the null check, putIfAbsent returns it and
            // the wrapper is appended there; otherwise it returns null and the new queue already
            // holds the wrapper.
            statusObservers.putIfAbsent(observer, queue)?.add(observer2)
        } else {
            statusObservers.get(observer)?.add(observer2)
        }
        uploadService.addStatusObserver(observer2)
    }

    fun addTaskStatusObserver(taskId: String, observer: StatusObserver) {
        val observer2 = object : StatusObserver2 {
            // The callback's taskId shadows the method parameter, so removal uses the ID the
            // client reports.
            override fun onChange(taskId: String, status: UploadStatus2) {
                if (status == UploadStatus2.SUCCESS) {
                    removeTasksById(taskId)
                }
                observer.onChange(taskId, UploadStatusMapper.map(status))
            }
        }
        if (statusObservers.get(observer) == null) {
            val queue = ConcurrentLinkedQueue<StatusObserver2>().apply {
                add(observer2)
            }
            statusObservers.putIfAbsent(observer, queue)?.add(observer2)
        } else {
            statusObservers.get(observer)?.add(observer2)
        }
        uploadService.addTaskStatusObserver(taskId, observer2)
    }

    suspend fun getProgress(taskId: String): UploadProgress? {
        // A missing progress gives null; otherwise the uploaded and total sizes are copied into
        // this package's UploadProgress.
        val progress = uploadService.getTaskProgress(taskId) ?: return null
        return UploadProgress(progress.uploadSize, progress.totalSize)
    }

    suspend fun getStatus(taskId: String): UploadStatus {
        val status = uploadService.getTaskStatus(taskId)
        return UploadStatusMapper.map(status)
    }

    suspend fun getTasks(): List<UploadTask>? {
        // The client's list is returned as is, including null.
        return uploadService.getAllTasks() ?: return null
    }

    fun removeStatusObserver(observer: StatusObserver) {
        // each queue holds the wrappers registered for the observer used as its key
        statusObservers.forEach { (key, queue) ->
            val iterator = queue.iterator()
            while (iterator.hasNext()) {
                val ob = iterator.next()
                // Within a matching key's queue, only the first wrapper is removed and
                // unregistered before the break. An observer added n times therefore needs n
                // calls. Its key stays in the map even once the queue is empty.
                if (key == observer) {
                    iterator.remove()
                    QuasafenLogger.logInfo(TAG, "removeStatusObserver() observer=$observer")
                    uploadService.removeStatusObserver(ob)
                    break
                }
            }
        }
    }

    fun uploadFromUri(uri: Uri, contentType: String?, targetDirectory: String? = null, accessControl: UploadAccessControl = UploadAccessControl.PUBLIC): UploadTask {
        // Any access control other than PUBLIC is sent to the client as PRIVATE.
        val task2 = uploadService.uploadUri(uri, contentType, targetDirectory, if (accessControl == UploadAccessControl.PUBLIC) {
            com.zentezo.component.quasafen.upload.model.UploadAccessControl.PUBLIC
        } else {
            com.zentezo.component.quasafen.upload.model.UploadAccessControl.PRIVATE
        } )
        val task = UploadTask.parseUploadTask(task2)
        // The task is kept so a later SUCCESS from any wrapper can find it by ID and clean it up.
        tasks.put(task2, task)
        return task
    }

    fun uploadFile(filePath: String, contentType: String?, targetDirectory: String? = null, accessControl: UploadAccessControl = UploadAccessControl.PUBLIC): UploadTask {
        val task2 = uploadService.uploadFile(filePath, contentType, targetDirectory, if (accessControl == UploadAccessControl.PUBLIC) {
            com.zentezo.component.quasafen.upload.model.UploadAccessControl.PUBLIC
        } else {
            com.zentezo.component.quasafen.upload.model.UploadAccessControl.PRIVATE
        } )
        val task = UploadTask.parseUploadTask(task2)
        tasks.put(task2, task)
        return task
    }

    /**
     * 添加任务上传进度监听
     */
    fun addProgressListener(listener: ProgressListener) {
        uploadService.addProgressListener(listener)
    }

    /**
     * 添加单个任务上传进度监听
     */
    fun addTaskProgressListener(taskId: String, listener: ProgressListener) {
        uploadService.addTaskProgressListener(taskId, listener)
    }

    /**
     * 移除任务上传进度监听
     */
    fun removeProgressListener(listener: ProgressListener) {
        uploadService.removeProgressListener(listener)
    }

    fun getTaskPosition(taskId: String): Int {
        // Reads the client's task state synchronously; getQueuePosition asks through a suspending
        // query and may return null.
        return uploadService.getTaskState(taskId)
    }

    suspend fun getQueuePosition(taskId: String): Int? {
        return uploadService.queryTaskState(taskId)
    }

    /**
     * 停止任务
     */
    fun pauseTask(taskId: String) {
        // Pause, cancel and retry are forwarded by ID and leave the local task map untouched.
        uploadService.pauseTask(taskId)
    }

    /**
     * 取消任务
     */
    fun cancelTask(taskId: String) {
        uploadService.cancelTask(taskId)
    }

    /**
     * 重试任务
     */
    fun retryTask(taskId: String) {
        uploadService.retryTask(taskId)
    }
}
