package com.dorvinia.cylavik.lzlogan.upload.task

import androidx.annotation.Keep
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.lzlogan.upload.Uploader
import com.dorvinia.cylavik.lzlogan.upload.LogUrlBuilder
import com.dorvinia.cylavik.lzlogan.upload.bean.HttpPostJsonModel
import com.dorvinia.cylavik.lzlogan.upload.task.base.interfaces.IUTask
import com.dorvinia.cylavik.lzlogan.utils.GsonUtils
import java.util.LinkedList

/**
 * 用户上报文件上传的状态
 */
class StateReportTask private constructor(private val reportDataList: LinkedList<ReportData>) {
    /**
     * Serializes the whole list as one JSON array, posts it to the sync report URL inside
     * IUTask.execute, and logs any non-empty response body as text.
     */
    fun reportState() {
        IUTask.execute {
            val paramJson = GsonUtils.toJson(reportDataList)
            Logz.tag("LoganTask").i("${"任务状态上报："} $paramJson")
            val url = LogUrlBuilder.buildSyncReportUrl()
            val result = Uploader.postJson(HttpPostJsonModel(url, paramJson))
            if (result.isNotEmpty()) {
                Logz.tag("LoganTask").i(String(result))
            }
        }
    }

    /**
     * Kept from shrinking so Gson still writes syncId and state as the JSON keys.
     */
    @Keep
    class ReportData(val syncId: String, val state: Int)

    class Builder {
        private val stateList: LinkedList<ReportData> by lazy { LinkedList() }
        fun add(syncId: String, state: Int): Builder {
            stateList.add(ReportData(syncId, state))
            return this
        }

        fun removeBySyncId(syncId: String) {
            // Only the last entry with that id is removed, e.g. A,B,A becomes A,B; nothing happens
            // when no entry matches.
            stateList.withIndex().lastOrNull { it.value.syncId == syncId }?.let {
                stateList.removeAt(it.index)
            }
        }

        fun build(): StateReportTask {
            // Passes the builder's own list, not a copy, so later add or remove calls change what
            // the task reports.
            return StateReportTask(stateList)
        }
    }
}
