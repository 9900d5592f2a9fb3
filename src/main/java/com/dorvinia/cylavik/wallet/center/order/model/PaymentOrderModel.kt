/*
 * Polls a payment backend for an order's state over OkHttp and reports the outcome through a
 * callback. requestOrderState runs a retry loop in a main-thread coroutine, and each pass calls
 * internalRequestOrderState. That call builds a JSON request, suspends on awaitResponse until
 * ResponseCallback resumes it, and decodes the body with parseOrderInfo. Errors along that path
 * are caught into a Result, so a failed attempt only leads to the next retry.
 */
package com.dorvinia.cylavik.wallet.center.order.model

import android.util.Log

import com.zentezo.component.elsavio.request.result.UnexpectedResponseException
import com.zentezo.component.elsavio.util.JsonUtil
import com.zentezo.component.tekiapm.http.okhttp.OkHttpClients
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.wallet.center.PaymentCenter
import com.dorvinia.cylavik.wallet.center.order.bean.PayCenterOrderInfo
import com.dorvinia.cylavik.wallet.common.manager.PayTypeManager

import java.io.IOException

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import org.json.JSONObject

class PaymentOrderModel {

    /**
     * Coroutines launched here run on the main dispatcher, so resultCall is invoked on the main
     * thread.
     */
    private val scope = MainScope()
    private val client = OkHttpClients.newClient().newBuilder().build()

    // Polls the order state until it reports status 2 or the retries run out
    fun requestOrderState(
        token: String, orderId: String, resultCall: (success: Boolean, orderInfo: PayCenterOrderInfo?) -> Unit
    ) {
        var count = MAX_RETRY_COUNT
        scope.launch {
            Logz.tag("PCPayment").d("requestOrderState: count = $count")
            // The post-decrement lets attempts run while count goes from 20 down to 1, so there
            // are at most 20 requests with a 1000 ms pause after each one. If every attempt is
            // used up, count ends at -1.
            while (isActive && count-- > 0) {
                internalRequestOrderState(token, orderId)
                    .apply {
                        getOrNull()?.also { orderInfo ->
                            Logz.tag("PCPayment").d("internalRequestOrderState result is success,status =${orderInfo.status}")
                            if (orderInfo.status == 2) {
                                resultCall.invoke(true, orderInfo)
                                // This cancels only the launched coroutine, not the shared scope.
                                // It makes isActive false, so the delay is skipped, the loop exits
                                // and the failure callback below is not sent.
                                cancel()
                            }
                        }
                        exceptionOrNull()?.also {
                            Logz.tag("PCPayment").d("internalRequestOrderState result is failure,msg is ${it.message}")
                            it.printStackTrace()
                        }
                    }
                if (isActive) {
                    delay(RETRY_DELAY_MS)
                }
            }
            Logz.tag("PCPayment").d("internalRequestOrderState loop to end,isActive = ${isActive},count = $count")
            // The coroutine is still active here only when no attempt reported status 2.
            if (isActive) {
                resultCall.invoke(false, null)
            }
        }
    }


    /**
     * Network failures, error responses and JSON parse errors all become a failed Result instead
     * of being thrown.
     */
    suspend fun internalRequestOrderState(
        token: String, orderId: String
    ): Result<PayCenterOrderInfo> = runCatching {
        val json = JSONObject()
        json.put("payAppId", PayTypeManager.payAppId)
        json.put("orderId", orderId)
        val request = Request.Builder()
            .get()
            .url(PaymentCenter.webConfig.getRechargeOrderUrl())
            .addHeader("Content-Type", "application/json;charset=UTF-8")
            .addHeader("token", token)
            .post(MediaType.parse("application/json;charset=utf-8").let { mediaType ->
                RequestBody.create(mediaType, json.toString())
            }).build()
        client.newCall(request).awaitResponse().run {
            parseOrderInfo(this)
        }
    }

    private fun parseOrderInfo(response: Response): PayCenterOrderInfo {
        // A missing body becomes an empty string. JSONObject rejects it with an exception, which
        // the caller's runCatching turns into a failure.
        val jsonStr = response.body()?.string() ?: ""
        val resp = JSONObject(jsonStr)
        Log.d(TAG, "requestOrderState() called: response body = $resp")
        if (JsonUtil.isSuccess(resp))
            return JsonUtil.gson.fromJson(resp.getString("data"), PayCenterOrderInfo::class.java)
        else
            throw UnexpectedResponseException(response.code(), JsonUtil.code(resp), JsonUtil.message(resp))
    }

    /**
     * Bridges OkHttp's asynchronous enqueue to a suspend call. Cancelling the waiting coroutine
     * also cancels the HTTP call.
     */
    private suspend fun Call.awaitResponse(): Response = suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation {
            this@awaitResponse.cancel()
        }
        this@awaitResponse.enqueue(ResponseCallback(continuation))
    }

    /**
     * Resumes the waiting coroutine with the IOException on failure, or with the raw Response for
     * any HTTP status. Status checks are left to parseOrderInfo.
     */
    private class ResponseCallback(private val continuation: CancellableContinuation<Response>) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            continuation.resumeWith(Result.failure(e))
        }

        override fun onResponse(call: Call, response: Response) {
            continuation.resumeWith(Result.success(response))
        }
    }

    companion object {
        private const val TAG = "PaymentOrder"
        private const val MAX_RETRY_COUNT = 20
        private const val RETRY_DELAY_MS = 1000L
    }

}
