/*
 * Uploads queued log files to the archive endpoint with at most three requests in flight, and
 * posts single text payloads synchronously to the instant endpoint. upload pushes a task onto
 * nextTaskList and notifyTaskRunning pulls from its tail, so the newest task goes first, while
 * failed tasks are put back at the head. runningTask counts occupied slots: it rises when a task
 * is dispatched and falls in releaseTaskRunning when a task reaches an outcome, which usually
 * dispatches the next task. Failed tasks retry with growing delays until the per-task or overall
 * limits from the agent config are reached, and a success resets the overall failure count.
 * Dispatch pauses while the network is down and resumes from the NetStateWatcher listener.
 */
package com.dorvinia.cylavik.rds.upload

import hashing.UrlHasher
import com.google.gson.JsonSyntaxException
import com.zentezo.component.basetool.common.NetStateWatcher
import com.dorvinia.cylavik.rds.config.getOkHttpClient
import com.dorvinia.cylavik.rds.delegate.RDSAgentDelegate
import com.dorvinia.cylavik.rds.protocal.RDSHeader
import com.dorvinia.cylavik.rds.upload.model.UploadResponse
import com.dorvinia.cylavik.rds.util.d
import com.dorvinia.cylavik.rds.util.e
import com.dorvinia.cylavik.rds.util.fileToMD5
import com.dorvinia.cylavik.rds.util.getGson
import com.dorvinia.cylavik.rds.util.i
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException
import java.util.LinkedList
import java.util.NoSuchElementException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class RDSSender {

    private val maxRunningTask = 3
    /**
     * Used as a stack at the tail for new work; doOnUploadFail reinserts given-up tasks at the
     * head, so they wait behind newer ones.
     */
    private val nextTaskList = LinkedList<UploadTask>()
    /**
     * Tasks that used up their per-task retries are appended here.
     */
    private val overFailList = LinkedList<UploadTask>()
    private val runningTask = AtomicInteger(0)
    /**
     * Set only when a dispatch was skipped for lack of network, so the listener re-triggers
     * dispatch only after such a skip.
     */
    private var notifyAfterNetAvailable = AtomicBoolean(false)
    /**
     * Failures across all tasks since the last success, guarded by this object's monitor.
     */
    private var totalFailTime = 0

    private var onUploadCallback: OnUploadCallback? = null

    init {
        // Reacts only when the network becomes available and a dispatch was skipped; clearing the
        // flag first keeps repeated availability events from dispatching again.
        NetStateWatcher.addListener {
            if (it && notifyAfterNetAvailable.get()) {
                d(TAG, "网络恢复，尝试上传")
                notifyAfterNetAvailable.set(false)
                notifyTaskRunning()
            }
        }
    }

    fun setOnUploadCallback(onUploadCallback: OnUploadCallback?) {
        this.onUploadCallback = onUploadCallback
    }

    @Synchronized
    fun upload(task: UploadTask?) {
        task?.let {
            nextTaskList.add(it)
            notifyTaskRunning()
        }
    }

    /**
     * retryTime has already been incremented when this is called: the first retry waits 2000 ms,
     * the second 4000 ms, and the third and later 8000 ms.
     */
    private fun getRetryInterval(retryTime: Int): Long {
        return when (retryTime) {
            1 -> 2000L
            2 -> 4000L
            else -> 8000L
        }
    }

    @Synchronized
    private fun doOnUploadFail(uploadTask: UploadTask, errorMsg: String?, failType: Int) {
        // Example with totalRetryTime 5: the sixth failure overall skips retrying, requeues the
        // task at the head and frees its slot without dispatching. The queue then idles until the
        // next upload call or another release calls notifyTaskRunning.
        totalFailTime += 1
        RDSAgentDelegate.instance.let {
            if (totalFailTime > it.rdsConfig.totalRetryTime) {
                // 达到总重试次数，则不进行重试
                nextTaskList.addFirst(uploadTask)
                releaseTaskRunning(false)
            } else if (uploadTask.retryTime < it.rdsConfig.singleRetryTime) {
                uploadTask.retryTime += 1
                it.mH?.postDelayed({
                    realUpload(uploadTask)
                }, getRetryInterval(uploadTask.retryTime))
            } else {
                // Releasing before addFirst means the dispatch round triggered here cannot pick
                // this same task again.
                releaseTaskRunning()
                nextTaskList.addFirst(uploadTask)
                overFailList.add(uploadTask)
            }
        }

        // Fires on every failure, including ones that will retry. The last argument is true here,
        // while the local check failures in realUpload pass false.
        onUploadCallback?.onFailure(uploadTask, errorMsg, failType, true)

        i(
                TAG,
                "upload ------ 上传失败，" + uploadTask.rdsFile +
                        "，重试次数" + uploadTask.retryTime +
                        "，总失败次数" + totalFailTime +
                        "，当前执行的任务个数：" + runningTask
        )
    }

    @Synchronized
    private fun notifyTaskRunning() {
        if (!NetStateWatcher.isAvailable()) {
            d("无网络，等待网络恢复再上传")
            notifyAfterNetAvailable.set(true)
            return
        }

        // Each pass reserves a slot before calling realUpload. Every path in realUpload then
        // either releases the slot or keeps it for a retry.
        while (runningTask.get() < maxRunningTask && !nextTaskList.isEmpty()) {
            try {
                val uploadTask = nextTaskList.removeLast()
                runningTask.incrementAndGet()
                realUpload(uploadTask)
            } catch (e: Exception) {
                // An empty list ends the loop. Any other error frees the reserved slot, and that
                // re-enters this method through the reentrant monitor.
                if (e !is NoSuchElementException) {
                    e(TAG, "error when notifyTaskRunning()", e)
                    releaseTaskRunning()
                } else {
                    break
                }
            }
        }
    }

    /**
     * Runs on the dispatching thread, or on the agent handler for retries. Local checks fail at
     * once with type 2 and no retry, while request and response errors go through doOnUploadFail.
     */
    private fun realUpload(uploadTask: UploadTask) {

        val rdsInfo = uploadTask.rdsFile.headerContent
        if (rdsInfo == null || rdsInfo.isEmpty()) { // 代表头文件信息读取错误或不存在。
            releaseTaskRunning()
            e(TAG, "upload ------ 头文件信息读取失败：${uploadTask.rdsFile}")
            onUploadCallback?.onFailure(uploadTask, "头文件信息读取失败", 2, false)
            return
        }

        val file = uploadTask.rdsFile.logFile
        if (file.exists() && file.length() > 0) {
            val md5 = fileToMD5(file.path)
            if (md5 == null || md5.isEmpty()) {
                i(TAG, "upload ------ 文件 MD5 信息读取失败：${uploadTask.rdsFile}")
                releaseTaskRunning()
                onUploadCallback?.onFailure(uploadTask, "文件 MD5 信息读取失败", 2, false)
                return
            }

            val url: String = RDSAgentDelegate.instance.rdsEnvConfig.getHost() + "/v2/postArchive"
            val httpUrl = getDebugUrl(url, RDSAgentDelegate.instance.debug)?.build()

            if (httpUrl == null) {
                i(TAG, "upload ------ URL 解析失败：$url")
                releaseTaskRunning() //释放计数
                onUploadCallback?.onFailure(uploadTask, "URL 解析失败", 2, false)
                return
            }

            val request: Request = Request.Builder()
                    .addHeader("Content-Type", "application/octet-stream")
                    .addHeader("RDSInfo", rdsInfo)
                    .addHeader("RDSMD5", md5)
                    .post(RequestBody.create(MediaType.parse("application/octet-stream"), file))
                    .url(httpUrl)
                    .build()
            // Recorded on the task before onStart, so the callback already sees the checksum and
            // the final URL.
            uploadTask.md5 = md5
            uploadTask.uploadUrl = httpUrl.toString()

            i(TAG, "upload ------ host = " + request.url().host())
            d(TAG, "upload ------" +
                    "\n rdsInfo:$rdsInfo" +
                    "\n rdsmd5:$md5" +
                    "\n file:" + file.name
            )

            val call = getOkHttpClient().newCall(request)

            onUploadCallback?.onStart(uploadTask)

            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    doOnUploadFail(uploadTask, e.message, 0)
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        // Closing releases the connection, since the body is not read on this
                        // path.
                        response.close()
                        doOnUploadFail(uploadTask, response.message(), 0)
                        return
                    }

                    val result = response.body()?.string()
                    d(TAG, "上传返回：$result")
                    val uploadResponse = try {
                        getGson().fromJson(result, UploadResponse::class.java)
                    } catch (e: JsonSyntaxException) {
                        e(TAG, "parse upload response error", e)
                        doOnUploadFail(uploadTask, e.message, 1)
                        return
                    }

                    // Gson returns null for an empty body; that is treated as a type 1 failure
                    // like a parse error.
                    if (uploadResponse == null) {
                        doOnUploadFail(uploadTask, "empty response", 1)
                        return
                    }

                    val ret = uploadResponse.rcode

                    // 返回码 0 和 3 都按成功处理
                    if (ret in listOf(0, 3)) {
                        // OkHttp runs this callback on its own thread, outside the sender's
                        // synchronized methods. this@RDSSender is needed because plain this here
                        // is the Callback object.
                        synchronized(this@RDSSender) { totalFailTime = 0 }
                        releaseTaskRunning()
                        onUploadCallback?.onSuccess(uploadTask)
                    } else {
                        doOnUploadFail(uploadTask, uploadResponse.msg, 1)
                    }
                }
            })

        } else {
            i(TAG, "upload ------ 文件为空：${uploadTask.rdsFile}")
            releaseTaskRunning()
            onUploadCallback?.onFailure(uploadTask, "文件为空", 2, false)
        }
    }

    /**
     * Passing false frees the slot without starting more tasks.
     */
    private fun releaseTaskRunning(isNotify: Boolean = true) {
        runningTask.decrementAndGet()
        if (isNotify) {
            notifyTaskRunning()
        }
    }

    /**
     * Runs the request synchronously on the caller's thread. Returns true only for a successful
     * HTTP status whose rcode is 0 or 3; any exception, including a missing RDSHeader init, yields
     * false.
     */
    fun send(content: String): Boolean {
        return try {
            // Uses the plain toString header rather than the configured serializer that serialize
            // uses.
            val rdsInfo = RDSHeader.instance.toString()
            val body: RequestBody = RequestBody.create(MediaType.get("text/plain"), content)
            val url: String = RDSAgentDelegate.instance.rdsEnvConfig.getHost() + "/v2/postInstant"
            val httpUrl = getDebugUrl(url, RDSAgentDelegate.instance.debug)?.build()
            if (httpUrl == null) {
                i(TAG, "upload ------ URL 解析失败：$url")
                return false
            }
            // The RDSMD5 checksum here is taken over the text content, while archive uploads hash
            // the file.
            val request: Request = Request.Builder()
                    .post(body)
                    .header("RDSInfo", rdsInfo)
                    .header("RDSMD5", UrlHasher.md5(content))
                    .url(httpUrl)
                    .build()
            val call = getOkHttpClient().newCall(request)
            d("request: $request")
            call.execute().run {
                val result = body()?.string()
                d("实时打点返回：$result")
                if (isSuccessful) {
                    val uploadResponse = try {
                        getGson().fromJson(result, UploadResponse::class.java)
                    } catch (e: JsonSyntaxException) {
                        e(TAG, "result:" + result)
                        e(TAG, e.message ?: "JsonSyntaxException", e)
                        // Unparsable JSON maps to rcode -1, which is outside the success codes, so
                        // send returns false.
                        UploadResponse(-1, null)
                    }
                    val ret = uploadResponse.rcode
                    ret in listOf(0, 3)
                } else {
                    false
                }
            }
        } catch (t: Throwable) {
            e(TAG, t.message ?: "IOException", t)
            false
        }
    }


    /**
     * Appends flash_debug_model_enable=true or false. A URL that does not parse yields null, and
     * callers report that as a failure.
     */
    private fun getDebugUrl(url: String, isDebugMode: Boolean): HttpUrl.Builder? {
        return HttpUrl.parse(url)?.newBuilder()?.addQueryParameter("flash_debug_model_enable", isDebugMode.toString())
                ?: HttpUrl.parse(url)?.newBuilder()
    }

    companion object {
        private const val TAG = "RDSSender"
    }
}
