/*
 * Retries uploading a fixed list of items handed in through Factory, doing the work inside
 * IUTask.execute. Only items for which LogDbManager.queryCount returns 0 for their label and path
 * are passed on, as (path, label) pairs, to ReUploadTask.reUploadPendingLogs.
 */
package com.dorvinia.cylavik.lzlogan.upload.task

import android.content.Context
import android.util.Pair
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.lzlogan.upload.RealSendRunnable
import com.dorvinia.cylavik.lzlogan.upload.task.base.ReUploadTask
import com.dorvinia.cylavik.lzlogan.upload.task.base.UploadItem
import com.dorvinia.cylavik.lzlogan.upload.task.base.interfaces.IUTask
import logdb.LogDbManager

class NetRetryUTask private constructor(private val reUploadList: List<UploadItem>) :
    ReUploadTask(), IUTask {
    class Factory {
        fun create(needReUpload: List<UploadItem>): NetRetryUTask {
            return NetRetryUTask(needReUpload)
        }
    }

    override fun runTask(context: Context?, runnable: RealSendRunnable) {
        if (context != null) {
            IUTask.execute r@{
                // Returning from the labelled lambda ends only this scheduled block. An empty
                // list, or a null context checked above, sends nothing.
                if (this.reUploadList.isEmpty()) {
                    return@r
                }
                try {
                    // Example: for items A and B where only B has a count of 0, the result is one
                    // pair (B's path, B's label), and the log reports 1.
                    val pathList = this.reUploadList
                        .filter { LogDbManager.get(context).queryCount(it.label, it.getFilePath()) == 0 }
                        .map { Pair(it.getFilePath(), it.label) }
                        .toMutableList()

                    Logz.tag("LoganTask").i(
                        "NetRetryUTask - 重传上传其他待上传项，需要重传的项数：%d",
                        pathList.size
                    )
                    // 批量重传所有待处理项
                    this.reUploadPendingLogs(context, pathList, runnable)
                } catch (e: Exception) {
                    Logz.e(e.toString())
                }
            }
        }
    }
}
