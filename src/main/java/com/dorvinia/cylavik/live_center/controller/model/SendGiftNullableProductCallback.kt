/*
 * Does the same as the count callback but accepts a nullable product id. A null id reaches both
 * reports as the text "null", because toString on a null Long? returns that string. Error and
 * success paths otherwise match: onError sends -2 to the callback and -1 to the report, and
 * onSuccess goes through handleSendGiftResult.
 */
package com.dorvinia.cylavik.live_center.controller.model

import com.tortevan.protocol.business.bean.LiveRoomEffectStruct
import com.tortevan.protocol.business.request.ResponseSendGift
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil
import com.dorvinia.cylavik.lzlogan.Logz
import app.welvalio.reportSendGiftResult

internal class SendGiftNullableProductCallback(
    private val callback: Function2<Int, LiveRoomEffectStruct?, Unit>?,
    private val productId: Long?,
    private val liveId: Long,
    private val targetId: Long
) : MethodCallback<ITResponse<ResponseSendGift>> {

    companion object {
        private const val TAG = "LiveGiftDataModel"
        private const val ONE_VALUE = 1
    }

    /**
     * The callback always fires before the report, with a null effect, whatever the exception is.
     */
    override fun onError(e: Exception) {
        Logz.tag(TAG).d("送礼失败, error：${e?.message}")
        callback?.invoke(-2, null)
        //埋点上报
        reportSendGiftResult(
            false,
            productId.toString(),
            ONE_VALUE.toString(),
            liveId.toString(),
            targetId.toString(),
            -1,
            e?.message ?: ""
        )
    }

    override fun onSuccess(response: ITResponse<ResponseSendGift>) {
        handleSendGiftResult(response)
    }

    fun handleSendGiftResult(result: ITResponse<ResponseSendGift>?) {
        Logz.tag(TAG).d("送礼成功, code：${result?.code}")
        // The prompt is posted only when both data and its prompt are non-null, and before the
        // callback runs.
        result?.data?.prompt?.let { PromptUtil.getInstance().postPrompt(it) }
        // A missing result or missing data is treated like a network failure, -2.
        val reportCode = if (null == result || null == result.data) -2 else result.code
        // Example: a response with data and code 0 gives the callback 0 and its effect, and
        // reports success true.
        callback?.invoke(reportCode, result?.data?.effect)
        //埋点上报
        reportSendGiftResult(
            reportCode == 0,
            productId.toString(),
            ONE_VALUE.toString(),
            liveId.toString(),
            targetId.toString(),
            reportCode,
            ""
        )
    }
}
