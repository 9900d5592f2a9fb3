/*
 * Reports a task's new status; onStatusChange only forwards to onChange, which lambdas implement.
 */
package com.zentezo.component.quasafen.upload.observer

import com.zentezo.component.quasafen.upload.model.UploadStatus

fun interface StatusObserver {
    fun onChange(taskId: String, status: UploadStatus)

    fun onStatusChange(taskId: String, status: UploadStatus) = onChange(taskId, status)
}
