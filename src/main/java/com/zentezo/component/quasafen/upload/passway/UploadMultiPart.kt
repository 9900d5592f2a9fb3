/*
 * Uploads one file as a multipart upload. `upload` creates the remote upload on the IO dispatcher
 * and stores its id on the task. `doStart` then walks the file in fixed-size parts and sends each
 * part number into a two-slot channel, so that at most two part requests run at once. Each
 * response goes to `handlePartResponse`, which records the part's ETag, frees a slot and calls
 * `completeUpload` when the remaining-part counter reaches zero. A failed part closes the channel
 * so no further parts are started, and `failOnce` reports the error. The byte counter, failure
 * flag, part counter, channel and active-request queue belong to the instance and are shared by
 * every part coroutine.
 */
package com.zentezo.component.quasafen.upload.passway

import com.zentezo.component.quasafen.upload.common.UploadApi
import com.zentezo.component.quasafen.upload.common.UploadConfig2
import com.zentezo.component.quasafen.upload.common.UploadRequest
import com.zentezo.component.quasafen.upload.common.UploadTask2
import com.zentezo.component.quasafen.upload.model.PartInfo
import com.zentezo.component.quasafen.upload.model.PartResult
import com.zentezo.component.quasafen.upload.model.PassEvent
import com.zentezo.component.quasafen.upload.model.UploadResponse
import com.zentezo.component.quasafen.upload.model.UploadStatus
import com.zentezo.component.quasafen.upload.observer.ProgressListener
import com.zentezo.component.quasafen.upload.sign.SignService
import com.zentezo.component.quasafen.upload.transport.IRequest
import com.zentezo.component.quasafen.upload.transport.TransportFactory
import com.zentezo.component.quasafen.upload.transport.TransportProgress
import com.zentezo.component.quasafen.upload.utils.CoroutineUtils
import quasafen.report.QuasafenLogger
import java.io.StringReader
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

/**
 * 分片上传
 */
class UploadMultiPart : CoroutineScope, IPassway {

    private val tag = "${UploadConfig2.tagPrefix()}.UploadMultiPart"
    private val service = MultiPartService()

    /**
     * Capacity of `partChannel`; `send` suspends once this many part numbers are buffered, which
     * caps the parts in flight.
     */
    private val maxConcurrency = 2
    /**
     * Used as a counting semaphore: `doStart` sends before each part, and a successful part takes
     * one element back with `tryReceive`; a failed part closes it instead.
     */
    private val partChannel = Channel<Int>(maxConcurrency)

    /**
     * Running total for progress across all parts; progress callbacks and skipped parts in
     * `doStart` add to it, and it is a plain `Long`, not atomic.
     */
    private var uploadedBytes = 0L

    /**
     * Set by the first `failOnce` call; nothing in this class clears it.
     */
    private var failed = false

    /**
     * Created anew by each `doStart` with the part count; parts that succeed and parts that are
     * skipped both decrement it, but only a success that brings it to zero triggers completion.
     */
    private var remainingParts: AtomicInteger? = null

    /**
     * Concurrent queue because part coroutines remove requests while `pause` and `cancel` iterate
     * and clear it.
     */
    private val activeRequests = ConcurrentLinkedQueue<IRequest>()

    override val coroutineContext: CoroutineContext
        get() = CoroutineUtils.getCoroutineContext()

    /**
     * Returns the full part size (5 MiB when `fileSystem` is "s3", 512 KiB otherwise) or the
     * remainder at the end. For example, with "s3" and a 12 MiB file, offsets 0, 5 MiB and 10 MiB
     * give 5 MiB, 5 MiB and 2 MiB; at offset 12 MiB it gives 0.
     */
    private fun partSize(fileSystem: String?, offset: Long, fileSize: Long): Int {
        // 判断是否已经是最后一个分片了
        val isLastPart = if (fileSystem == "s3") {
            // The comparison is `>=`, so a part that ends exactly at the file end counts as last;
            // its size is then the same either way.
            offset + (5 shl 20) >= fileSize
        } else {
            offset + (512 shl 10) >= fileSize
        }
        val partSize = if (fileSystem == "s3") {
            if (isLastPart) (fileSize - offset).toInt() else (5 shl 20)
        } else {
            // Other storage example: for a 1,000,000-byte file, offset 0 gives 524288, and offset
            // 524288 reaches the end, so the part is 475712 bytes.
            if (isLastPart) (fileSize - offset).toInt() else (512 shl 10)
        }
        return partSize
    }

    /**
     * Pull-parses an XML error body into "Code:<code>; Message:<message>". It returns null when
     * the body is null or has neither element, and the exception text when parsing fails.
     */
    private fun parseErrorResponse(task: UploadTask2, resp: ByteArray?): String? {
        var msg: String? = null
        try {
            if (resp != null) {
                val factory = XmlPullParserFactory.newInstance()
                val xmlPullParser = factory.newPullParser()
                xmlPullParser.setInput(StringReader(String(resp)))
                var eventType = xmlPullParser.eventType
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    // `name` is null on text and document events, so only start and end tags named
                    // Code or Message match here.
                    when (xmlPullParser.name) {
                        "Code" -> {
                            val code = xmlPullParser.nextText()
                            if (code == "NoSuchUpload") {
                                // Clearing the id makes `resume` start a new upload through
                                // `upload` instead of reusing the unknown one.
                                task.uploadId = null
                            }
                            msg = "Code:$code"
                        }

                        "Message" -> {
                            msg = (if (msg != null) "$msg; " else "") + "Message:${xmlPullParser.nextText()}"
                            QuasafenLogger.logDebug(tag, "parseUploadResp() msg=$msg")
                            // Parsing stops at the first Message, so elements after it are
                            // ignored.
                            break
                        }
                    }
                    eventType = xmlPullParser.next()
                }
            }
        } catch (e: Exception) {
            msg = e.toString()
        }
        return msg
    }

    /**
     * 处理分片上传响应
     */
    private fun handlePartResponse(
        task: UploadTask2,
        uploadId: String,
        partNum: Int,
        partSize: Int,
        resp: UploadResponse,
        listener: PassEventListener?,
    ) {
        QuasafenLogger.logInfo(tag, "parseUploadResp() taskId=${task.taskId} partNum=$partNum, code=${resp.code}, msg=${resp.errMsg}")
        try {
            if (resp.code == 200) {
                // Only the first value of the ETag header is used.
                val eTag = resp.headers?.get("ETag")?.get(0)
                QuasafenLogger.logDebug(tag, "parseUploadResp() eTag=$eTag")
                // A 200 response without an ETag is not recorded as an uploaded part and fails
                // the upload like any other failed part.
                if (eTag.isNullOrEmpty()) {
                    // Closing the channel stops `doStart` from sending any more parts.
                    if (!partChannel.isClosedForReceive && !partChannel.isClosedForSend) {
                        partChannel.close()
                    }
                    failOnce(task, resp.code, "ETag is missing", true, listener)
                    return
                }
                // The part is recorded on the task before the counter check, so `resume` can skip
                // it later.
                task.parts.add(PartInfo(partNum, eTag))
                if (!partChannel.isClosedForReceive && !partChannel.isClosedForSend) {
                    // Frees one slot, so a `doStart` suspended in `send` can start the next part.
                    partChannel.tryReceive()
                }
                listener?.onChange(
                    task.taskId,
                    PassEvent(
                        PassEvent.EventId.UPLOAD_MULTIPART,
                        PartResult(resp.code, null, partNum, task, resp.cost)
                    )
                )
                if (remainingParts?.decrementAndGet() == 0) {
                    // Snapshot of the recorded parts, so the list sent for completion is not the
                    // task's own list.
                    val uploadParts = ArrayList<PartInfo>().also { it.addAll(task.parts) }
                    completeUpload(task, uploadId, uploadParts, listener)
                }
            } else {
                if (!partChannel.isClosedForReceive && !partChannel.isClosedForSend) {
                    partChannel.close()
                }
                // The error body may clear `task.uploadId` (see `parseErrorResponse`) before the
                // failure is reported.
                val msg = parseErrorResponse(task, resp.data)
                listener?.onChange(
                    task.taskId,
                    PassEvent(
                        PassEvent.EventId.UPLOAD_MULTIPART,
                        PartResult(resp.code, msg, partNum, task, resp.cost)
                    )
                )
                // Only the first failing part reports onFail; later failures only emit the part
                // event. For any code other than -8, the other parts in flight are cancelled.
                failOnce(task, resp.code, msg ?: resp.errMsg, resp.code != -8, listener)
            }
        } catch (e: Exception) {
            // An exception while handling the response reports `onFail` directly; it does not go
            // through `failOnce` or set `failed`.
            listener?.onFail(task.taskId, resp.code, e.message)
            QuasafenLogger.logThrowable(tag, e)
        }
    }

    /**
     * Only the first call reports onFail, after cancelling the parts in flight when
     * [cancelInFlight] is set; later calls do nothing.
     */
    private fun failOnce(task: UploadTask2, code: Int, msg: String?, cancelInFlight: Boolean, listener: PassEventListener?) {
        if (!failed) {
            failed = true
            if (cancelInFlight) {
                // Passing a null listener means `pause` emits no TRY_NEXT_TASK event in this path;
                // it only cancels the requests in `activeRequests`.
                pause(task, null)
            }
            listener?.onFail(task.taskId, code, msg)
        }
    }


    /**
     * 上传分片
     */
    private fun uploadPart(
        task: UploadTask2,
        uploadId: String,
        offset: Long,
        partNum: Int,
        partSize: Int,
        listener: PassEventListener?,
        progress: ProgressListener?,
    ) {
        QuasafenLogger.logInfo(tag, "uploadPart() taskId=${task.taskId}, uploadId=$uploadId, offset=$offset, partNum=$partNum, partSize=$partSize")
        // A PUT of bytes [offset, offset + partSize) tagged with the part number and upload id;
        // the `!!` calls throw if the task's file info or voucher is null.
        val req = UploadRequest(SignService())
            .withMethod(IRequest.Method.PUT)
            .withHost(task.sessionVoucher?.host ?: "")
            .withPath(task.objectPath)
            .withAppId(task.appId)
            .withHostApp(task.hostApp)
            .appendQueryParams(UploadApi.uploadPartParam(partNum, uploadId))
            .withOffset(offset)
            .withSize(partSize)
            .withFileInfo(task.fileInfo!!)
            .withContentLength(partSize.toLong())
            .withVoucher(task.sessionVoucher!!)
        // Registered before the request starts, so `pause` or `cancel` can cancel it while it
        // runs.
        activeRequests.add(req)
        launch {
            val start = System.currentTimeMillis()
            val resp = TransportFactory.defaultInstance().request(req, object : TransportProgress {
                // Per request, so each callback adds only the bytes sent since the last one; for
                // example, callbacks at 100 and 300 add 100 and then 200 to `uploadedBytes`.
                private var lastSize = 0L
                override fun onProgress(currentSize: Long, totalSize: Long) {
                    uploadedBytes += (currentSize - lastSize)
                    lastSize = currentSize
                    progress?.onProgress(task.taskId, uploadedBytes, totalSize)
                }
            })
            // Removed before the response is handled, so a `pause` triggered by this part's
            // failure does not try to cancel it.
            activeRequests.remove(req)
            resp.cost(System.currentTimeMillis() - start)
            handlePartResponse(task, uploadId, partNum, partSize, resp, listener)
        }
    }

    /**
     * 开始上传
     */
    private suspend fun doStart(
        task: UploadTask2,
        uploadId: String,
        listener: PassEventListener?,
        progress: ProgressListener?,
    ) {
        var fileOffset = 0L
        val fileSize = task.fileInfo?.fileSize ?: 0L
        var partNum = 1
        // The count is the file size divided by the first part's size, rounded up: 12 MiB with
        // "s3" gives 3 parts. An empty file gives a size of 0, a count of 0 (0/0 is NaN, which
        // converts to 0), and the loop never runs.
        var partSize = partSize(task.sessionVoucher?.fileSystem, 0, fileSize)
        // 计算分片数量
        task.partCount = ceil(fileSize.toDouble() / partSize).toInt()
        remainingParts = AtomicInteger(task.partCount)
        QuasafenLogger.logDebug(
            tag,
            "start() totalSize=${fileSize}, partSize=${partSize}, notUploadNum=${remainingParts}"
        )
        // After the last part the offset equals the file size, so `partSize` returns 0 and the
        // loop ends. The task status is checked before each part, so a suspend or cancel stops
        // parts from being issued.
        while (partSize > 0 &&
            fileOffset + partSize <= fileSize &&
            task.status != UploadStatus.SUSPENDED &&
            task.status != UploadStatus.CANCELED
        ) {
            // Parts recorded by an earlier run are counted as done without a request. Their bytes
            // are added to `uploadedBytes` so that progress starts from what was already sent.
            if (task.parts.any { it.partName == partNum }) {
                QuasafenLogger.logInfo(tag, "start() the part already upload, partNum=$partNum")
                remainingParts?.decrementAndGet()
                uploadedBytes += partSize
                fileOffset += partSize
                partNum++
                partSize = partSize(task.sessionVoucher?.fileSystem, fileOffset, fileSize)
                continue
            }
            // When a failed part has closed the channel, the remaining offsets are still walked
            // but no request is made for them.
            if (!partChannel.isClosedForSend && !partChannel.isClosedForReceive) {
                // Suspends while two parts are in flight, and resumes when `handlePartResponse`
                // takes one back.
                partChannel.send(partNum)
                uploadPart(task, uploadId, fileOffset, partNum, partSize, listener, progress)
            }
            fileOffset += partSize
            partNum++
            partSize = partSize(task.sessionVoucher?.fileSystem, fileOffset, fileSize)
        }
    }

    /**
     * 完成上传
     */
    private fun completeUpload(
        task: UploadTask2,
        uploadId: String,
        uploadParts: MutableList<PartInfo>,
        listener: PassEventListener?,
    ) {
        val response = service.completeMultipartUpload(task, uploadId, uploadParts)
        listener?.onChange(
            task.taskId,
            PassEvent(PassEvent.EventId.COMPLETE_MULTIPART, response)
        )
        if (response.code == 200) {
            listener?.onComplete(task.taskId)
        } else {
            listener?.onFail(task.taskId, response.code, response.errMsg)
        }
    }

    override fun upload(
        task: UploadTask2,
        eventListener: PassEventListener?,
        progressListener: ProgressListener?,
    ) {
        val fileInfo = task.fileInfo
        val session = task.sessionVoucher
        if (fileInfo == null || session == null) {
            eventListener?.onFail(task.taskId, -9, "fileInfo or sessionVoucher is null")
            return
        }
        if (session.host.isNullOrEmpty()) {
            eventListener?.onFail(task.taskId, -9, "upload host is null!")
            return
        }
        launch(Dispatchers.IO) {
            // Initiate Multipart Upload
            val response = service.createMultipartUpload(task)
            // The response body is taken as the upload id; the CREATE_MULTIPART event below is
            // emitted before the response code is checked.
            val uploadId = String(response.data ?: ByteArray(0))
            eventListener?.onChange(
                task.taskId,
                PassEvent(PassEvent.EventId.CREATE_MULTIPART, response)
            )
            if (response.code != 200 || response.data == null) {
                eventListener?.onFail(task.taskId, response.code, response.errMsg)
                return@launch
            }
            task.uploadId = uploadId
            doStart(task, uploadId, eventListener, progressListener)
        }
    }

    override fun pause(task: UploadTask2, eventListener: PassEventListener?) {
        QuasafenLogger.logInfo(tag, "pause() taskId=${task.taskId}")
        // With nothing in flight there is nothing to cancel, so the listener is told to move on.
        // Otherwise the requests are cancelled and no event is emitted here.
        if (activeRequests.isEmpty()) {
            eventListener?.onChange(task.taskId, PassEvent(PassEvent.EventId.TRY_NEXT_TASK, null))
            return
        }
        for (req in activeRequests) {
            TransportFactory.defaultInstance().cancel(req)
        }
        activeRequests.clear()
    }

    override fun resume(
        task: UploadTask2,
        eventListener: PassEventListener?,
        progressListener: ProgressListener?,
    ) {
        // Without an upload id (never created, or cleared after a NoSuchUpload error) the upload
        // starts from the beginning.
        if (task.uploadId.isNullOrEmpty()) {
            upload(task, eventListener, progressListener)
            return
        }
        // If every part is already recorded, only the completion request is needed.
        if (task.partCount == task.parts.size && task.parts.size > 0) {
            val uploadParts = ArrayList<PartInfo>().also { it.addAll(task.parts) }
            completeUpload(task, task.uploadId ?: "", uploadParts, eventListener)
            return
        }
        launch {
            doStart(task, task.uploadId!!, eventListener, progressListener)
        }
    }

    override fun cancel(task: UploadTask2, eventListener: PassEventListener?) {
        QuasafenLogger.logWarn(tag, "cancel() taskId=${task.taskId}")
        for (req in activeRequests) {
            TransportFactory.defaultInstance().cancel(req)
        }
        activeRequests.clear()
        // Aborts the remote upload after local requests are cancelled; the event reports part
        // number 0 because it concerns no single part.
        val response = service.abortMultipartUpload(task, task.uploadId ?: "")
        eventListener?.onChange(
            task.taskId,
            PassEvent(
                PassEvent.EventId.ABORT_MULTIPART,
                PartResult(response.code, response.errMsg, 0, task, response.cost)
            )
        )
    }
}
