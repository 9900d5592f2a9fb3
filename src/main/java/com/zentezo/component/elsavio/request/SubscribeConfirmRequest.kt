/*
 * Sends a subscription purchase to the server for confirmation and wraps the reply in an
 * ApiResult. confirm gets a JSON POST from buildRequest, whose body comes from RawBodyFactory and
 * whose URL comes from getConfirmUrl. It awaits that request on the shared OkHttp client and
 * parses the reply into SubscribeConfirmResponse, keeping the raw text in originalJson. Errors are
 * returned as Failure rather than rethrown.
 */
package com.zentezo.component.elsavio.request

import com.zentezo.component.elsavio.bean.SubscribeConfirmResponse
import com.zentezo.component.elsavio.request.result.ApiResult
import com.zentezo.component.elsavio.request.result.UnexpectedHttpResponseException
import com.zentezo.component.elsavio.util.JsonUtil
import com.zentezo.component.elsavio.util.ElsaVioLog
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody

object SubscribeConfirmRequest {

    suspend fun confirm(
        token: String,
        appId: String,
        purchaseJson: String,
        tradeOrderId: String?,
        googleOrderId: String
    ): ApiResult<SubscribeConfirmResponse> {
        try {
            ElsaVioLog.debug(
                "IapReceiptConfirmRequest",
                "start request, url = ${getConfirmUrl()}"
            )
            val request = buildRequest(
                token = token,
                appId = appId,
                purchaseJson = purchaseJson,
                tradeOrderId = tradeOrderId,
                googleOrderId = googleOrderId
            )
            val httpClient = OkHttpClientProvider.getOrCreateClient()
            val response = OkHttpClientProvider.awaitResponse(httpClient.newCall(request))
            // A non-2xx status closes the response to free the connection, then throws so the
            // catch reports the status code and message as Failure.
            if (!response.isSuccessful) {
                response.close()
                throw UnexpectedHttpResponseException(response.code(), response.message())
            }
            // A missing body becomes an empty string that still goes to the JSON parser, so a
            // parse error ends in the catch.
            val body: String = response.body()?.string() ?: ""
            ElsaVioLog.info("IapReceiptConfirmRequest", body)
            val result = JsonUtil.fromJson(body, SubscribeConfirmResponse::class.java)
            result.originalJson = body
            return ApiResult.Success(result)
        } catch (t: Throwable) {
            return ApiResult.Failure(t)
        }
    }

    private fun buildRequest(
        token: String,
        appId: String,
        purchaseJson: String,
        tradeOrderId: String?,
        googleOrderId: String
    ): Request {
        return Request.Builder().apply {
            url(getConfirmUrl())
            method(
                "POST",
                RequestBody.create(
                    MediaType.parse("application/json;charset=UTF-8"),
                    RawBodyFactory.buildGoogleSubsBody(
                        appId, purchaseJson, tradeOrderId, googleOrderId
                    )
                )
            )
            // The token is sent in a header named "token", not in the JSON body.
            addHeader("token", token)
        }.build()
    }

    fun getConfirmUrl(): String {
        // RequestConfig.host is read on every call, so a change to it affects the next request.
        return "${RequestConfig.host}/subscribe/subscribeConfirm"
    }
}
