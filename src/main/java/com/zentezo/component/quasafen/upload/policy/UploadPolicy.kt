/*
 * UploadPolicy runs an upload in two phases: it asks UploadVoucher for a session voucher and
 * reports the token result, then, if the task is still active, turns a 200 result into an IPassway
 * and starts its upload. The IPassway is chosen by the session's file system and the file size.
 * Cancel and resume do not keep the passway returned by start; they build a new one from the
 * session stored on the task. The session must therefore already be saved for them to pick the
 * same kind. Voucher and file-info failures reach the listener through onFail.
 */
package com.zentezo.component.quasafen.upload.policy

import com.zentezo.component.quasafen.upload.common.UploadTask2
import com.zentezo.component.quasafen.upload.model.FileInfo
import com.zentezo.component.quasafen.upload.model.PassEvent
import com.zentezo.component.quasafen.upload.model.SessionVoucherResult
import com.zentezo.component.quasafen.upload.model.UploadConfig
import com.zentezo.component.quasafen.upload.model.UploadStatus
import com.zentezo.component.quasafen.upload.observer.ProgressListener
import com.zentezo.component.quasafen.upload.passway.IPassway
import com.zentezo.component.quasafen.upload.passway.PassEventListener
import com.zentezo.component.quasafen.upload.passway.UploadMultiPart
import com.zentezo.component.quasafen.upload.passway.UploadObject
import app.upload2.UploadEventTracker
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * 上传通路策略: 申请凭证后根据文件系统和文件大小选择上传通路
 */
class UploadPolicy(override val coroutineContext: CoroutineContext) : CoroutineScope {
    /**
     * One voucher helper per policy instance, reused by every start call.
     */
    private var voucher = UploadVoucher()
    /**
     * 挂起函数 suspend
     *  先申请上传凭证, 再根据凭证结果选择通路执行上传
     *
     * @param config 上传配置
     * @param task  上传任务
     * @param eventListener 事件监听
     * @param progressListener 进度监听
     */
    suspend fun start(
        config: UploadConfig,
        task: UploadTask2,
        eventListener: PassEventListener?,
        progressListener: ProgressListener?
    ): IPassway? {
        //  第一步请求凭证
        //  第二步 请求凭证成功后 调用 相关方法执行上传,代码上是调用相同IPassway的 upload 方法
        val voucherRes = voucher.applyUpload(config, task)
        // The result is reported before the status check, so a task paused or cancelled during the
        // request still records the cost and code.
        UploadEventTracker.reportGetToken(
            config.appId,
            config.hostAPP,
            task.getTaskId(),
            voucherRes.cost,
            voucherRes.code,
            voucherRes.code,
            voucherRes.msg
        )
        //  状态为 暂停 和 已经取消状态下 不需要处理上传任务
        if (task.getStatus() == UploadStatus.SUSPENDED || task.getStatus() == UploadStatus.CANCELED) {
            // This is checked after the suspending voucher call, because the task can be paused or
            // cancelled while it runs; null means no passway was started.
            return null
        }
        return handleVoucherResult(task, voucherRes, eventListener, progressListener)
    }

    /**
     * 处理凭证申请结果
     */
    private fun handleVoucherResult(
        task: UploadTask2,
        voucherRes: SessionVoucherResult,
        eventListener: PassEventListener?,
        progressListener: ProgressListener?
    ): IPassway? {
        when {
            //  服务端返回成功 code == 200
            voucherRes.code == 200 -> {
                //  0.本地保存凭证
                task.setSession(voucherRes.session)
                // The session's file names are matched by suffix, so the source "dir/a.jpg"
                // matches the fileName "a.jpg" and sets the target name. If several entries match,
                // the last one wins. With no file info the empty suffix matches every source.
                voucherRes.session?.fileNames?.forEach {
                    if (it.source?.endsWith(task.getFileInfo()?.fileName ?: "") == true) {
                        task.setTargetName(it.target ?: "")
                    }
                }
                //  1.获取凭证成功后回调事件
                eventListener?.onChange(
                    task.getTaskId(),
                    PassEvent(PassEvent.EventId.APPLY_SESSION, task)
                )
                //  2.真正干活的是 IPassway,代表真实请求上传的通路 包括:
                //     UploadObject 单次上传
                //     UploadMultiPart 分片上传
                val fileInfo = task.getFileInfo() ?: return null
                // A null session or file system falls through to UploadObject.
                val passway = selectPassway(fileInfo, voucherRes.session?.fileSystem)
                // 3. upload 上传 逻辑都在这里
                passway.upload(task, eventListener, progressListener)
                return passway
            }
            else -> {
                // 凭证返回失败
                eventListener?.onFail(task.getTaskId(), voucherRes.code, voucherRes.msg)
            }
        }
        // Only the non-200 branch reaches here, after onFail has been sent.
        return null
    }

    /**
     * selectPassWay 方法
     * 根据文件系统和文件大小选择分片上传或单次上传
     */
    private fun selectPassway(fileInfo: FileInfo, fileSystem: String?): IPassway {
        // s3 goes multipart above 5 MiB (5,242,880 bytes), and oss and romefs above 512 KiB
        // (524,288 bytes). A 1,000,000-byte file is therefore multipart on oss but single-shot on
        // s3. Any other file system always uses UploadObject.
        return if (
            (fileSystem == "s3" && fileInfo.fileSize > (5 * 1024 * 1024)) || (fileSystem == "oss" && fileInfo.fileSize > (512 * 1024)) || (fileSystem == "romefs" && fileInfo.fileSize > (512 * 1024))
        ) UploadMultiPart() else UploadObject()
    }

    /**
     * 取消任务
     */
    fun cancel(task: UploadTask2, eventListener: PassEventListener?): IPassway? {
        // This is a new passway instance, not the one start returned.
        val passway = storedPassway(task, eventListener) ?: return null
        passway.cancel(task, eventListener)
        return passway
    }

    /**
     * 继续未完成的任务
     */
    fun resume(
        task: UploadTask2,
        eventListener: PassEventListener?,
        progressListener: ProgressListener?
    ): IPassway? {
        // Resume relies on the same stored session as cancel, so a task without a saved session
        // resumes through UploadObject.
        val passway = storedPassway(task, eventListener) ?: return null
        passway.resume(task, eventListener, progressListener)
        return passway
    }

    /**
     * The passway is chosen again from the stored session with the same rule as start, so the
     * same file and file system get the same kind of passway. A missing file is reported with
     * code -9 instead, and null is returned.
     */
    private fun storedPassway(task: UploadTask2, eventListener: PassEventListener?): IPassway? {
        val fileInfo = task.getFileInfo() ?: run {
            eventListener?.onFail(task.getTaskId(), -9, "fileInfo is null!")
            return null
        }
        return selectPassway(fileInfo, task.getSession()?.fileSystem)
    }
}
