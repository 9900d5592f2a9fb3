/*
 * Confirms a Google Play subscription purchase with the server and passes the outcome to a
 * ConfirmSubscribeCallback. Each attempt gets a token from TokenGetter, then runs
 * SubscribeConfirmRequest.confirm on the IO dispatcher in a coroutine launched in ElsaVioScope. It
 * reports the result through GoogleIapEvents. It then either hands the result to the callback or
 * waits and calls confirmSubscribe again with retryTimes reduced by one. The remaining retry count
 * is the only value that changes from one attempt to the next.
 */
package com.zentezo.component.elsavio.google.request

import com.zentezo.component.elsavio.bean.SubscribeConfirmResponse
import com.zentezo.component.elsavio.delegate.TokenGetter
import com.zentezo.component.elsavio.exceptions.EmptyTokenException
import com.zentezo.component.elsavio.google.utils.GoogleIapEvents
import com.zentezo.component.elsavio.request.SubscribeConfirmRequest
import com.zentezo.component.elsavio.request.result.ApiResult
import com.zentezo.component.elsavio.request.result.UnexpectedHttpResponseException
import com.zentezo.component.elsavio.util.ElsaVioLog
import com.zentezo.component.elsavio.util.ElsaVioScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class SubscribeRepository {

    companion object {
        const val TAG = "SubscribeRepository"

        // 服务端返回对应的错误码
        private const val SUCCESS = 0
        private const val PENDING = 1
        private const val ERROR = 2
        private const val SERVER_ERROR = 500
        /**
         * The codes 5001 and 5003 are not in retryCodes, so a response carrying either is retried
         * while retries remain, whereas 0, 1, 2, 500 and 5002 end the chain at once.
         */
        private const val CODE_5001 = 5001
        private const val CODE_5002 = 5002
        private const val CODE_5003 = 5003

        /**
         * 是否为帧通用错误码
         */
        fun isFrameworkError(rCode: Int): Boolean = rCode >= 10000
    }

    // 返回这些错误码时不再重试，直接回调结果
    private val retryCodes = setOf(SUCCESS, PENDING, ERROR, SERVER_ERROR, CODE_5002)

    /**
     * onResponse receives any server reply that ends retrying; onFailed receives the
     * EmptyTokenException, or the request failure once no retries remain.
     */
    interface ConfirmSubscribeCallback {

        fun onResponse(response: SubscribeConfirmResponse)

        fun onFailed(throwable: Throwable)
    }

    /**
     * The result arrives only through callback, because the request runs in a coroutine launched
     * in ElsaVioScope. With the default retryTimes of 3, up to 4 requests are made, 5 seconds
     * apart.
     */
    suspend fun confirmSubscribe(
        payAppId: String,
        purchaseJson: String,
        tradeOrderId: String?,
        googleOrderId: String,
        productId: String,
        retryTimes: Int = 3,
        callback: ConfirmSubscribeCallback
    ) {
        // The token is requested again on every attempt, because a retry enters this method again
        // instead of looping over the request.
        TokenGetter.getInstance().actionToken { token ->
            if (token.isEmpty()) {
                // An empty token fails at once and is never retried, whatever retryTimes is.
                callback.onFailed(EmptyTokenException())
            } else {
                // Launching returns immediately, so the call to confirmSubscribe can return before
                // the request has finished.
                ElsaVioScope.instance.launch {
                    // The request, the retry delay and both callback methods all run on the IO
                    // dispatcher, so a caller that needs another thread must switch itself.
                    withContext(Dispatchers.IO) {
                        val result = SubscribeConfirmRequest.confirm(
                            token,
                            payAppId,
                            purchaseJson,
                            tradeOrderId,
                            googleOrderId
                        )

                        when (result) {
                            is ApiResult.Success -> {
                                val response = result.data
                                // Every attempt is reported, including those that will be retried,
                                // so a chain of four attempts emits four events tagged "subs".
                                GoogleIapEvents.reportReceiptResult(
                                    productId,
                                    googleOrderId,
                                    response.msg ?: "unknown",
                                    response.rCode,
                                    tradeOrderId,
                                    "subs"
                                )
                                // For example, with retryTimes 3 and rCode 5001 on every reply,
                                // attempts run with 3, 2, 1 and 0, and the fourth 5001 response
                                // goes to onResponse, not onFailed.
                                if (retryTimes <= 0 || response.rCode in retryCodes) {
                                    callback.onResponse(response)
                                } else {
                                    ElsaVioLog.info(
                                        TAG,
                                        "confirmSubscribe retryTimes: $retryTimes"
                                    )
                                    // Waits 5000 ms before the next attempt; delay is cancellable,
                                    // so cancelling this coroutine ends the chain without any
                                    // callback.
                                    delay(5 * 1000)
                                    // The nested call launches its own coroutine and returns, so
                                    // this coroutine completes while the next attempt is still
                                    // running.
                                    confirmSubscribe(
                                        payAppId,
                                        purchaseJson,
                                        tradeOrderId,
                                        googleOrderId,
                                        productId,
                                        retryTimes - 1,
                                        callback
                                    )
                                }
                            }

                            is ApiResult.Failure -> {
                                val e = result.exception
                                ElsaVioLog.error(TAG, "failed to confirm subs", e)
                                // An HTTP status error reports its status code; any other failure
                                // reports -1, with "unknown error" used when the message is null.
                                if (e is UnexpectedHttpResponseException) {
                                    GoogleIapEvents.reportReceiptResult(
                                        productId,
                                        googleOrderId,
                                        e.message,
                                        e.statusCode,
                                        tradeOrderId,
                                        "subs"
                                    )
                                } else {
                                    GoogleIapEvents.reportReceiptResult(
                                        productId,
                                        googleOrderId,
                                        e.message ?: "unknown error",
                                        -1,
                                        tradeOrderId,
                                        "subs"
                                    )
                                }
                                // Failures are retried whatever the exception type, while
                                // successful replies stop early on any code in retryCodes.
                                if (retryTimes <= 0) {
                                    callback.onFailed(e)
                                } else {
                                    delay(5 * 1000)
                                    confirmSubscribe(
                                        payAppId,
                                        purchaseJson,
                                        tradeOrderId,
                                        googleOrderId,
                                        productId,
                                        retryTimes - 1,
                                        callback
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
