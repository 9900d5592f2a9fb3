/*
 * Re-sends pending log files, given as pairs of strings. reUploadPendingLogs uses LoganFileUtils
 * to split the list into non-zip items and existing zip items, then hands them to uploadAppLogs
 * and uploadSdkLogs in that order. uploadAppLogs sends all its items in one LoganManager.sendLog
 * call with type 1 and a fixed name. uploadSdkLogs sends each zip in its own call with type 2.
 * Both return early on a null or empty list or when Logz config disables uploads, and both log
 * exceptions instead of throwing them.
 */
package com.dorvinia.cylavik.lzlogan.upload.task.base

import android.content.Context
import android.util.Pair
import app.logan.LoganManager
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.lzlogan.upload.RealSendRunnable
import com.dorvinia.cylavik.lzlogan.utils.LoganFileUtils

/**
 * 重新发送任务抽象类
 */
abstract class ReUploadTask {

    /**
     * 上传App日志：调用LoganManager.sendLog
     */
    protected fun uploadAppLogs(
        needReUploadLizhiLog: List<Pair<String, String>>?,
        runnable: RealSendRunnable?
    ) {
        // A null or empty list returns before the config check, so nothing is logged.
        if (needReUploadLizhiLog.isNullOrEmpty()) {
            return
        }
        //只有上传开关开启，才继续后续流程
        if (!Logz.config.isUploadEnabled()) {
            // With uploads disabled the method returns without logging, leaving the list
            // untouched.
            return
        }
        Logz.tag("LoganTask").i("AppLog文件AppConfig配置可上传")
        for (needUploadItem in needReUploadLizhiLog) {
            Logz.tag("LoganTask").i("AppLog文件：%s >> 已添加到启动重传任务", needUploadItem)
        }
        // The whole list goes in a single sendLog call with the caller's runnable. An exception is
        // only logged.
        try {
            //发送日志
            LoganManager.sendLog(
                1,
                "CylaVik",
                needReUploadLizhiLog,
                runnable,
                null
            )
        } catch (e: Exception) {
            Logz.e(e.toString())
        }
    }

    /**
     * 上传SDK
     *
     * @param needReUploadSdkLog
     * @param runnable
     */
    protected fun uploadSdkLogs(
        needReUploadSdkLog: List<Pair<String, String>>?,
        runnable: RealSendRunnable?
    ) {
        if (needReUploadSdkLog.isNullOrEmpty()) {
            return
        }
        //只有上传开关开启，才继续后续流程
        if (!Logz.config.isUploadEnabled()) {
            return
        }
        Logz.tag("LoganTask").i("SdkZip文件AppConfig配置可上传")
        for (needUploadItem in needReUploadSdkLog) {
            Logz.tag("LoganTask")
                .i("SdkZip文件：%s >> 已添加到启动重传任务", needUploadItem.first)
        }
        // The try wraps the whole loop, so an exception on one item skips every item after it.
        try {
            //逐个发送zip日志
            for (needUploadItem in needReUploadSdkLog) {
                val name = needUploadItem.second
                // The name argument is derived from the pair's second element, not from the first
                // element that was logged above.
                val appName = LoganFileUtils.getFileNameWithoutExtension(name)
                LoganManager.sendLog(2, appName, listOf(needUploadItem), runnable, null)
            }
        } catch (e: Exception) {
            Logz.e(e.toString())
        }
    }

    /**
     * 重新发送上次发送失败的日志
     *
     * @param context
     */
    protected fun reUploadPendingLogs(
        context: Context?,
        needReUpload: MutableList<Pair<String, String>>,
        runnable: RealSendRunnable?
    ) {
        // Both sublists are filtered before any send. If filtering throws, nothing is sent and
        // only an info message is logged.
        try {
            //筛选出App日志文件
            val needReUploadAppLog = LoganFileUtils.filterNonZipItems(context, needReUpload)
            //筛选出SdkZip文件
            val needReUploadSdkLog = LoganFileUtils.filterExistingZipItems(context, needReUpload)
            //逐个发送上传的logz日志
            uploadAppLogs(needReUploadAppLog, runnable)
            //逐个发送上传的zip日志，SDK
            uploadSdkLogs(needReUploadSdkLog, runnable)
        } catch (e: Exception) {
            Logz.tag("LoganTask").i("网络连接正常，存在缓存任务且重试上传失败!")
        }
    }
}
