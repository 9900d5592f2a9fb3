/*
 * Each function is a one-line pass-through to the UploadManager it is given, adding no checks or
 * locking of its own.
 */
package com.zentezo.component.quasafen.upload.common

import com.zentezo.component.quasafen.upload.model.UploadStatus
import com.zentezo.component.quasafen.upload.observer.StatusObserver
import com.zentezo.component.quasafen.upload.storage.UploadStorage
import java.util.concurrent.ConcurrentLinkedQueue

/** The upload manager's state and steps as its event, notify and file helpers reach them. */
internal val tag = UploadConfig2.tagPrefix() + ".UploadManager"

/**
 * Nullable, so helpers must handle a manager without storage.
 */
internal fun uploadStorageOf(manager: UploadManager): UploadStorage? = manager.uploadStorage

internal fun sendingQueueOf(manager: UploadManager): ConcurrentLinkedQueue<UploadTask2> = manager.sendingQueue

internal fun statusObserversOf(manager: UploadManager): Map<String, ConcurrentLinkedQueue<StatusObserver>> =
    manager.statusObservers

/**
 * Passes back the manager's own Boolean unchanged.
 */
internal suspend fun tryNextTaskFor(manager: UploadManager): Boolean = manager.tryNextTask()

internal suspend fun tryNextAndNotifyFor(manager: UploadManager, task: UploadTask2) = manager.tryNextAndNotify(task)

internal fun changeStatusFor(manager: UploadManager, taskId: String, status: UploadStatus) =
    manager.changeStatusById(taskId, status)

/**
 * Forwards to releaseTask; what removal does is the manager's.
 */
internal fun removeTaskFor(manager: UploadManager, taskId: String) = manager.releaseTask(taskId)
