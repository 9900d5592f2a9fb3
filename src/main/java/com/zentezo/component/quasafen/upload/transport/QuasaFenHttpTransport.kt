/*
 * Uploads a file, or part of one, over HTTP for an UploadRequest, returning the server's reply
 * either from a suspend call or through a TransportListener. Both request paths build the HTTP
 * request with buildHttpRequest and record it in pendingRequests under the caller's request. They
 * then run it through UploadDispatcher.executeUpload and drop the entry once a result or error is
 * handled. cancel reads that same shared map, so it only has an effect between registration and
 * removal. Callback uploads run on a shared IO scope whose SupervisorJob keeps one failed upload
 * from cancelling the others.
 */
package com.zentezo.component.quasafen.upload.transport

import android.net.Uri
import app.upload.ProgressMultipartRequestBody
import com.zentezo.component.quasafen.base.applicationContext
import com.zentezo.component.quasafen.transport.interfaces.TaskCancelledException
import com.zentezo.component.quasafen.transport.interfaces.protocol.Response
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpRequest
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpResponse
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.RequestBody
import com.zentezo.component.quasafen.upload.common.UploadConfig2
import com.zentezo.component.quasafen.upload.common.UploadRequest
import com.zentezo.component.quasafen.upload.model.FileInfo
import com.zentezo.component.quasafen.upload.model.UploadResponse
import quasafen.report.QuasafenLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * ItNet传输(文件上传)
 */
object QuasaFenHttpTransport : ITransport {

    /**
     * Keyed by the caller's request object, so cancel must receive the same instance that was
     * passed to request; a concurrent map because entries are added on caller threads and removed
     * on IO threads.
     */
    private val pendingRequests = ConcurrentHashMap<IRequest, HttpRequest>()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private val logTag = "${UploadConfig2.tagPrefix()}.QuasaFenHttpTransport"

    private fun buildHttpRequest(
        request: UploadRequest,
        transportProgress: TransportProgress?
    ): HttpRequest.Builder? {
        // Without file info there is nothing to upload; both callers turn this null into an
        // "unknown error".
        val fileInfo = request.fileInfo ?: return null
        // URI-mode files are read through the content resolver; any other mode opens the absolute
        // path directly.
        val inputStream = if (fileInfo.accessMode == FileInfo.AccessMode.URI_MODE) {
            applicationContext.contentResolver.openInputStream(fileInfo.uri ?: Uri.EMPTY)
        } else {
            FileInputStream(File(fileInfo.absolutePath))
        }
        // The body gets the whole file size plus request.offset and request.size, so one request
        // can carry a slice of a larger file, with progress reported to transportProgress.
        val requestBody = ProgressMultipartRequestBody(
            inputStream ?: FileInputStream(""),
            fileInfo.fileSize,
            request.offset,
            request.size.toLong(),
            MediaType.parse(request.contentType),
            transportProgress
        )
        // Called before request.headers is read below, so anything it sets on the request is in
        // place when the headers are copied.
        request.applyAuthorization()

        return HttpRequest.Builder()
            .setUrl(request.url)
            .addHeaders(request.headers)
            .setIdleTimeout(60, TimeUnit.SECONDS)
            .setValidTimeInterval(60, TimeUnit.SECONDS)
            .setChains(
                UploadDispatcher.chainsFor(
                    request.appId,
                    request.hostApp
                )
            )//配置Chains
            .addProperty("requestType", "UPLOAD_HTTP")
            .apply {
                // Methods are matched by name; a null or any other method becomes a GET with no
                // body.
                when (request.requestMethod?.name) {
                    IRequest.Method.PUT.name -> {
                        // Each lambda defers to requestBody for content type, writing and size, so
                        // file bytes are read only when the transport writes the body.
                        setMethod(
                            HttpRequest.HttpMethod.Put(
                                RequestBody.CustomRequestBody(
                                    { requestBody.contentType().toString() },
                                    { requestBody.writeTo(it) },
                                    { requestBody.partSize }
                                )
                            )
                        )
                    }
                    IRequest.Method.POST.name -> {
                        setMethod(
                            HttpRequest.HttpMethod.Post(
                                RequestBody.CustomRequestBody(
                                    { requestBody.contentType().toString() },
                                    { requestBody.writeTo(it) },
                                    { requestBody.partSize }
                                )
                            )
                        )
                    }
                    else -> {
                        setMethod(HttpRequest.HttpMethod.Get())
                    }
                }
            }
    }

    private fun Result<Response>.unwrapResult(): Result<HttpResponse> {
        return map { it as HttpResponse }
    }

    /**
     * 上传请求
     */
    override suspend fun request(
        request: IRequest,
        transportProgress: TransportProgress?
    ): UploadResponse {
        val response = UploadResponse()
        // Anything but an UploadRequest gets the default response untouched.
        if (request !is UploadRequest) return response
        try {
            val httpRequest = buildHttpRequest(request, transportProgress)
                ?.build()
                ?: return response.apply {
                    code(-1).errMsg("unknown error")
                }

            // Registered before executing so cancel can find the request while the upload runs.
            pendingRequests[request] = httpRequest
            val result = UploadDispatcher.executeUpload(httpRequest)
            if (result.isSuccess) {
                val taskResponse = result.getOrNull()
                (taskResponse as? HttpResponse)?.let {
                    // The response stream is read fully into memory as the data.
                    response.code(it.code).headers(it.headers)
                        .data(it.stream?.readBytes())
                    it.headers?.let { response.headers(it) }
                }
            }

            // A failure first gets code 0 and "ExceptionClass:message"; a TaskCancelledException
            // then overwrites that with code -8 and "request canceled".
            result.exceptionOrNull()?.let {
                response.code(0).errMsg("${it.javaClass.name}:${it.message}")
                if (it is TaskCancelledException) {
                    response.code(-8).errMsg("request canceled")
                }
            }
            pendingRequests.remove(request)
        } catch (e: Exception) {
            // Exceptions thrown while building, such as the file failing to open, give code -1
            // with the exception message and are logged.
            pendingRequests.remove(request)
            response.code(-1).errMsg(e.message)
            QuasafenLogger.logError(logTag, "request() Exception:$e")
        }
        return response
    }

    /**
     * 请求数据
     */
    override fun request(
        request: IRequest,
        transportListener: TransportListener,
        transportProgress: TransportProgress?
    ) {
        // Non-upload requests return without ever calling the listener.
        if (request !is UploadRequest) return
        try {
            val httpRequest = buildHttpRequest(request, transportProgress)?.build()
                ?: return transportListener.onFail(Exception("unknown error"))

            pendingRequests[request] = httpRequest
            // This method returns as soon as the coroutine is launched; the listener is called
            // later on an IO thread.
            scope.launch {
                val result = UploadDispatcher.executeUpload(httpRequest)
                if (result.isSuccess) {
                    val taskResponse = result.getOrNull()
                    (taskResponse as? HttpResponse)?.let { httpResponse ->
                        val uploadResponse = UploadResponse().code(httpResponse.code)
                            .headers(httpResponse.headers)
                            .data(httpResponse.stream?.readBytes())
                        // The entry is removed before the listener runs, so a cancel issued from
                        // inside the callback finds nothing.
                        pendingRequests.remove(request)
                        transportListener.onResponse(request, uploadResponse)
                    }
                }
                result.exceptionOrNull()?.let {
                    pendingRequests.remove(request)
                    // Only Exception failures reach onFail; any other Throwable produces no
                    // callback.
                    if (it is Exception) {
                        transportListener.onFail(it)
                    }
                }
            }
        } catch (e: IOException) {
            // Only an IOException from building, such as opening the file, is caught here; errors
            // inside the launched coroutine are handled by the result checks above.
            QuasafenLogger.logError(logTag, "request() Exception:${e.message}")
            pendingRequests.remove(request)
            transportListener.onFail(e)
        }
    }

    /**
     * Only requests still in pendingRequests are handed to UploadDispatcher; finished or unknown
     * ones are ignored.
     */
    override fun cancel(request: IRequest) {
        pendingRequests[request]?.let {
            UploadDispatcher.enqueue(it)
        }
    }
}
