/*
 * Sends one JSON push request to every configured base host at once and folds the answers into a
 * single result for the caller. request() registers a fresh CheckRequestInfo under a random key,
 * reports an analytics event and calls postRequest() once per host. Each OkHttp callback finds its
 * counters again through that key, which is stored as the request tag. Success is delivered by the
 * first 200 response whose body has rCode 0, while transport or HTTP failures are delivered only
 * once every host has failed. Access to calls and the counters happens under lock, and setHosts()
 * must supply hosts before request() sends anything.
 */
package com.dorvinia.cylavik.liveinteractive.itnetpush

import com.dorvinia.cylavik.audio.JsonParser
import com.dorvinia.cylavik.liveinteractive.utils.HttpClientHelper
import com.dorvinia.cylavik.liveutilities.EventTracker
import com.dorvinia.cylavik.lzlogan.Logz
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

open class NetPushRequest {

    private val TAG = "BasePushHttpRequest"

    /**
     * Set by each request() call; callbacks measure their reported time cost as the milliseconds
     * elapsed since this value.
     */
    private var startTime: Long = 0
    /**
     * In-flight OkHttp calls across all requests, kept so cancelAll() can cancel them; each
     * callback removes its own call.
     */
    val calls: MutableList<Call> = ArrayList()
    /**
     * Code passed to onResultFailure and reported when a host fails at the transport level
     * (onFailure).
     */
    val failCode = -99
    /**
     * Fallback code used when rCode is not an integer, or when a non-200 response carries no body.
     */
    val defaultCode = -9
    val noHostCode = -10
    /**
     * Per-request counters keyed by the UUID set as the request tag; an entry disappears on the
     * first rCode 0 success, when every host has answered, or on cancelAll().
     */
    val checkInfoMap = ConcurrentHashMap<String, CheckRequestInfo>()
    /**
     * Monitor that serialises request(), postRequest() and both OkHttp callbacks, so counter
     * checks and the calls list are never updated concurrently.
     */
    val lock = Any()
    /**
     * Base URLs in the order given to setHosts(); request() pairs index i with the i-th call.
     */
    private var hosts: MutableList<String> = ArrayList()

    /**
     * 发送推送请求
     * @param jsonParams 请求参数
     * @param host 请求路径，拼接在每个基础域名之后
     * @param source 推送来源
     * @param callback 推送结果回调
     */
    fun request(jsonParams: JSONObject, host: String, source: String = "push", callback: PushResultCallback) {
        // With no hosts nothing is sent and the callback is never invoked.
        if (hosts.size == 0) {
            Logz.tag(TAG).e("request start. But has no host")
            return
        }

        // Holding lock while all calls are enqueued makes every callback wait until request()
        // returns, so each one sees a complete calls list.
        synchronized((lock)) {
            val info = CheckRequestInfo()

            // One failure per host is allowed before the caller hears about it; with 3 hosts the
            // failure callback fires on the 3rd failure.
            info.failedMaxCount = hosts.size
            info.failedCnt.getAndSet(0)
            info.sucCnt.getAndSet(0)

            //生成唯一的请求标识, 防止多个请求同时发起时, 请求结果回调不匹配
            val checkKey = UUID.randomUUID().toString()

            // The entry is stored before any call is created, so a callback can always find it
            // unless it has already been released.
            checkInfoMap[checkKey] = info

            Logz.tag(TAG).d("request start. checkKey=$checkKey, hostArray.size=${hosts.size}")

            startTime = System.currentTimeMillis()

            // If jsonParams lacks "type", "extend", "hostApp" or "ts", JSONException skips only
            // this event; the requests are still sent.
            try {
                val tJSONObject: JSONObject = JSONObject()
                tJSONObject.put("notificationType", jsonParams.get("type"))
                tJSONObject.put("extend", jsonParams.get("extend"))
                tJSONObject.put("hostApp", jsonParams.get("hostApp"))
                tJSONObject.put("ts", jsonParams.getLong("ts"))
                tJSONObject.put("requestSource", source)
                tJSONObject.put("info", "request notification from $source")
                EventTracker.getInstance().reportEvent("EVENT_AUDIO_PUSH", tJSONObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            //发送请求
            for (i in 0..<info.failedMaxCount) {
                // The path is appended to each base URL as a plain string, so base "A" and path
                // "/p" give "A/p".
                postRequest(
                    checkKey,
                    jsonParams,
                    hosts[i] + host,
                    source,
                    callback
                )
            }
        }
    }

    /**
     * 发起推送请求
     * @param checkKey 请求唯一标识
     * @param jsonParams 请求参数
     * @param source 推送来源
     * @param callback 推送结果回调
     */
    private fun postRequest(
        checkKey: String,
        jsonParams: JSONObject,
        host: String,
        source: String,
        callback: PushResultCallback,
    ) {
        // Reentrant when called from request(), which already holds the same monitor.
        synchronized((lock)) {
            try {
                //构建请求体
                val body = RequestBody.create(
                    MediaType.parse("application/json;charset=utf-8"),
                    jsonParams.toString()
                )

                // 构建请求
                val request = Request.Builder()
                    .url(host)
                    .post(body)
                    .tag(checkKey)
                    .build()

                // 获取 OkHttpClient 实例
                val okHttpClient = HttpClientHelper.getInstance().getClient()
                //使用okhttp异步发送请求
                val pushCall = okHttpClient.newCall(request)
                // Added before enqueue so a callback's calls.remove() always finds the call.
                calls.add(pushCall)
                pushCall.enqueue(object : Callback {
                    override fun onFailure(
                        call: Call,
                        e: IOException,
                    ) {
                        // Runs on an OkHttp thread; this includes calls cancelled by cancelAll(),
                        // which OkHttp reports here.
                        synchronized(lock) {
                            try {
                                // Only used for logging and the event; the host comes from
                                // HttpClientHelper.getHost applied to the full request URL.
                                val host = HttpClientHelper.getHost(call.request().url().toString())
                                Logz.tag(TAG).e("request fail. checkKey=${call.request().tag()}, host=$host, errMsg=${e.message}")
                                calls.remove(pushCall)
                                val checkKey = call.request().tag() as String

                                try {
                                    val tJSONObject: JSONObject = JSONObject()
                                    // Elapsed milliseconds since the latest request(), narrowed to
                                    // Int.
                                    val failedTimeMs = (System.currentTimeMillis() - startTime).toInt()
                                    tJSONObject.put("failedTimeCost", failedTimeMs)
                                    tJSONObject.put("errCode", failCode)
                                    tJSONObject.put("errMsg", e.message)
                                    tJSONObject.put("sessionId", checkKey)
                                    tJSONObject.put("serverHost", host)
                                    tJSONObject.put(
                                        "info",
                                        "request notification from $source, failedTimeCost=$failedTimeMs, serverHost=$host"
                                    )
                                    EventTracker.getInstance().reportEvent(
                                        "EVENT_AUDIO_PUSH",
                                        tJSONObject
                                    )
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }

                                val checkRequestInfo = checkInfoMap[checkKey]
                                // A missing entry means a host already succeeded, all hosts
                                // answered, or cancelAll() ran, so this failure is not reported to
                                // the caller.
                                if (checkRequestInfo != null) {
                                    // 所有域名都失败后才回调失败
                                    val currentFailedCnt =
                                        checkRequestInfo.failedCnt.incrementAndGet()
                                    // Example with 3 hosts: failures raise failedCnt to 1, 2, then
                                    // 3, and only the third reaches failedMaxCount and calls
                                    // onResultFailure.
                                    if (currentFailedCnt >= checkRequestInfo.failedMaxCount) {
                                        callback.onResultFailure(failCode, e.message)
                                    }
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            } finally {
                                // Uses postRequest's checkKey parameter, which equals the tag,
                                // because the local copy is out of scope here.
                                releaseIfDone(checkKey)
                            }
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        synchronized(lock) {
                            try {
                                // Any HTTP status arrives here; only transport errors go to
                                // onFailure.
                                Logz.tag(TAG).i("onResponse. code=${response.code()}.")
                                calls.remove(pushCall)
                                val checkKey = call.request().tag() as String
                                val checkRequestInfo = checkInfoMap[checkKey]
                                Logz.tag(TAG).d("onResponse. calls.size=${calls.size}, checkRequestInfoMap.size=${checkInfoMap.size}," +
                                        "failedCnt=${checkRequestInfo?.failedCnt},  checkKey=${call.request().tag()}")
                                val host = HttpClientHelper.getHost(call.request().url().toString())

                                // A 200 counts toward sucCnt even when the body later turns out to
                                // have a non-zero rCode.
                                if (response.code() == 200) { //http response 200
                                    if (checkRequestInfo != null) {
                                        // 仅首个成功的响应上报耗时
                                        val succeededCnt = checkRequestInfo.sucCnt.getAndIncrement()
                                        // Only the first rCode 0 response reaches the success
                                        // callback below, as it removes the map entry.
                                        if (succeededCnt == 0) {
                                            try {
                                                val tJSONObject: JSONObject = JSONObject()
                                                val successTimeMs = (System.currentTimeMillis() - startTime).toInt()
                                                tJSONObject.put("timeoutMs", successTimeMs)
                                                tJSONObject.put("serverHost", host)
                                                tJSONObject.put("info", "request notification from $source, timeoutMs=$successTimeMs, serverHost=$host")
                                                EventTracker.getInstance().reportEvent(
                                                    "EVENT_AUDIO_PUSH",
                                                    tJSONObject
                                                )
                                            } catch (e: JSONException) {
                                                e.printStackTrace()
                                            }
                                        }
                                    }
                                    // With a null body this 200 produces no callback; its count
                                    // still lets releaseIfDone free the entry.
                                    val body = response.body()
                                    if (body != null) {
                                        // string() reads and closes the body, so it is read only
                                        // once here.
                                        val bodyStr = body.string()
                                        val jsonObject: JSONObject = JsonParser.parseObject(bodyStr)
                                        // JSONObject.get throws when "rCode" is missing, which the
                                        // outer catch handles. A value that is not an integer,
                                        // such as "x", becomes -9.
                                        val rCode = jsonObject.get("rCode").toString().toIntOrNull() ?: defaultCode
                                        val msg = jsonObject.get("msg").toString()
                                        if (rCode == 0) { // 业务code真实成功
                                            Logz.tag(TAG).d("request really success")
                                            val data = jsonObject.get("data").toString()
                                            // remove() returns null for every later rCode 0
                                            // response, as well as after cancelAll(), so
                                            // onResultSuccess fires at most once per key.
                                            if (checkInfoMap.remove(checkKey) != null) {
                                                callback.onResultSuccess(data)
                                            }
                                        } else {
                                            Logz.tag(TAG).e("request fail. resp=$bodyStr")
                                            callback.onResultFailure(rCode, msg)
                                        }
                                    }
                                } else {
                                    // The error body is read before the counter check so it can be
                                    // logged and possibly reported.
                                    val errorBody = response.body()?.string()
                                    Logz.tag(TAG).e("request fail. resp=$errorBody")
                                    // code and msg keep these defaults unless this is the final
                                    // failure and a body exists; the event below then reports
                                    // whichever pair was chosen.
                                    var code = defaultCode
                                    var msg = "response is null"
                                    if (checkRequestInfo != null) {
                                        val failedCnt = checkRequestInfo.failedCnt.incrementAndGet()
                                        // Same all-hosts-failed rule as onFailure; transport and
                                        // HTTP failures share one failedCnt.
                                        if (failedCnt >= checkRequestInfo.failedMaxCount) {
                                            if (errorBody != null) {
                                                code = response.code()
                                                msg = errorBody
                                            }
                                            callback.onResultFailure(code, msg)
                                        }
                                    }

                                    try {
                                        val tJSONObject: JSONObject = JSONObject()
                                        val failedTimeMs = (System.currentTimeMillis() - startTime).toInt()
                                        tJSONObject.put("failedTimeCost", failedTimeMs)
                                        tJSONObject.put("errCode", code)
                                        tJSONObject.put("errMsg", msg)
                                        tJSONObject.put("serverHost", host)
                                        tJSONObject.put("info", "request notification from $source, failedTimeCost=$failedTimeMs, serverHost=$host")
                                        EventTracker.getInstance().reportEvent(
                                            "EVENT_AUDIO_PUSH",
                                            tJSONObject
                                        )
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } finally {
                                // Runs after every response, so the entry is released once
                                // failedCnt plus sucCnt covers all hosts.
                                releaseIfDone(checkKey)
                            }
                        }
                    }
                })
            } catch (e: Exception) {
                // Errors while building or enqueuing, for example an invalid URL rejected by
                // Request.Builder.url, are only printed.
                e.printStackTrace()
            }
        }
    }
    /**
     * Drops a request's counters once every host has answered. Example with 3 hosts: one
     * IOException and one 500 give 1+0 and 2+0; a later 200 with a non-zero rCode gives 2+1 = 3
     * and removes the entry. Callers hold lock.
     */
    private fun releaseIfDone(checkKey: String) {
        val info = checkInfoMap[checkKey] ?: return
        if (info.failedCnt.get() + info.sucCnt.get() >= info.failedMaxCount) {
            checkInfoMap.remove(checkKey)
        }
    }

    fun cancelAll() {
        if (hosts.size == 0) {
            Logz.tag(TAG).e("cancelRequestNotification. But has no host")
            return
        }
        synchronized((lock)) {
            Logz.tag(TAG).i("cancelRequestNotification")
            // Cancelled calls still reach onFailure, but with the map cleared below they find no
            // entry and make no caller callback.
            calls.forEach {
                try {
                    it.cancel()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            calls.clear()
            // Clearing every key means in-flight responses from any request can no longer deliver
            // success or counted failure.
            checkInfoMap.clear()
        }
    }


    fun setHosts(baseHosts: List<String>) {
        // Replaces the previous list; requests already running keep their own failedMaxCount.
        hosts.clear()
        baseHosts.forEach {
            // Empty strings are dropped, so failedMaxCount counts only non-empty hosts.
            if (it.isNotEmpty()) {
                hosts.add(it)
            }
        }
    }
}
