/*
 * Turns upload lifecycle callbacks into analytics events. Each callback reads the transaction id,
 * upload URL and file path from the UploadTask, and the md5 on start or the error type and message
 * on failure. It builds a JSONObject and hands it to stat with an event name. stat copies the JSON
 * keys into a HashMap and posts it through RDSAgent. Subclasses can override stat to send the same
 * properties elsewhere as well.
 */
package com.dorvinia.cylavik.rds.upload.stat

import com.dorvinia.cylavik.rds.RDSAgent
import com.dorvinia.cylavik.rds.upload.UploadTask
import com.dorvinia.cylavik.rds.util.e
import org.json.JSONObject

open class RdsUploadStat : UploadStat {

    companion object {
        private const val TAG = "RdsUploadStat"

        private const val EVENT_INFRA_RDS_UPLOAD_START = "EVENT_INFRA_RDS_UPLOAD_START"

        private const val EVENT_INFRA_RDS_UPLOAD_SUCCESS = "EVENT_INFRA_RDS_UPLOAD_SUCCESS"

        private const val EVENT_INFRA_RDS_UPLOAD_FAIL = "EVENT_INFRA_RDS_UPLOAD_FAIL"
    }

    override fun onUploadStart(uploadTask: UploadTask) {
        reportUploadStart(
            tId = uploadTask.transactionId,
            fileMd5 = uploadTask.md5,
            uploadUrl = uploadTask.uploadUrl,
            filePath = uploadTask.rdsFile.logFile.path
        )
    }

    override fun onUploadSuccess(uploadTask: UploadTask) {
        reportUploadSuccess(
            tId = uploadTask.transactionId,
            uploadUrl = uploadTask.uploadUrl,
            filePath = uploadTask.rdsFile.logFile.path
        )
    }

    /**
     * The error type and message pass through unchanged as errorType and exceptionMsg; only the
     * start event carries fileMd5.
     */
    override fun onUploadFail(uploadTask: UploadTask, errorType: Int, errorMsg: String) {
        reportUploadFail(
            tId = uploadTask.transactionId,
            uploadUrl = uploadTask.uploadUrl,
            filePath = uploadTask.rdsFile.logFile.path,
            errorType = errorType,
            exceptionMsg = errorMsg
        )
    }

    /**
     * 具备切面能力的统计入口
     */
    protected open fun stat(event: String, propertiesBlock: () -> JSONObject) {
        // An exception from building the properties or posting is logged, not rethrown, so a stat
        // failure does not reach the caller of the upload callback.
        try {
            propertiesBlock().let {
                // Sized to the JSON key count; values are copied as stored, so errorType stays an
                // Int in the posted map.
                val map = HashMap<String, Any>(it.length())
                it.keys().forEach { key ->
                    map[key] = it.get(key)
                }
                RDSAgent.postEvent(event, map)
            }
        } catch (e: Exception) {
            e(TAG, "failed to stat via rds", e);
        }
    }

    private fun reportUploadFail(tId: String, uploadUrl: String, filePath: String, errorType: Int, exceptionMsg: String) {
        stat(EVENT_INFRA_RDS_UPLOAD_FAIL) {
            JSONObject().apply {
                put("tId", tId)
                put("uploadUrl", uploadUrl)
                put("filePath", filePath)
                put("errorType", errorType)
                put("exceptionMsg", exceptionMsg)
            }
        }
    }

    private fun reportUploadStart(tId: String, fileMd5: String, uploadUrl: String, filePath: String) {
        stat(EVENT_INFRA_RDS_UPLOAD_START) {
            JSONObject().apply {
                put("tId", tId)
                put("fileMd5", fileMd5)
                put("uploadUrl", uploadUrl)
                put("filePath", filePath)
            }
        }
    }

    private fun reportUploadSuccess(tId: String, uploadUrl: String, filePath: String) {
        stat(EVENT_INFRA_RDS_UPLOAD_SUCCESS) {
            JSONObject().apply {
                put("tId", tId)
                put("uploadUrl", uploadUrl)
                put("filePath", filePath)
            }
        }
    }

}
