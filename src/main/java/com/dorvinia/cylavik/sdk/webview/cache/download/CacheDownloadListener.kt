/*
 * Handles the end of OkDownload tasks that fetch web cache resources, finding each task's
 * CacheDownloadTask in cacheFileTaskSet by its tag. On success the temp file is renamed into place
 * and registered with the cache data manager, and the resource is removed from the download set on
 * WebExecutor's executor. On an error end, tags 10 and 11 are counted down and the same task is
 * re-enqueued with this listener until retries run out. Only taskStart and taskEnd do anything.
 */
package com.dorvinia.cylavik.sdk.webview.cache.download

import android.content.Context
import com.liulishuo.okdownload.DownloadListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.zentezo.component.basetool.network.NetworkUtils
import com.dorvinia.cylavik.sdk.webview.cache.H5CacheManager
import com.dorvinia.cylavik.sdk.webview.cache.request.ResponseCacheInfoBean
import com.dorvinia.cylavik.sdk.webview.utils.WebViewLog
import app.webresource.WebExecutor

/**
 * cacheFileTaskSet is only read here, always by task.tag.toString(), so a task whose tag has no
 * entry is only logged.
 */
class CacheDownloadListener(
    private val context: Context,
    private val cacheFileTaskSet: HashMap<String, CacheDownloadTask>
) : DownloadListener {

    /**
     * Runs the removal on WebExecutor's executor rather than on the download callback thread; if
     * getCacheDataManager() returns null, the resource stays in the download set.
     */
    private fun removeDownloadResource(resource: ResponseCacheInfoBean.CacheResource) {
        H5CacheManager.instance.getCacheDataManager()?.let {
            WebExecutor.instance.executor.execute(
                DownloadSetRemoveTask(it, resource)
            )
        }
    }

    override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
        if (StatusUtil.isCompleted(task)) {
            WebViewLog.debugWithTag(
                "LZRushWeb",
                "${Thread.currentThread().name} download taskCompleted=${task.tag}"
            )
            cacheFileTaskSet[task.tag.toString()]?.let {
                val tempFile = it.getTempFile()
                try {
                    // If renameTo returns false, no cache entry is added and the resource stays in
                    // the download set.
                    if (tempFile.renameTo(it.getFile())) {
                        // The entry is added only after the rename succeeds, so the recorded path
                        // names the final file rather than the temp file.
                        H5CacheManager.instance.getCacheDataManager()?.addCacheEntry(
                            it.url, it.getFile().path, it.priority
                        )
                        WebViewLog.debugWithTag("LZRushWeb", "download renameSuccess=${it.getFile().path}")
                        removeDownloadResource(it.toCacheResource())
                    }
                } catch (e: Exception) {
                    WebViewLog.errorWithTagAndThrowable("LZRushWeb", e)
                }
            }
        } else {
            WebViewLog.errorWithTag(
                "LZRushWeb",
                "download failed taskEnd=${task.tag} cause=${cause.name} realCause=${realCause?.message}"
            )
            // Only EndCause.ERROR is retried; any other failed end is just logged.
            if (cause == EndCause.ERROR) {
                // tag 10: remaining retry count, tag 11: remaining net fail times
                val retryCnt = task.getTag(10) as? Int
                val hasNetFailTimes = task.getTag(11) as? Int
                WebViewLog.errorWithTag(
                    "LZRushWeb",
                    "download failed retryCnt = $retryCnt hasNetFailTimes = $hasNetFailTimes"
                )
                // Example: retryCnt 3 with the network up gives tags 2/2 after the first error and
                // 1/1 after the second.
                if (retryCnt != null && retryCnt > 1) {
                    task.addTag(10, retryCnt - 1)
                    // Tag 11 is lowered only while connected, starting from 3 when unset, so
                    // failures while offline use up retries without lowering it.
                    if (NetworkUtils.isNetworkConnected(context)) {
                        task.addTag(
                            11, (hasNetFailTimes ?: 3) - 1
                        )
                    }
                    // The same task object is re-enqueued, so the changed tags are read again when
                    // this listener next gets taskEnd.
                    task.enqueue(this)
                    WebViewLog.errorWithTag("LZRushWeb", "download retry, count = ${retryCnt - 1}")
                } else if (retryCnt != null && retryCnt <= 1 && hasNetFailTimes == retryCnt) {
                    cacheFileTaskSet[task.tag.toString()]?.let {
                        removeDownloadResource(it.toCacheResource())
                        WebViewLog.infoWithTag(
                            "LZRushWeb", "download failed, remove download set ${it.url}"
                        )
                    }
                }
            }
        }
    }

    override fun taskStart(task: DownloadTask) {
        WebViewLog.debugWithTag("LZRushWeb", "download taskStart=${task.tag}")
    }

    /**
     * The connection, breakpoint and fetch callbacks below are required by DownloadListener and
     * left empty.
     */
    override fun connectEnd(
        task: DownloadTask,
        blockIndex: Int,
        responseCode: Int,
        responseHeaderFields: MutableMap<String, MutableList<String>>
    ) {
        // do nothing
    }

    override fun connectStart(
        task: DownloadTask,
        blockIndex: Int,
        requestHeaderFields: MutableMap<String, MutableList<String>>
    ) {
        // do nothing
    }

    override fun connectTrialEnd(
        task: DownloadTask,
        responseCode: Int,
        responseHeaderFields: MutableMap<String, MutableList<String>>
    ) {
        // do nothing
    }

    override fun connectTrialStart(
        task: DownloadTask,
        requestHeaderFields: MutableMap<String, MutableList<String>>
    ) {
        // do nothing
    }

    override fun downloadFromBeginning(
        task: DownloadTask,
        info: BreakpointInfo,
        cause: ResumeFailedCause
    ) {
        // do nothing
    }

    override fun downloadFromBreakpoint(task: DownloadTask, info: BreakpointInfo) {
        // do nothing
    }

    override fun fetchEnd(task: DownloadTask, blockIndex: Int, contentLength: Long) {
        // do nothing
    }

    override fun fetchProgress(task: DownloadTask, blockIndex: Int, increaseBytes: Long) {
        // do nothing
    }

    override fun fetchStart(task: DownloadTask, blockIndex: Int, contentLength: Long) {
        // do nothing
    }
}
