/*
 * Passes a status change first to the observers registered for this task id, then to the observers
 * under the shared key. When isRelease is true, the task is removed afterwards.
 */
package com.zentezo.component.quasafen.upload.common

import com.zentezo.component.quasafen.upload.model.UploadStatus
import quasafen.report.QuasafenLogger

internal suspend fun statusNotify(manager: UploadManager, taskId: String, status: UploadStatus, isRelease: Boolean) {
    QuasafenLogger.logWarn(tag, "statusNotify() taskId=$taskId, status=$status")
    // 将消息发送给这个特定的任务
    statusObserversOf(manager)[taskId]?.forEach { observer ->
        observer.onChange(taskId, status)
    }
    // 将消息发送给监听所有任务的Observer
    statusObserversOf(manager)[""]?.forEach { observer ->
        observer.onChange(taskId, status)
    }
    // Removal comes after both notifications, so observers see the final status first.
    if (isRelease) {
        // 删除这个任务
        removeTaskFor(manager, taskId)
    }
}
