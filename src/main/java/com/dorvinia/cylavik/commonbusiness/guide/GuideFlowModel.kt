/*
 * Reads and writes the server-side records of which user-guide steps are finished. Fetching and
 * single updates are suspend calls that log the response code and return data only on code 0, or
 * null otherwise; the single update also posts any prompt from the response. Batch updates are
 * fire-and-forget: the request goes to the client together with an UpdateConfigsCallback, which
 * posts any prompt and logs the outcome, and nothing is returned to the caller.
 */
package com.dorvinia.cylavik.commonbusiness.guide

import com.tortevan.protocol.user.bean.FinishGuideRecord
import com.tortevan.protocol.user.request.RequestGetFinishGuideRecord
import com.tortevan.protocol.user.request.RequestUpdateFinishGuideRecord
import com.tortevan.protocol.user.request.RequestUpdateFinishGuideRecords
import com.tortevan.protocol.user.response.ResponseUpdateFinishGuideRecord
import com.tortevan.protocol.user.response.ResponseUpdateFinishGuideRecords
import com.tortevan.protocol.user.service.UserGuideServiceClient
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz

class GuideFlowModel {

    private val userGuideClient = UserGuideServiceClient().applyDefaultConfig()

    /**
     * Queries a single type, defaulting to Undefine. A code-0 response with missing data or
     * records becomes an empty list, so null means the call failed while an empty list means
     * nothing is finished.
     */
    suspend fun fetchFinishGuideRecords(type: AppUserGuide.Type = AppUserGuide.Type.Undefine): List<FinishGuideRecord>? {
        val request = RequestGetFinishGuideRecord(listOf(type.value))
        return userGuideClient.getFinishGuideRecord(request).also {
            Logz.tag("AppUserGuide").d("GuideFlowModel.getConfig: response.code = ${it.code}")
        }.takeIf { it.code == 0 }?.let { it.data?.records ?: emptyList() }
    }

    /**
     * 单独更新type指引流程步骤节点
     *
     * @return 响应成功时返回响应数据, 否则返回null
     */
    suspend fun updateFinishGuideRecord(
        type: AppUserGuide.Type,
        step: Int,
        extra: String? = null
    ): ResponseUpdateFinishGuideRecord? {
        val request = RequestUpdateFinishGuideRecord(type.value, step, extra)

        // The prompt is posted before the log line and before the code check, so it also appears
        // for failed responses.
        return userGuideClient.updateFinishGuideRecord(request).also {
            // 处理Prompt
            it.data?.prompt?.let { PromptUtil.getInstance().postPrompt(it) }
        }.also {
            Logz.tag("AppUserGuide")
                .d("GuideFlowModel.updateConfig: type = ${type.name} step = $step extra = ${extra ?: "empty"} response.code = ${it.code}")
        }.takeIf { it.code == 0 }?.data
    }

    /**
     * 批量更新type指引流程步骤节点
     */
    fun updateFinishGuideRecords(records: List<RequestUpdateFinishGuideRecord>) {
        val request = RequestUpdateFinishGuideRecords(records)
        // Returns at once; the outcome is seen only through the callback, which keeps the records
        // so its log lines can show what was sent.
        userGuideClient.updateFinishGuideRecords(request, UpdateConfigsCallback(records))
    }

    /**
     * Only logs and posts prompts; nothing here retries or reports the result back to the caller
     * of updateFinishGuideRecords.
     */
    class UpdateConfigsCallback(val records: List<RequestUpdateFinishGuideRecord>) :
        MethodCallback<ITResponse<ResponseUpdateFinishGuideRecords>> {

        override fun onError(e: Exception?) {
            Logz.tag("AppUserGuide")
                .d("GuideFlowModel.updateConfigs: type = ${records.toJsonString()} Exception = ${e?.message}")
        }

        /**
         * Runs for any delivered response, including non-zero codes. The code is logged but not
         * checked, and a null result logs a null code.
         */
        override fun onSuccess(result: ITResponse<ResponseUpdateFinishGuideRecords>?) {
            // 处理Prompt
            result?.data?.prompt?.let { PromptUtil.getInstance().postPrompt(it) }
            Logz.tag("AppUserGuide")
                .d("GuideFlowModel.updateConfigs: type = ${records.toJsonString()} response.code = ${result?.code}")
        }
    }
}
