package com.zentezo.component.elsavio.request

import com.zentezo.component.elsavio.bean.IapReceiptResponse
import com.zentezo.component.elsavio.request.result.ApiResult
import com.zentezo.component.elsavio.request.result.UnknownException
import com.zentezo.component.elsavio.util.JsonUtil
import com.zentezo.component.elsavio.util.ElsaVioLog
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody

/**
 * IAP 收据确认请求
 *
 * 用于向服务端确认 Google IAP 购买收据
 **/
object IapReceiptConfirmRequest {
    private const val TAG = "IapReceiptConfirmRequest"

    /**
     * 构建 IAP 收据确认请求
     *
     * @param token 授权 token
     * @param appId 应用 ID
     * @param purchaseJson 购买数据 JSON
     * @param tradeOrderId 交易订单 ID
     * @param transactionId 交易 ID
     * @return Request 构建的 HTTP 请求
     */
    private fun buildRequest(
        token: String,
        appId: String,
        purchaseJson: String,
        tradeOrderId: String?,
        transactionId: String?
    ): Request {
        val builder = Request.Builder()
        builder.url(getConfirmUrl())
        builder.method(
            "POST",
            RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                RawBodyFactory.buildGoogleIapBody(
                    appId,
                    purchaseJson,
                    tradeOrderId,
                    transactionId
                )
            )
        )
        // The token goes in a header named "token", not Authorization.
        builder.addHeader("token", token)
        return builder.build()
    }

    /**
     * 获取 IAP 确认 API URL
     *
     * @return String IAP 确认 API 完整 URL
     */
    fun getConfirmUrl(): String {
        // Read from RequestConfig.host on each call, so a changed base URL applies to later
        // requests.
        return "${RequestConfig.host}/recharge/iapReceiptConfirmV1"
    }

    /**
     * 确认 IAP 收据
     *
     * @param token 授权 token
     * @param appId 应用 ID
     * @param purchaseJson 购买数据 JSON
     * @param tradeOrderId 交易订单 ID
     * @param transactionId 交易 ID
     * @return ApiResult<IapReceiptResponse> 确认结果
     */
    suspend fun receiptGoogleIap(
        token: String,
        appId: String,
        purchaseJson: String,
        tradeOrderId: String?,
        transactionId: String?
    ): ApiResult<IapReceiptResponse> {
        // Any exception from building, sending, reading or parsing becomes ApiResult.Failure
        // instead of propagating.
        val result = runCatching {
            ElsaVioLog.debug(TAG, "start request, url = ${RequestConfig.host}/recharge/iapReceiptConfirmV1")

            val request = buildRequest(
                token = token,
                appId = appId,
                purchaseJson = purchaseJson,
                tradeOrderId = tradeOrderId,
                transactionId = transactionId
            )
            val client = OkHttpClientProvider.getOrCreateClient()

            val call = client.newCall(request)
            // Suspends until the call completes; the HTTP status is not checked, so any response
            // body is parsed.
            val response = OkHttpClientProvider.awaitResponse(call)

            // A missing body is read as an empty string rather than failing here.
            val responseStr = response.body()?.string() ?: ""
            ElsaVioLog.info(TAG, "received response: $responseStr")

            JsonUtil.gson.fromJson(responseStr, IapReceiptResponse::class.java)
        }
        // Both branches return, so the fallback below is reached only if the Result is neither,
        // which cannot happen.
        result.onSuccess { return ApiResult.Success(it) }
            .onFailure { return ApiResult.Failure(it) }
        return ApiResult.Failure(UnknownException())
    }
}
