/*
 * Sends a pre-order request as a JSON POST to the recharge order endpoint, with the token in a
 * header, and turns the reply into a PreventOrder. Both entry points share buildRequest and
 * parseResponse. requestPreOrder enqueues the call and reports through a PreOrderListener.
 * fetchPreOrder suspends on Dispatchers.IO, returns an ApiResult and posts a PayRdsUtil event on
 * both success and failure. Because parseResponse throws when the server reports no success, both
 * paths treat a rejected order the same way as a network or parsing error.
 */
package com.zentezo.component.elsavio.request

import com.zentezo.component.elsavio.bean.PreventOrder
import com.zentezo.component.elsavio.request.result.ApiResult
import com.zentezo.component.elsavio.request.result.UnexpectedResponseException
import com.zentezo.component.elsavio.util.JsonUtil
import com.zentezo.component.elsavio.util.ElsaVioLog
import com.zentezo.component.elsavio.util.PayRdsUtil
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class PreOrderRequest {

    /**
     * In requestPreOrder exactly one of these is called per request, from OkHttp's callback thread
     * rather than the caller's thread.
     */
    interface PreOrderListener {
        fun onPreOrderSuccess(result: PreventOrder?)
        fun onPreOrderFail()
    }

    /**
     * The token is sent only as the "token" header. The remaining arguments pass to
     * RawBodyFactory.buildPreOrderBody in this order, so keep the two parameter lists aligned when
     * adding fields.
     */
    private fun buildRequest(
        code: String,
        goodsId: String,
        quantity: Int,
        param: String,
        token: String,
        planId: String?,
        payAppId: String,
        dataPoint: String,
        deviceId: String,
        source: String,
        extra: String
    ): Request {
        ElsaVioLog.info("preOrder", RequestConfig.host + "/recharge/rechargeOrder")
        val request = Request.Builder()
        request.url(RequestConfig.host + "/recharge/rechargeOrder")
        request.method(
            "POST",
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), RawBodyFactory.buildPreOrderBody(
                code, goodsId, quantity, param, planId, payAppId, dataPoint, deviceId, source, extra))
        )
        request.addHeader("token", token)
        return request.build()
    }

    /**
     * A missing body becomes "", and JSONObject rejects "" with a JSONException, so an empty reply
     * surfaces as a failure rather than a null order.
     */
    private fun parseResponse(response: Response): PreventOrder {
        val rs = response.body()?.string() ?: ""
        val result = JSONObject(rs)
        ElsaVioLog.debug(TAG, "PreOrderResult $result")
        if (!JsonUtil.isSuccess(result)) {
            // Carries the HTTP status, the server's rCode and msg, and the raw body, so callers
            // can report the exact rejection.
            throw UnexpectedResponseException(
                response.code(),
                rCode = JsonUtil.rCode(result),
                msg = JsonUtil.msg(result),
                originalResponse = rs
            )
        }

        // "data" is read as a string, which for a nested object yields its JSON text, and Gson
        // then parses that text.
        val resultDataJson = result.getString("data")
        return JsonUtil.gson.fromJson(resultDataJson, PreventOrder::class.java).also {
            it.originalResponse = rs
        }
    }

    fun requestPreOrder(
        code: String,
        goodsId: String,
        quantity: Int,
        param: String,
        token: String,
        planId: String?,
        listener: PreOrderListener?,
        payAppId: String,
        dataPoint: String,
        deviceId: String,
        source: String,
        extra: String
    ) {
        // With no listener no request is sent at all, because nobody would receive the result.
        listener ?: return

        val request = buildRequest(code, goodsId, quantity, param, token, planId, payAppId, dataPoint, deviceId, source, extra)
        OkHttpClientProvider.getOrCreateClient().newCall(request).enqueue(
            object : Callback {

                override fun onFailure(call: Call, e: IOException) {
                    ElsaVioLog.error(TAG, "preorder fail", e)
                    listener.onPreOrderFail()
                }

                // This also runs for non-2xx HTTP statuses, and parseResponse decides success. The
                // try also covers onPreOrderSuccess, so an exception thrown by the listener itself
                // ends in onPreOrderFail.
                override fun onResponse(call: Call, response: Response) {
                    try {
                        ElsaVioLog.verbose(TAG, "preorder success")
                        val payOrder = parseResponse(response)
                        listener.onPreOrderSuccess(payOrder)
                    } catch (e: Exception) {
                        ElsaVioLog.error("preOrder", "error when preOrder", e)
                        listener.onPreOrderFail()
                    }
                }
            }
        )
    }

    suspend fun fetchPreOrder(
        code: String,
        goodsId: String,
        quantity: Int,
        param: String,
        token: String,
        planId: String?,
        payAppId: String,
        dataPoint: String,
        deviceId: String,
        source: String,
        extra: String
    ): ApiResult<PreventOrder> {
        // The IO dispatcher is needed because the body is read with a blocking string() call
        // inside parseResponse.
        return withContext(Dispatchers.IO) {
            runCatching {
                Thread.currentThread().also {
                    ElsaVioLog.info("main", "perOrderThread: ${it.id}")
                }
                ElsaVioLog.debug(TAG, "token length ${token.length}")
                val request = buildRequest(code, goodsId, quantity, param, token, planId, payAppId, dataPoint, deviceId, source, extra)
                val call = OkHttpClientProvider.getOrCreateClient().newCall(request)
                val response = OkHttpClientProvider.awaitResponse(call)
                parseResponse(response)
            }.map {
                ElsaVioLog.info(TAG, "preorder success")
               // goodsId doubles as the event's order id: "1001" gives 1001, while a non-numeric
               // value such as "abc" gives -1.
               val orderId = goodsId.toLongOrNull() ?: -1
                // Code 0 with an empty message marks success in the event.
                PayRdsUtil.postPreOrderEvent(orderId,code,0,"")
                ApiResult.Success(it)
            }.getOrElse {
                ElsaVioLog.error(TAG, "preorder fail", it)
                val orderId = goodsId.toLongOrNull() ?: -1
                // A server rejection reports its rCode (or -1 if absent) and msg (or the exception
                // class name). Other failures, such as an IOException, report -1 with the
                // exception message.
                if (it is UnexpectedResponseException){
                    val picCode = it.rCode ?: -1
                    val rcodeMessage =  it.msg ?: it::class.java.simpleName
                    PayRdsUtil.postPreOrderEvent(orderId,code,picCode,rcodeMessage)
                }else{
                    PayRdsUtil.postPreOrderEvent(orderId,code,-1,it.message ?: it.javaClass.simpleName)
                }
                ApiResult.Failure(it)
            }
        }
    }

    companion object {
        private const val TAG = "PreOrderRequest"
    }
}
