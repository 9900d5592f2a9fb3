package com.zentezo.im5.sdk.utils

import android.os.Handler
import android.os.Looper
import com.zentezo.im5.netadapter.base.IM5TaskQueue
import com.zentezo.im5.sdk.event.EventType
import com.zentezo.im5.sdk.event.ImEvent
import com.zentezo.im5.sdk.eventBus.EventBus2
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * JSON request bodies and the reading of responses: {"rcode":0,...} is success; another rcode is
 * a server error (errType 4) with the response's "msg".
 */
object Requests {
    class Result(val errType: Int, val errCode: Int, val errMsg: String?, val json: JSONObject?) {
        val ok: Boolean get() = errType == 0
    }

    private val main by lazy { Handler(Looper.getMainLooper()) }

    fun bytes(json: JSONObject): ByteArray = json.toString().toByteArray(Charsets.UTF_8)

    fun result(errType: Int, errCode: Int, errMsg: String?, response: ByteArray?): Result {
        if (errType != 0 || response == null) return Result(if (errType == 0) 5 else errType, errCode, errMsg, null)
        return try {
            val json = JSONObject(String(response, Charsets.UTF_8))
            val rcode = json.optInt("rcode", -1)
            if (rcode == 0) Result(0, 0, null, json) else Result(4, rcode, json.optString("msg"), json)
        } catch (e: JSONException) {
            Result(4, -3, "bad response: " + e.message, null)
        }
    }

    /** Sends a request through the task queue; the callback gets the read result. */
    fun send(cmdId: Int, body: JSONObject, callback: (Result) -> Unit) {
        IM5TaskQueue.instance().send(cmdId, bytes(body)) { errType, errCode, errMsg, response ->
            callback(result(errType, errCode, errMsg, response))
        }
    }

    /** Sends a request and waits for its result (the link's own timeout bounds the wait). */
    fun call(cmdId: Int, body: JSONObject): Result {
        val latch = CountDownLatch(1)
        var out = Result(5, -2, "timeout", null)
        send(cmdId, body) {
            out = it
            latch.countDown()
        }
        latch.await(30, TimeUnit.SECONDS)
        return out
    }

    /** Posts an event to IM5Core and the other subscribers. */
    fun post(type: EventType, vararg args: Any?) {
        EventBus2.getDefault().post(ImEvent(type, *args))
    }

    /** Runs on the main thread: at once when already there, else posted. */
    fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else main.post(block)
    }
}
