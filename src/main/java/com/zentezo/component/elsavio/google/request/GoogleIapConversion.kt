/*
 * Sends a purchase to the receipt-confirmation endpoint in a coroutine on ElsaVioScope, after
 * fetching an access token from TokenGetter. Every outcome goes back through notifyRcode,
 * including a missing token or a failed request, and -1 stands for these local failures. cancel
 * stops the work by cancelling the stored job.
 */
package com.zentezo.component.elsavio.google.request

import com.zentezo.component.elsavio.delegate.TokenGetter
import com.zentezo.component.elsavio.google.utils.GoogleIapEvents
import com.zentezo.component.elsavio.request.IapReceiptConfirmRequest
import com.zentezo.component.elsavio.util.ElsaVioLog
import com.zentezo.component.elsavio.util.ElsaVioScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

internal class GoogleIapConversion : ConversionRequest() {

    private var job: Job? = null

    override fun send(
        app: String,
        originalJson: String,
        tradeOrderId: String?,
        transactionId: String?,
        productId: String,
        orderId: String
    ) {
        // An instance whose job has completed will not send again, while Conversion creates a new
        // instance for every attempt.
        if (job?.isCompleted == true) {
            return
        }
        job = ElsaVioScope.launch {
            TokenGetter.getInstance()
                .actionToken { token ->
                    if (token.isEmpty()) {
                        ElsaVioLog.debug(TAG, "兑换失败，token 获取失败")
                        // An empty token ends the attempt with -1 without calling the backend.
                        notifyRcode(-1, "token为空")
                        return@actionToken
                    }
                    // Throws and stops here if cancel was called while the token was being
                    // fetched.
                    ensureActive()
                    GoogleIapEvents.reportReceiptRequest(
                        productId,
                        orderId,
                        tradeOrderId,
                        IapReceiptConfirmRequest.getConfirmUrl(),
                        "inapp"
                    )
                    IapReceiptConfirmRequest.receiptGoogleIap(
                        token,
                        app,
                        originalJson,
                        tradeOrderId,
                        transactionId
                    ).onSuccess {
                        // This is only a log hint; the backend's rCode is still forwarded
                        // unchanged.
                        if (it.msg?.contains("google iap receipt is sandbox but user") == true) {
                            ElsaVioLog.debug(TAG, "支付票据提交失败，请确保你的当前用户 ID 也在支付交易后端加入了沙盒账号名单")
                        }
                        notifyRcode(it.rCode, "")
                    }.onFailure {
                        ElsaVioLog.error(TAG, "兑换失败", it)
                        // Exceptions map to -1 with their message, or the class name when there is
                        // none, so Conversion treats them as retryable.
                        notifyRcode(-1, it.message ?: it.javaClass.simpleName)
                    }
                }
        }
    }

    override fun cancel() {
        job?.cancel()
    }

    companion object {
        private const val TAG = "GoogleIapConversion"
    }
}
