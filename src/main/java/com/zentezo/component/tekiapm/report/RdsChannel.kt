/*
 * Sends events to Statistic.out after copying the content and adding common fields. report is
 * fire-and-forget. reportRealtime returns the statistic call's result, or false if that call
 * throws. An AbstractMethodError, raised when the statistic implementation lacks statRealtime, is
 * logged separately.
 */
package com.zentezo.component.tekiapm.report

import com.zentezo.component.basetool.common.Statistic
import com.zentezo.component.tekiapm.TekiApm
import com.zentezo.component.tekiapm.utils.DeviceScoreManager
import logging2.TekiLogger

// sdk报告上报 平台
class RdsChannel : ReportChannel {


    companion object {
        private const val TAG = "RdsChannel"
    }


    override fun report(eventId: String, content: Map<String, Any?>) {

        val fields = addCommonFields(content)
        Statistic.out.stat(eventId, fields)

    }

    override fun reportRealtime(eventId: String, content: Map<String, Any?>): Boolean {
        val fields = addCommonFields(content)
        try {
            return Statistic.out.statRealtime(eventId, fields)
        } catch (error: AbstractMethodError) {
            TekiLogger.warnWithThrowable(TAG, "实时上报接口未实现，需要升级rds", error)
        } catch (e: Throwable) {
            TekiLogger.warn(TAG, "failed to call Statistic.out.statRealtime")
        }
        return false
    }

    /**
     * Works on a copy, so the caller's map is never changed. A caller's apm_session is kept.
     * device_score is always overwritten, and it is null when no score is cached.
     */
    private fun addCommonFields(event: Map<String, Any?>): Map<String, Any?> {
        val content = event.toMutableMap()

        if (!content.containsKey("apm_session")) {
            content["apm_session"] = TekiApm.sessionId
        }
        val score = DeviceScoreManager.cachedScore
        content["device_score"] = score?.scoreValue
        return content
    }
}
