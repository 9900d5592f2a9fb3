/*
 * Drives the three control calls of a multipart upload against the task's host: starting it,
 * completing it with the list of uploaded parts, and aborting it. Each call builds an
 * UploadRequest from the task's voucher and object path, calls applyAuthorization, wraps a
 * PostRequestBody in the transport's HttpRequest and sends it through
 * UploadDispatcher.executeUpload. The reply becomes an UploadResponse holding the HTTP code, the
 * milliseconds elapsed since the call began, and either a payload or an error text parsed from the
 * XML body. createMultipartUpload puts the parsed upload id into data as bytes, while complete and
 * abort take an upload id string as a parameter. Every method brackets its work with BlockTracer2
 * enter and exit calls, using a fixed id per method.
 */
package com.zentezo.component.quasafen.upload.passway

import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpRequest
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpResponse
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.RequestBody
import com.zentezo.component.quasafen.upload.common.UploadApi
import com.zentezo.component.quasafen.upload.common.UploadConfig2
import com.zentezo.component.quasafen.upload.common.UploadRequest
import com.zentezo.component.quasafen.upload.common.UploadTask2
import com.zentezo.component.quasafen.upload.model.PartInfo
import com.zentezo.component.quasafen.upload.model.UploadResponse
import com.zentezo.component.quasafen.upload.sign.SignService
import com.zentezo.component.quasafen.upload.transport.IRequest
import com.zentezo.component.quasafen.upload.transport.UploadDispatcher
import com.zentezo.component.quasafen.upload.transport.requestBody.PostRequestBody
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import quasafen.report.QuasafenLogger
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import java.io.StringReader
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit

/**
 * Keeps no per-upload state beyond the log tag, so one instance can issue calls for different
 * tasks.
 */
class MultiPartService {
    private val logTag = UploadConfig2.logTag() + ".MultiPartService"
    /**
     * Suspends while the request runs. A failed dispatch or a thrown exception becomes an error
     * response instead of propagating. The exception is a null task.voucher, which throws at the
     * !! before the try block and so reaches the caller.
     */
    suspend fun createMultipartUpload(task: UploadTask2): UploadResponse {
        BlockTracer2.enter(15511)
        var resp: HttpResponse?
        var code = 0
        val stime = System.currentTimeMillis()
        // The start request sends no payload: content length is 0 and the body is empty. Size and
        // content type come from the file info and default to 0 and an empty string when it is
        // missing.
        val reqBase = UploadRequest(SignService()).withMethod(IRequest.Method.POST)
            .withHost(task.voucher?.host ?: "").withPath(task.objectPath)
            .appendQueryParams(UploadApi.createMultiPartParam()).withOffset(0)
            .withSize(task.fileInfo?.fileSize?.toInt() ?: 0)
            .withContentType(task.fileInfo?.contentType ?: "").withContentLength(0)
            .withVoucher(task.voucher!!)
        // Called after every with* setting and before reqBase.url and reqBase.headers are read
        // below, so the request that is sent reflects the fully configured reqBase.
        reqBase.applyAuthorization()
        val reqBody = PostRequestBody.create(MediaType.parse(reqBase.storedContentType), "")

        // The CustomRequestBody lambdas hand media type, writing and length to reqBody, so the
        // transport sends exactly what the PostRequestBody holds.
        val httpReqBuilder =
            HttpRequest.Builder().setUrl(reqBase.url).addProperty("requestType", "UPLOAD_HTTP")
                .addHeaders(reqBase.headers).setIdleTimeout(60, TimeUnit.SECONDS)
                .setValidTimeInterval(60, TimeUnit.SECONDS).setMethod(
                    HttpRequest.HttpMethod.Post(RequestBody.CustomRequestBody(mediaType = {
                        reqBody.contentType.toString()
                    }, writeTo = { reqBody.writeTo(it) }, contentLength = { reqBody.contentLength() }
                    ))
                )
        try {
            val result = UploadDispatcher.executeUpload(httpReqBuilder.build())
            // Only a successful Result whose value is an HttpResponse gets parsed. Because code is
            // assigned only here, it stays 0 in the failure branches.
            if (result.isSuccess && result.getOrNull() is HttpResponse) {
                resp = result.getOrNull() as HttpResponse
                code = resp.code
                val cost = System.currentTimeMillis() - stime
                val uploadResponse = parseInitiateResponse(resp, cost)
                QuasafenLogger.logInfo(
                    logTag,
                    "createMultipartUpload() response:$code, taskId=${task.taskId}, uploadId=${uploadResponse.data?.toString(Charsets.UTF_8) ?: ""}"
                )
                BlockTracer2.exit(15511)
                return uploadResponse
            } else if (result.exceptionOrNull() != null) {
                // A failed Result becomes an error response whose message joins the exception
                // class name and its message, for example
                // "java.net.SocketTimeoutException:timeout", with code 0.
                return result.exceptionOrNull()!!.run {
                    UploadResponse().code(code).errMsg("${javaClass.name}:${message}")
                        .cost(System.currentTimeMillis() - stime)
                }.also { BlockTracer2.exit(15511) }
            }
        } catch (e: Exception) {
            // This also catches exceptions thrown by parseInitiateResponse, in which case code
            // already holds the HTTP status.
            QuasafenLogger.logThrowable("$logTag parseResp() Exception:", e)
            return UploadResponse().code(code).errMsg(e.message).cost(System.currentTimeMillis() - stime)
                .also { BlockTracer2.exit(15511) }
        }
        BlockTracer2.exit(15511)
        // Reached only when the Result is neither a successful HttpResponse nor carries an
        // exception. The response is returned with no fields set.
        return UploadResponse()
    }

    // The body holds either the new upload id in <UploadId> or an <Error> with <Code> and <Message>.
    private suspend fun parseInitiateResponse(
        response: HttpResponse, cost: Long
    ): UploadResponse {
        BlockTracer2.enter(15512)
        var uploadResp: UploadResponse
        response.run {
            // Inside this nested run the receiver is the body string, which has no code property,
            // so code below resolves to response.code.
            readBody()?.run {
                val factory = XmlPullParserFactory.newInstance()
                val parser = factory.newPullParser()
                parser.setInput(StringReader(this))
                // The first next() moves from START_DOCUMENT to the root start tag, and that tag's
                // name picks the branch.
                parser.next()
                when (parser.name) {
                    "InitiateMultipartUploadResult" -> {
                        var eventType = parser.next()
                        while (eventType != XmlPullParser.END_DOCUMENT) {
                            // Scans events until the first UploadId tag. nextText reads its text,
                            // and the id is stored in data as its bytes.
                            if (parser.name == "UploadId") {
                                val id = parser.nextText()
                                uploadResp = UploadResponse().code(code).data(id.toByteArray())
                                    .cost(cost)
                                BlockTracer2.exit(15512)
                                return uploadResp
                            }
                            eventType = parser.next()
                        }
                    }

                    "Error" -> {
                        var eventType = parser.next()
                        // A Code tag sets the text, while a Message tag appends to it and returns
                        // at once. So a Message that comes before any Code yields "; Message:...",
                        // and any tags after Message are ignored.
                        var errMsg = ""
                        while (eventType != XmlPullParser.END_DOCUMENT) {
                            if (parser.name == "Code") {
                                errMsg = "Code:${parser.nextText()}"
                            } else if (parser.name == "Message") {
                                errMsg = "${errMsg}; Message:${parser.nextText()}"
                                uploadResp = UploadResponse().code(code).errMsg(errMsg).cost(cost)
                                BlockTracer2.exit(15512)
                                return uploadResp
                            }
                            eventType = parser.next()
                        }
                    }
                }
            }
        }
        // Reached when the body is null, when the root is neither tag, or when the expected child
        // tags never appear. So a well-formed body without an UploadId also reports "response body
        // is empty".
        uploadResp = UploadResponse().code(response.code).errMsg("response body is empty").cost(cost)
        BlockTracer2.exit(15512)
        return uploadResp
    }

    /**
     * Blocks the calling thread with runBlocking while the request runs, unlike the suspending
     * start call.
     */
    fun completeMultipartUpload(
        task: UploadTask2, uploadId: String, uploadParts: MutableList<PartInfo>
    ): UploadResponse {
        BlockTracer2.enter(15513)
        var code: Int
        val stime = System.currentTimeMillis()
        // The XML is built first because its length is needed for withContentLength.
        val xmlString = buildCompleteXml(uploadParts)
        val reqBase = UploadRequest(SignService()).withMethod(IRequest.Method.POST)
            .withHost(task.voucher?.host ?: "").withPath(task.objectPath)
            .appendQueryParams(UploadApi.completeUploadParam(uploadId)).withOffset(0)
            .withSize(task.fileInfo?.fileSize?.toInt() ?: 0).withContentType("application/xml")
            .withContentLength(xmlString.length.toLong())
            .withVoucher(task.voucher!!)
        reqBase.applyAuthorization()
        val reqBody = PostRequestBody.create(MediaType.parse("application/xml"), xmlString)

        val httpReqBuilder =
            HttpRequest.Builder().setUrl(reqBase.url).addHeaders(reqBase.headers)
                .setIdleTimeout(60, TimeUnit.SECONDS).setMethod(
                    HttpRequest.HttpMethod.Post(RequestBody.CustomRequestBody(mediaType = {
                        reqBody.contentType.toString()
                    }, writeTo = { reqBody.writeTo(it) }, contentLength = { reqBody.contentLength() }
                    ))
                )
        // code stays 0 until a response arrives, so the failure branches report 0.
        code = 0
        return try {
            runBlocking {
                val result = UploadDispatcher.executeUpload(httpReqBuilder.build())
                // The value of whichever branch runs is what runBlocking returns, and that value
                // becomes the result of the try.
                if (result.isSuccess && result.getOrNull() is HttpResponse) {
                    val resp = result.getOrNull() as HttpResponse
                    code = resp.code
                    QuasafenLogger.logInfo(logTag, "completeMultipartUpload() code=$code, taskId=${task.taskId}")
                    parseCompleteResponse(resp, stime)
                } else if (result.exceptionOrNull() != null) {
                    result.exceptionOrNull()!!.run {
                        UploadResponse().code(code).errMsg("${javaClass.name}:${message}")
                            .cost(System.currentTimeMillis() - stime)
                    }
                } else {
                    UploadResponse()
                }
            }
        } catch (e: Exception) {
            QuasafenLogger.logThrowable("$logTag parseResp() Exception:", e)
            UploadResponse().code(code).errMsg(e.message).cost(System.currentTimeMillis() - stime)
        }.also {
            BlockTracer2.exit(15513)
        }
    }

    /**
     * Sorts the caller's list in place, so the caller sees the reordered uploadParts afterwards;
     * lists with 0 or 1 part are not sorted.
     */
    private fun buildCompleteXml(uploadParts: MutableList<PartInfo>): String {
        BlockTracer2.enter(15514)
        if (uploadParts.size > 1) {
            uploadParts.sortWith(PartNumberComparator())
        }
        val sb = StringBuilder()
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
        sb.append("<CompleteMultipartUpload>")
        // For parts named "2" and "1" with ETags "b" and "a", sorting puts part 1 first. The
        // declaration is then followed by
        // <CompleteMultipartUpload><Part><PartNumber>1</PartNumber><ETag>a</ETag></Part><Part><PartNumber>2</PartNumber><ETag>b</ETag></Part></CompleteMultipartUpload>.
        uploadParts.forEach {
            sb.append("<Part>")
            sb.append("<PartNumber>").append(it.getPartName()).append("</PartNumber>")
            sb.append("<ETag>").append(it.getETag()).append("</ETag>")
            sb.append("</Part>")
        }
        sb.append("</CompleteMultipartUpload>")
        return sb.toString().also { BlockTracer2.exit(15514) }
    }

    /**
     * Only HTTP 200 counts as success, and it leaves errMsg unset. Any other code keeps its
     * status, and errMsg is parsed from the body when there is one.
     */
    private suspend fun parseCompleteResponse(resp: HttpResponse, stime: Long): UploadResponse {
        BlockTracer2.enter(15515)
        val uploadResponse = UploadResponse().code(resp.code)
            .cost(System.currentTimeMillis() - stime)
        if (resp.code == HttpURLConnection.HTTP_OK) {
            BlockTracer2.exit(15515)
            return uploadResponse
        }
        resp.readBody()?.run { uploadResponse.errMsg(parseErrorMessage(this)) }
        return uploadResponse.also { BlockTracer2.exit(15515) }
    }

    /**
     * Returns "" for null or empty content. Starting at the current START_DOCUMENT event, each
     * Code tag replaces the text and each Message tag appends ";Message:...". For example,
     * <Error><Code>NoSuchUpload</Code><Message>gone</Message></Error> gives
     * "Code:NoSuchUpload;Message:gone", whose separator has no space, unlike the start call's.
     */
    private fun parseErrorMessage(content: String?): String {
        BlockTracer2.enter(15518)
        var errMsg = ""
        if (!content.isNullOrEmpty()) {
            try {
                val factory = XmlPullParserFactory.newInstance()
                val parser = factory.newPullParser()
                parser.setInput(StringReader(content))
                var eventType = parser.eventType
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    errMsg = if (parser.name == "Code") {
                        "Code:${parser.nextText()}"
                    } else if (parser.name == "Message") {
                        "${errMsg};Message:${parser.nextText()}"
                    } else {
                        errMsg
                    }
                    eventType = parser.next()
                }
            } catch (e: Exception) {
                QuasafenLogger.logThrowable(logTag, e)
                // A parse failure replaces any partial text with the exception's toString.
                errMsg = e.toString()
            }
        }
        return errMsg.also { BlockTracer2.exit(15518) }
    }

    /**
     * Like completeMultipartUpload, this blocks with runBlocking. It sends DELETE with an empty
     * text/html body, and unlike the start call it sets no idle or valid-time timeout on the
     * builder.
     */
    fun abortMultipartUpload(task: UploadTask2, uploadId: String): UploadResponse {
        BlockTracer2.enter(15516)
        var code = 0
        val stime = System.currentTimeMillis()
        val reqBase = UploadRequest(SignService()).withMethod(IRequest.Method.DELETE)
            .withHost(task.voucher?.host ?: "").withPath(task.objectPath)
            .appendQueryParams(UploadApi.abortUploadParam(uploadId)).withOffset(0)
            .withSize(task.fileInfo?.fileSize?.toInt() ?: 0).withContentType("text/html")
            .withContentLength(0).withVoucher(task.voucher!!)
        reqBase.applyAuthorization()
        val reqBody = PostRequestBody.create(MediaType.parse(reqBase.storedContentType), "")

        val httpReqBuilder =
            HttpRequest.Builder().setUrl(reqBase.url).addHeaders(reqBase.headers)
                .setMethod(
                    HttpRequest.HttpMethod.Delete(RequestBody.CustomRequestBody(mediaType = {
                        reqBody.contentType.toString()
                    }, writeTo = { reqBody.writeTo(it) }, contentLength = { reqBody.contentLength() }
                    ))
                )
        return try {
            runBlocking {
                val result = UploadDispatcher.executeUpload(httpReqBuilder.build())
                if (result.isSuccess && result.getOrNull() is HttpResponse) {
                    val resp = result.getOrNull() as HttpResponse
                    // As in the other calls, code changes from 0 only here, so the exception
                    // branch and the catch block report 0 unless a response was received.
                    code = resp.code
                    QuasafenLogger.logInfo(logTag, "abortMultipartUpload() code=$code, taskId=${task.taskId}")
                    parseAbortResponse(resp, stime)
                } else if (result.exceptionOrNull() != null) {
                    result.exceptionOrNull()!!.run {
                        UploadResponse().code(code).errMsg("${javaClass.name}:${message}")
                            .cost(System.currentTimeMillis() - stime)
                    }
                } else {
                    UploadResponse()
                }
            }
        } catch (e: Exception) {
            QuasafenLogger.logThrowable("$logTag parseResp() Exception:", e)
            UploadResponse().code(code).errMsg(e.message).cost(System.currentTimeMillis() - stime)
        }.also { BlockTracer2.exit(15516) }
    }

    /**
     * HTTP 204 is the success code here. Any other status gets errMsg parsed from the body, and a
     * null body leaves only code and cost set.
     */
    private suspend fun parseAbortResponse(resp: HttpResponse, stime: Long): UploadResponse {
        BlockTracer2.enter(15517)
        val uploadResponse = UploadResponse().code(resp.code)
            .cost(System.currentTimeMillis() - stime)
        // The body is read before the status check, so it is consumed even when the status is 204.
        val body = resp.readBody()
        if (resp.code != HttpURLConnection.HTTP_NO_CONTENT) {
            body?.run { uploadResponse.errMsg(parseErrorMessage(this)) }
        }
        return uploadResponse.also { BlockTracer2.exit(15517) }
    }

    /**
     * Orders parts by getPartName using compareValues, which places a null part or null name
     * before any non-null one.
     */
    private class PartNumberComparator : Comparator<PartInfo> {
        override fun compare(part1: PartInfo?, part2: PartInfo?): Int {
            BlockTracer2.enter(15066)
            return compareValues(part1?.getPartName(), part2?.getPartName()).also {
                BlockTracer2.exit(15066)
            }
        }
    }
}
