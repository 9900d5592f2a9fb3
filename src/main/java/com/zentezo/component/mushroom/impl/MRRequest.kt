/*
 * Fetches a new key from a server. An empty JSON object is encoded with MRDataED.increaseData and
 * posted with the resulting headers plus an appId header. The response is then decoded with
 * MRDataED.reduceData, and its data field is parsed into UpdateKeyResponse. The request runs
 * asynchronously on a shared OkHttp client, so the outcome reaches the caller only through the
 * optional UpdateKeyCallback. Every outcome after the call is queued is also sent to StatsReporter
 * with the elapsed time, using status 0 for success and 1 for failure.
 */
package com.zentezo.component.mushroom.impl

import com.google.gson.Gson
import com.zentezo.component.mushroom.listener.UpdateKeyCallback
import com.zentezo.component.tekiapm.http.okhttp.OkHttpClients
import logging.MsrHeaderParser
import logging.MushRoomLogger
import model.UpdateKeyResponse
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import app.stats.StatsReporter
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * 安全更新请求接口
 */
class MRRequest(private val mrDataED: MRDataED, private val tenant: String? = null) {

    companion object {

        /**
         * One client is shared by all instances, with 30-second read, connect and write timeouts.
         */
        private val client = OkHttpClients.newClientBuilder()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .pingInterval(10, TimeUnit.SECONDS)
            .build()

        private val gson = Gson()
        private const val TAG = "MRRequest"
    }

    /**
     * 通过环境参数更新安全秘钥
     * @param url 获取秘钥的地址
     */
    fun updateKey(appId: String?,url: String?) {
        // The Boolean result is discarded, so the caller gets no signal of success or failure.
        updateKeyWithCallback(appId,url, null)
    }

    /**
     * 更新安全秘钥
     * @param url 获取秘钥的地址
     * @param callback [UpdateKeyCallback]
     */
    fun updateKeyWithCallback(appId: String?,url: String?, callback: UpdateKeyCallback?): Boolean {
        // Both inputs are checked before any encoding. Each failure returns false and reports code
        // -1 to the callback.
        if (url.isNullOrBlank()) {
            MushRoomLogger.error(TAG," update key error: url is null")
            callback?.updateFailed(-1," update key error: url is null")
            return false
        }
        if (appId.isNullOrBlank()) {
            MushRoomLogger.error(TAG," update key error: appId is null")
            callback?.updateFailed(-1," update key error: appId is null")
            return false
        }
        // an empty JSON payload is encrypted by the .so to request a new key
        val jsonString = "{}"
        // Encoding runs on the calling thread and holds MRDataED's lock. A non-zero code stops the
        // request before anything is sent.
        val bean = mrDataED.increaseData(jsonString.toByteArray(), 2)
        if (bean.code != 0) {
            val message = "update key error:${bean.msg}"
            MushRoomLogger.error(TAG, message)
            callback?.updateFailed(bean.code, message)
            return false
        }
        val request = Request.Builder()
                .post(
                    RequestBody.create(
                        MediaType.parse("application/json"),
                        bean.data
                    )
                )
                .url(url)
                .also {
                    it.addHeader("appId", appId)
                    // Every bean header is copied as it is, so the msr-* values written by
                    // buildBean travel with the encoded body.
                    bean.headers.forEach { (key, value) ->
                        it.addHeader(key, value)
                    }
                }
        MushRoomLogger.debug("requestBuilder=${gson.toJson(bean.headers)}")

        // The clock starts before enqueue, so the elapsed time includes queueing as well as the
        // network round trip.
        val startTime = System.currentTimeMillis()
        client.newCall(request.build()).enqueue(object : Callback {

            // Only transport-level failures arrive here, and they always report code -1 to the
            // callback.
            override fun onFailure(call: Call, e: IOException) {
                callback?.updateFailed(-1, e.message)
                MushRoomLogger.error("onFailure:${e.message}")
                StatsReporter.instance.reportSafeUpdate(appId,
                        1,
                        System.currentTimeMillis() - startTime,
                        e.message,
                        tenant)
            }

            override fun onResponse(call: Call, response: Response) {
                // code starts at -1, so an exception before the status is read is reported as -1.
                // It is then set to the HTTP status, and a decode failure replaces it with the
                // decode code.
                var code = -1
                try {
                    code = response.code()
                    if (response.code() == 200) {
                        // The response headers are turned back into an MsrBean for reduceData. If
                        // the parser returns null or the body is missing, the !! throws and the
                        // catch reports the HTTP code.
                        val params = MsrHeaderParser.parseMsrHeaders(response)
                        val originData = response.body()?.bytes()
                        val result = mrDataED.reduceData(originData!!, params!!)
                        if (result.code != 0) {
                            code = result.code
                            // Throwing sends decode failures through the same catch, so the
                            // callback and the stats receive result.code.
                            throw Exception(result.message)
                        }
                        // The decoded bytes must form a JSON object with a "data" field, whose
                        // text Gson maps onto UpdateKeyResponse. Any mismatch throws and is
                        // handled by the catch below.
                        val json = JSONObject(String(result.data!!))
                        val data = gson.fromJson(json.getString("data"), UpdateKeyResponse::class.java)
                        callback?.updateSuccess(data)
                        StatsReporter.instance.reportSafeUpdate(appId,
                                0,
                                System.currentTimeMillis() - startTime,
                                null,
                                tenant)
                    } else {
                        // Example: a 500 response gives the message "update key error:
                        // code:{500},msg:" followed by the body text, or "unKnow" when the body is
                        // null.
                        val message = "update key error: code:{${code}},msg:${response.body()?.string() ?: "unKnow"}"
                        MushRoomLogger.error(message)
                        callback?.updateFailed(code, message)
                        StatsReporter.instance.reportSafeUpdate(appId,
                                1,
                                System.currentTimeMillis() - startTime,
                                message,
                                tenant)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    val message = "update key exception code:{${code}},msg:${e.message}"
                    MushRoomLogger.error(message)
                    callback?.updateFailed(code, message)
                    StatsReporter.instance.reportSafeUpdate(appId,
                            1,
                            System.currentTimeMillis() - startTime,
                            message,
                            tenant)
                }
            }

        })
        // True only means the request was queued. The actual result arrives later through the
        // callback.
        return true
    }

}
