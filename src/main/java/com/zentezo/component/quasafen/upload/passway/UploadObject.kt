/*
 * Uploads a task's file in a single signed PUT request on an IO coroutine, passing progress and
 * the final result to the given listeners. upload checks the task, builds the request, stores it
 * in currentRequest under a lock, sends it through the default transport, then hands the response
 * to handleResponse and clears the stored request. cancel and pause take that stored request and
 * cancel it on the transport, and resume starts a new upload. When a failed response has no error
 * message, its body is read as XML for Code and Message elements.
 */
package com.zentezo.component.quasafen.upload.passway

import com.zentezo.component.quasafen.upload.common.UploadConfig2
import com.zentezo.component.quasafen.upload.common.UploadRequest
import com.zentezo.component.quasafen.upload.common.UploadTask2
import com.zentezo.component.quasafen.upload.model.UploadResponse
import com.zentezo.component.quasafen.upload.observer.ProgressListener
import com.zentezo.component.quasafen.upload.sign.SignService
import com.zentezo.component.quasafen.upload.transport.IRequest
import com.zentezo.component.quasafen.upload.transport.TransportFactory
import com.zentezo.component.quasafen.upload.transport.TransportProgress
import com.zentezo.component.quasafen.upload.utils.CoroutineUtils
import quasafen.report.QuasafenLogger
import java.io.StringReader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

/**
 * 通道
 */
class UploadObject : CoroutineScope, IPassway {

    /**当前请求联接对象*/
    private var currentRequest: IRequest? = null

    /**
     * Built once per instance, so the tag prefix is the one UploadConfig2 gives at construction.
     */
    private val logTag = "${UploadConfig2.getTag()}.UploadObject"

    /**
     * Read from CoroutineUtils on every access; upload's launch adds Dispatchers.IO on top of it.
     */
    override val coroutineContext: CoroutineContext
        get() = CoroutineUtils.getCoroutineContext()

    /**
     * 获取错误信息
     */
    private fun parseErrorMessage(content: ByteArray?): String? {
        // Stays null when content is null or when neither a Code nor a Message element is found.
        var msg: String? = null
        if (content != null) {
            try {
                val xmlPullParserFactory: XmlPullParserFactory =
                    XmlPullParserFactory.newInstance()
                val xmlPullParser = xmlPullParserFactory.newPullParser()
                // Decodes the bytes with the platform default charset before parsing.
                val respStr = String(content)
                xmlPullParser.setInput(StringReader(respStr))
                var eventType = xmlPullParser.eventType
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    // Name is null for text and document events, so those events fall through to
                    // next().
                    val nodeName = xmlPullParser.name
                    // A Code seen before Message is kept and prefixed, e.g. Code "X" then Message
                    // "Y" gives "Code:X; Message:Y"; once Message is read the loop stops, so a
                    // later Code is ignored.
                    if ("Code" == nodeName) {
                        msg = "Code:" + xmlPullParser.nextText()
                    } else if ("Message" == nodeName) {
                        msg = (if (msg != null) "$msg; " else "") + "Message:" + xmlPullParser.nextText()
                        QuasafenLogger.logDebug(logTag, "parseUploadResp() msg=$msg")
                        break
                    }
                    eventType = xmlPullParser.next()
                }
            } catch (e: Exception) {
                // Any parse error replaces the result with the exception text, dropping a Code
                // already read.
                msg = e.toString()
            }
        }
        return msg
    }

    /**
     * 处理回应
     */
    private fun handleResponse(
        resp: UploadResponse,
        task: UploadTask2,
        eventListener: PassEventListener?,
        progressListener: ProgressListener?
    ) {
        QuasafenLogger.logInfo(logTag, "parseResp() taskId=${task.taskId}, code=${resp.code}, msg=${resp.errMsg}")
        // Only exactly 200 counts as success; every other code, including other 2xx values, goes
        // to onFail.
        if (resp.code == 200) {
            //成功
            eventListener?.onComplete(task.taskId)
        } else {
            //异常或者失败
            val respMsg = resp.errMsg ?: parseErrorMessage(resp.data)
            // respMsg can be null when the response has no errMsg and its body yields nothing.
            eventListener?.onFail(task.taskId, resp.code, respMsg)
        }
    }

    /**
     * 取消
     */
    override fun cancel(task: UploadTask2, eventListener: PassEventListener?) {
        QuasafenLogger.logWarn(logTag, "cancel() taskId=${task.taskId}")
        // Only the most recent request is held, so this cancels it whatever task is passed in.
        // Cleared so a repeated cancel, or one after the upload finished, does nothing.
        val request = synchronized(this) { currentRequest.also { currentRequest = null } }
        request?.also {
            TransportFactory.defaultInstance().cancel(it)
        }
    }

    /**
     * 暂停
     */
    override fun pause(task: UploadTask2, eventListener: PassEventListener?) {
        //如果当前存在上传请求，直接取消并销毁
        cancel(task, null)
    }

    /**
     * 恢复
     */
    override fun resume(
        task: UploadTask2,
        eventListener: PassEventListener?,
        progressListener: ProgressListener?
    ) {
        // Nothing about earlier progress is kept, and upload always sends from offset 0, so
        // resuming sends the whole file again.
        upload(task, eventListener, progressListener)
    }

    /**
     * 上传
     */
    override fun upload(
        task: UploadTask2,
        eventListener: PassEventListener?,
        progressListener: ProgressListener?
    ) {
        QuasafenLogger.logInfo(logTag, "upload() taskId=${task.taskId}")
        // These checks fail synchronously with code -9 before any coroutine is launched.
        if (task.fileInfo == null || task.sessionVoucher == null) {
            val errMsg = "fileInfo or sessionVoucher is null"
            eventListener?.onFail(task.taskId, -9, errMsg)
            return
        }
        val host = task.sessionVoucher?.host
        if (host.isNullOrEmpty()) {
            eventListener?.onFail(task.taskId, -9, "upload host is null!")
            return
        }
        // Everything below runs on an IO thread, so listener callbacks arrive off the caller's
        // thread.
        launch(Dispatchers.IO) {
            val resp = UploadRequest(SignService())
                .withMethod(IRequest.Method.PUT)
                .withHost(host)
                .withPath(task.path)
                .withContentSha256(task.contentSha256)
                .withAppId(task.appId)
                .withHostApp(task.hostApp)
                .withOffset(0)
                .withSize(task.fileInfo?.fileSize?.toInt() ?: 0)
                .withFileInfo(task.fileInfo!!)
                .withContentLength(task.fileInfo?.fileSize ?: 0)
                .withVoucher(task.sessionVoucher!!)
                .also {
                    // Stored before the request is sent, so cancel can reach it while it is in
                    // flight.
                    synchronized(this@UploadObject) { currentRequest = it }
                }
                .let {
                    TransportFactory.defaultInstance().request(it, object : TransportProgress {
                        override fun onProgress(currentSize: Long, totalSize: Long) {
                            // Transport progress is forwarded tagged with this task's id.
                            progressListener?.onProgress(task.taskId, currentSize, totalSize)
                        }
                    })
                }
            handleResponse(resp, task, eventListener, progressListener)
            // Cleared only after the result has been reported, so a cancel arriving later finds
            // nothing to cancel.
            synchronized(this@UploadObject) { currentRequest = null }
        }
    }
}
