/*
 * Records and reports the events that an upload raises at each stage. onPassEvent switches on the
 * event id and acts only when the value has the payload type that branch expects, so a null or
 * mismatched value is ignored. The session, create and successful part branches save the voucher,
 * upload id or part progress through uploadStorageOf. The part, create, complete and abort
 * branches report to UploadEventTracker. TRY_NEXT_TASK hands control to tryNextTaskFor. A storage
 * write is skipped whenever uploadStorageOf returns null.
 */
package com.zentezo.component.quasafen.upload.common

import com.zentezo.component.quasafen.upload.model.PartInfo
import com.zentezo.component.quasafen.upload.model.PartResult
import com.zentezo.component.quasafen.upload.model.PassEvent
import com.zentezo.component.quasafen.upload.model.UploadResponse
import app.upload2.UploadEventTracker

internal suspend fun onPassEvent(
    manager: UploadManager,
    eventId: PassEvent.EventId,
    taskId: String,
    value: Any?
) {
    // Event ids with no branch fall to the empty else and are ignored.
    when (eventId) {
        PassEvent.EventId.APPLY_SESSION -> {
            if (value != null && value is UploadTask2) {
                // Nothing is stored when the task has no session voucher yet.
                value.sessionVoucher?.let { voucher ->
                    uploadStorageOf(manager)?.updateSessionVoucher(
                        taskId,
                        voucher,
                        value.targetDirectory
                    )
                }
            }
        }

        PassEvent.EventId.CREATE_MULTIPART -> {
            if (value != null && value is UploadResponse) {
                // The upload id is the response body decoded as a string; a null body is decoded
                // as an empty byte array.
                val uploadId = String(value.data ?: byteArrayOf())
                UploadEventTracker.reportCreateMultipart(
                    manager.config.appId,
                    manager.config.hostAPP,
                    taskId,
                    uploadId,
                    value.cost,
                    value.code,
                    value.code,
                    value.errMsg
                )
                // The upload id is saved only after the tracking report, so it is stored whatever
                // the response code.
                uploadStorageOf(manager)?.updateUploadId(taskId, uploadId)
            }
        }

        PassEvent.EventId.UPLOAD_MULTIPART -> {
            if (value != null && value is PartResult) {
                // Only a 200 result saves part progress; the tracking report below runs for every
                // code.
                if (value.code == 200) {
                    // Builds a new list holding the task's current part infos for the storage
                    // call.
                    val partOfflineInfos = mutableListOf<PartInfo>().apply {
                        addAll(value.task!!.partInfos)
                    }
                    // Elapsed milliseconds since the task was created, e.g. created at 1000 and
                    // now 4500 gives 3500.
                    val duration = System.currentTimeMillis() - value.task!!.createTime
                    uploadStorageOf(manager)?.updatePartInfos(
                        taskId,
                        partOfflineInfos,
                        value.task?.uploadSize ?: 0L,
                        duration,
                        value.task?.partNum ?: 0
                    )
                }
                UploadEventTracker.reportUploadPart(
                    manager.config.appId,
                    manager.config.hostAPP,
                    taskId,
                    value.task?.uploadId,
                    value.partNum,
                    value.cost,
                    value.code,
                    value.code,
                    value.msg
                )
            }
        }

        PassEvent.EventId.COMPLETE_MULTIPART -> {
            if (value != null && value is UploadResponse) {
                // Reports once for each queued task whose id matches; if no queued task matches,
                // nothing is reported.
                sendingQueueOf(manager).forEach {
                    if (it._id == taskId) {
                        UploadEventTracker.reportCompleteMultipart(
                            manager.config.appId,
                            manager.config.hostAPP,
                            taskId,
                            it.uploadId,
                            if (it.uploadId.isNullOrEmpty()) {
                                // A task with no upload id is reported as one part.
                                1
                            } else {
                                // Otherwise the part count is the number of recorded part infos.
                                it.partInfos.size
                            },
                            value.cost,
                            value.code,
                            value.code,
                            null
                        )
                    }
                }
            }
        }

        PassEvent.EventId.ABORT_MULTIPART -> {
            if (value != null && value is PartResult) {
                // The part count falls back to 0 when the task or its part infos are null.
                UploadEventTracker.reportAbortMultipart(
                    manager.config.appId,
                    manager.config.hostAPP,
                    taskId,
                    value.task?.uploadId,
                    value.task?.partInfos?.size ?: 0,
                    value.cost,
                    value.code,
                    value.code,
                    value.msg
                )
            }
        }

        PassEvent.EventId.TRY_NEXT_TASK -> {
            tryNextTaskFor(manager)
        }

        else -> {
        }
    }
}
