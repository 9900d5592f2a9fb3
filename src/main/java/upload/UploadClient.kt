/*
 * Every method hands its work to a single UploadManager built from the constructor's config, so
 * listeners, task control, state queries and new uploads all act on that one manager and the tasks
 * it holds. Results come back as the manager returns them, apart from the task list, where a null
 * becomes an empty list.
 */
package upload

import android.net.Uri
import com.zentezo.component.quasafen.upload.common.UploadManager
import com.zentezo.component.quasafen.upload.common.UploadTask2
import com.zentezo.component.quasafen.upload.model.Progress
import com.zentezo.component.quasafen.upload.model.UploadAccessControl
import com.zentezo.component.quasafen.upload.model.UploadConfig
import com.zentezo.component.quasafen.upload.model.UploadStatus
import com.zentezo.component.quasafen.upload.observer.ProgressListener
import com.zentezo.component.quasafen.upload.observer.StatusObserver

/**
 * @Description 上传客户端
 */
class UploadClient(config: UploadConfig) {


    /**
     * Built once from the config and never reassigned below, so every call through this client
     * reaches the same manager.
     */
    private var uploadManager = UploadManager(config)

    /**
     * 监听任务进度
     */
    fun addProgressListener(observer: ProgressListener) {
        // Takes no task id, unlike addTaskProgressListener, which passes the taskId through to the
        // manager.
        uploadManager.addProgressObserver(observer)
    }

    /**
     * 监听任务进度
     */
    fun addTaskProgressListener(taskId: String, observer: ProgressListener) {
        uploadManager.addTaskProgressObserver(taskId, observer)
    }

    /**
     * 监听任务状态
     */
    fun addStatusObserver(observer: StatusObserver) {
        uploadManager.addStatusObserver(observer)
    }

    /**
     * 监听任务状态
     */
    fun addTaskStatusObserver(taskId: String, observer: StatusObserver) {
        uploadManager.addTaskStatusObserver(taskId, observer)
    }

    /**
     * 取消任务
     */
    fun cancelTask(taskId: String) {
        // The manager's cancel is called here and in deleteTask, so the two methods do the same
        // thing.
        uploadManager.cancel(taskId)
    }

    /**
     * 暂停上传任务
     * @param taskId
     */
    fun stopTask(taskId: String) {
        // Calls the manager's pause, so the task is paused, not cancelled.
        uploadManager.pause(taskId)
    }

    /**
     * 取消监听任务进度
     */
    fun removeProgressListener(observer: ProgressListener) {
        uploadManager.removeProgressObserver(observer)
    }

    /**
     * 取消监听任务状态
     */

    fun removeStatusObserver(observer: StatusObserver) {
        uploadManager.removeStatusObserver(observer)
    }

    /**
     * 删除任务,取消上传并删除任务
     * @param taskId
     */
    fun deleteTask(taskId: String) {
        uploadManager.cancel(taskId)
    }


    /**
     * 查询任务平均速度
     * @param taskId
     */
    suspend fun queryTaskState(taskId: String): Int? {
        // The value comes from the manager's getAverageSpeed, and a null is returned unchanged.
        return uploadManager.getAverageSpeed(taskId)
    }

    /**
     * 查询任务状态
     * @param taskId
     */
    fun getTaskState(taskId: String): Int {
        // Unlike the other queries, this one does not suspend, and its value comes from the
        // manager's getSpeed.
        return uploadManager.getSpeed(taskId)
    }

    /**
     * 查询任务进度
     * @param taskId
     */
    suspend fun getTaskProgress(taskId: String): Progress? {
        return uploadManager.getProgress(taskId)
    }

    /**
     * 查询任务状态
     * @param taskId
     */
    suspend fun getTaskStatus(taskId: String): UploadStatus? {
        return uploadManager.getStatus(taskId)
    }


    /**
     * 获取所有任务
     */
    suspend fun getAllTasks(): List<UploadTask2> {
        // A null from getStoredTasks becomes an empty list, so callers get a list even when
        // nothing is stored.
        return uploadManager.getStoredTasks() ?: emptyList()
    }

    /**
     * 上传Uri
     * @param targetDirectory 服务端存储目录
     */
    fun uploadUri(
        uri: Uri,
        contentType: String?,
        targetDirectory: String? = null,
        accessControl: UploadAccessControl = UploadAccessControl.PUBLIC
    ): UploadTask2 {
        // The manager takes its arguments in a different order: targetDirectory and accessControl
        // come before contentType.
        return uploadManager.uploadUri(uri, targetDirectory, accessControl, contentType)
    }

    /**
     * 上传文件
     */
    fun uploadFile(
        filePath: String,
        contentType: String?,
        targetDirectory: String? = null,
        accessControl: UploadAccessControl = UploadAccessControl.PUBLIC
    ): UploadTask2 {
        // This follows the same argument order as uploadUri, with contentType passed last to the
        // manager.
        return uploadManager.uploadFile(filePath, targetDirectory, accessControl, contentType)
    }

}
