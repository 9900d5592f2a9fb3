/*
 * Requests an upload session voucher from the token endpoint and turns the HTTP outcome into a
 * SessionVoucherResult. applyUpload builds a resource path, identifying headers and a JSON body,
 * then sends a POST through UploadDispatcher. It hands any HTTP response to parseResponse for
 * conversion. Failures are reported through the result's code and msg instead of being thrown,
 * with cost holding milliseconds elapsed since applyUpload started.
 */
package com.zentezo.component.quasafen.upload.policy

import com.google.gson.Gson
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpRequest
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpResponse
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.RequestBody
import com.zentezo.component.quasafen.upload.common.UploadApi
import com.zentezo.component.quasafen.upload.common.UploadConfig2
import com.zentezo.component.quasafen.upload.common.UploadTask2
import com.zentezo.component.quasafen.upload.model.SessionVoucher
import com.zentezo.component.quasafen.upload.model.SessionVoucherResult
import com.zentezo.component.quasafen.upload.model.UploadConfig
import com.zentezo.component.quasafen.upload.transport.UploadDispatcher
import com.zentezo.component.quasafen.upload.transport.requestBody.PostRequestBody
import quasafen.report.QuasafenLogger
import okhttp3.MediaType
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

class UploadVoucher {

    companion object {
        private val TAG = UploadConfig2.TAG + ".UploadVoucher"
    }

    /**
     * Never throws for request failures: both a failed Result and a caught exception yield code 0
     * with the exception class name and message.
     */
    suspend fun applyUpload(config: UploadConfig, task: UploadTask2): SessionVoucherResult {
        QuasafenLogger.logInfo(TAG, "applyUpload() appId=${config.appId}, deviceId=${config.deviceId}, taskId=${task.taskId}")
        val startTime = System.currentTimeMillis()
        var sessionResult = SessionVoucherResult()

        // 资源列表
        val resources = mutableListOf<String>()
        val group = task.group
        // The resource path joins group and file name with exactly one slash. For example, group
        // "img" or "img/" with file "a.png" both give "img/a.png". With no group it is just
        // "a.png", or "" when the task has no file.
        if (group.isNullOrEmpty()) {
            val file = task.file
            resources.add(file?.fileName ?: "")
        } else {
            if (group.endsWith("/")) {
                resources.add(group + task.file?.fileName)
            }else {
                resources.add("$group/${task.file?.fileName}")
            }
        }

        // 请求URL
        val requestUrl = UploadApi.getToken(config.defaultHosts)

        // 构建Headers
        val headers = mutableMapOf<String, String>()
        headers["appId"] = config.appId
        headers["hostApp"] = config.hostAPP ?: ""
        headers["deviceId"] = config.deviceId
        headers["x-flow-source"] = "QuasaFen-Upload"

        // 构建消息体
        val bodyParams = JSONObject()
        // Locale.ROOT keeps the lower-cased enum name independent of the device locale. A null
        // accessModifier makes org.json drop the key rather than store null.
        bodyParams.put("accessModifier", task.accessModifier?.name?.lowercase(Locale.ROOT))
        bodyParams.put("resource", JSONArray(resources))

        // 构建请求体
        val contentType = MediaType.parse("application/json;charset=UTF-8")
        val requestBody = PostRequestBody.create(contentType, bodyParams.toString())

        // The custom body lambdas delegate content type, byte writing and length to the
        // PostRequestBody built above, so the transport streams that JSON unchanged.
        val requestBuilder = HttpRequest.Builder()
            .setUrl(requestUrl)
            .addHeaders(headers)
            .addProperty("requestType", "UPLOAD_HTTP")
            .setChains(UploadDispatcher.chainsFor(config.appId, config.hostAPP))
            .setMethod(
                HttpRequest.HttpMethod.Post(
                    RequestBody.CustomRequestBody(
                        { requestBody.contentType.toString() },
                        { bs -> requestBody.writeTo(bs) },
                        { requestBody.contentLength() }
                    )
                )
            )

        try {
            val callOutput: Result<Any> = UploadDispatcher.executeUpload(requestBuilder.build())
            val exception = callOutput.exceptionOrNull()
            if (exception != null) {
                sessionResult.code = 0
                sessionResult.msg = "${exception::class.java.name}:${exception.message}"
                sessionResult.cost = System.currentTimeMillis() - startTime
            } else {
                // If the successful output is not an HttpResponse, the default
                // SessionVoucherResult is returned without cost or code set.
                val response = callOutput.getOrNull() as? HttpResponse
                if (response != null) {
                    val code = response.statusCode()
                    QuasafenLogger.logInfo(TAG, "abortMultipartUpload() code=$code, taskId=${task.taskId}")
                    sessionResult = parseResponse(config, response, startTime, task.taskId)
                }
            }
        } catch (e: Exception) {
            QuasafenLogger.logThrowable("$TAG applyUpload() Exception:", e)
            sessionResult.code = 0
            sessionResult.msg = "${e::class.java.name}:${e.message}"
            sessionResult.cost = System.currentTimeMillis() - startTime
        }
        return sessionResult
    }

    /**
     * code starts as the HTTP status and cost is measured here, so it includes response handling
     * before parsing.
     */
    private suspend fun parseResponse(config: UploadConfig, resp: HttpResponse, startTime: Long, taskId: String): SessionVoucherResult {
        val result = SessionVoucherResult()
        result.code = resp.statusCode()
        val cost = System.currentTimeMillis() - startTime
        result.cost = cost
        try {
            // A body that is not a String throws here and is reported as code -1.
            val response = resp.body() as String
            if (resp.statusCode() == 200) {
                // Only status 200 is treated as success; any other status, including other 2xx
                // codes, takes the error branch.
                result.session = Gson().fromJson(response, SessionVoucher::class.java)
            }else {
                val body = JSONObject(response)
                // Error bodies are expected as JSON with "code" and "message" fields. optString
                // yields "" for absent ones, so msg may be just ":".
                result.msg = "${body.optString("code")}:${body.optString("message")}"
                // 触发路由区重新排序
                config.hostReorder()
            }
        }catch (e: Exception) {
            // -1 replaces the HTTP status, so callers can tell a parse failure from a server error
            // code.
            result.code = -1
            result.msg = e.message
            QuasafenLogger.logError(TAG, "parseResponse() Error: ${e.message}")
        }
        // session is only set on status 200, so other statuses log system=null.
        QuasafenLogger.logInfo(TAG, "response taskId=${taskId}, code=${resp.statusCode()}, system=${result.session?.fileSystem}")
        return result
    }
}
