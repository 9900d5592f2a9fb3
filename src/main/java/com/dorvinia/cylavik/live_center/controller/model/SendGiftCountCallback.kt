/*
 * Turns the outcome of a send-gift request into a numeric code for an optional caller callback and
 * a tracking report. onError gives the callback -2 but reports -1 with the exception message.
 * onSuccess hands off to handleSendGiftResult, which posts any prompt, derives the code and
 * reports it.
 */
package com.dorvinia.cylavik.live_center.controller.model

import com.tortevan.protocol.business.bean.LiveRoomEffectStruct
import com.tortevan.protocol.business.request.ResponseSendGift
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil
import com.dorvinia.cylavik.lzlogan.Logz
import app.welvalio.reportSendGiftResult

internal class SendGiftCountCallback(
    private val callback: Function2<Int, LiveRoomEffectStruct?, Unit>?,
    private val productId: Long,
    private val liveId: Long,
    private val targetId: Long
) : MethodCallback<ITResponse<ResponseSendGift>> {

    companion object {
        private const val TAG = "LiveGiftDataModel"
        /**
         * Sent as the string "1" in every report, both on error and on success.
         */
        private const val ONE_VALUE = 1
    }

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

    /**
     * Public and null-tolerant: a null result gives the callback -2 with a null effect, and a
     * failure report.
     */
    fun handleSendGiftResult(result: ITResponse<ResponseSendGift>?) {
        Logz.tag(TAG).d("送礼成功, code：${result?.code}")
        result?.data?.prompt?.let { PromptUtil.getInstance().postPrompt(it) }
        // Example: data present with code 3 gives reportCode 3 and a false success flag; code 0
        // gives true.
        val reportCode = if (null == result || null == result.data) -2 else result.code
        // Runs after the prompt is posted and before the report; the effect is null whenever data
        // is missing.
        callback?.invoke(reportCode, result?.data?.effect)
        //埋点上报
        // A success row with code 0 and "" is the row the defaults give (errorCode "0", errorMsg "").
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
