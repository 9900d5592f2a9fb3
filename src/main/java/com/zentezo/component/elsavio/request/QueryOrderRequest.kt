/*
 * Asks the server for an order's state by POSTing appId and orderId to getOrderInfo with the token
 * header. A non-zero rCode is not treated as failure: it comes back as a Success whose status is
 * null. Only thrown exceptions (network, empty body, missing fields) become Failure. No dispatcher
 * switch happens, so the blocking body read runs in the caller's coroutine context.
 */
package com.zentezo.component.elsavio.request

import androidx.annotation.Keep
import com.zentezo.component.elsavio.request.result.ApiResult
import com.zentezo.component.elsavio.util.JsonUtil
import com.zentezo.component.elsavio.util.ElsaVioLog
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject

object QueryOrderRequest {
    private const val TAG = "QueryOrderRequest"

    @Keep
    data class QueryOrderResponse(
        val rCode: Int?,
        val status: Int? = null,

        @Transient
        val originalResponse: String? = null
    )

    object OrderState {
        const val ONE = 1
        const val TWO = 2
        const val THREE = 3
        const val FOUR = 4
    }

    /**
     * ZERO is the rCode that queryOrder treats as the order being found.
     */
    object ErrorCode {
        const val ZERO = 0
        const val ONE = 1
        const val TWO = 2
        const val THREE = 3
    }

    private fun buildRequest(
        token: String,
        appId: String,
        orderId: String
    ): Request {
        // Logs the token's length rather than its value.
        ElsaVioLog.debug(TAG, "token length ${token.length}, appId $appId, orderId $orderId")
        val request = Request.Builder()
        request.url(RequestConfig.host + "/recharge/getOrderInfo")
        request.method(
            "POST",
            RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                RawBodyFactory.buildRawOrderBody(appId, orderId)
            )
        )
        request.addHeader("token", token)
        return request.build()
    }


    suspend fun queryOrder(
        token: String,
        appId: String,
        orderId: String
    ): ApiResult<QueryOrderResponse> {
        return runCatching {
                val request = buildRequest(token, appId, orderId)
                val call = OkHttpClientProvider.getOrCreateClient().newCall(request)
                val response = OkHttpClientProvider.awaitResponse(call)
                val rs = response.body()?.string() ?: ""
                val result = JSONObject(rs)
                ElsaVioLog.debug(TAG, "queryOrder $result")
                val rCode = JsonUtil.rCode(result)
                // For example, rCode 0 with data.status 2 gives Success(0, 2), and rCode 5 gives
                // Success(5, null). With rCode 0, a missing "data" or "status" throws a
                // JSONException and yields Failure.
                val status = if (rCode == ErrorCode.ZERO) {
                    val dataJson = result.getJSONObject("data")
                    dataJson.getInt("status")
                } else null
                QueryOrderResponse(
                    rCode,
                    status,
                    originalResponse = rs
                )
            }
            .map {
                ApiResult.Success(it)
            }
            .getOrElse { it ->
                ApiResult.Failure(it)
            }
    }
}
