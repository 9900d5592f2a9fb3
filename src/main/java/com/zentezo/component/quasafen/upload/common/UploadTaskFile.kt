/*
 * Starts the upload of one file, given as a Uri or a path. It resolves the file info and fails the
 * task when that info is null. Otherwise it stores the task as WAITING in a child coroutine,
 * attaches the info and hands the task to tryNextAndNotifyFor.
 */
package com.zentezo.component.quasafen.upload.common

import android.net.Uri
import com.zentezo.component.quasafen.base.applicationContext
import com.zentezo.component.quasafen.upload.model.UploadAccessControl
import com.zentezo.component.quasafen.upload.model.UploadStatus
import com.zentezo.component.quasafen.upload.utils.FileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import quasafen.report.QuasafenLogger

internal suspend fun CoroutineScope.uploadTaskFile(
    manager: UploadManager,
    uri: Uri?,
    filePath: String?,
    contentType: String?,
    task: UploadTask2,
    targetDirectory: String?,
    accessControl: UploadAccessControl
) {
    // When both are given, the Uri is used and the path is ignored.
    val fileInfo = if (uri != null) {
        FileUtils.getFileInfo(
            applicationContext,
            uri,
            contentType
        )
    } else {
        FileUtils.getFileInfo(
            applicationContext,
            filePath ?: "",
            contentType
        )
    }
    // On this path the task is neither stored nor queued; the caller sees only the FAIL status.
    if (fileInfo == null) {
        changeStatusFor(
            manager,
            task._id,
            UploadStatus.FAIL.message(-9, "The file not exist or no permission to access")
        )
        QuasafenLogger.logWarn(tag, "doUpload() The file not exist or no permission to access,taskId=${task._id}")
        return
    }
    // This runs in a coroutine launched in the receiver scope, so queuing below can proceed before
    // insertTask finishes.
    launch {
        uploadStorageOf(manager)?.insertTask(
            task._id,
            task._fileSize,
            fileInfo,
            UploadStatus.WAITING,
            targetDirectory,
            accessControl
        )
    }
    // The info is attached before the task is queued.
    task._fileInfo = fileInfo
    tryNextAndNotifyFor(manager, task)
}
