/*
 * Wraps a raw request byte array as a network task and delivers its outcome through a coroutine
 * deferred. sendAsync starts a timeout job on NetContext, then passes the task to
 * QuasaFenServiceProxy.execute. The overrides work as callbacks: req2Buf supplies the request
 * bytes after a one-shot setter, buf2Resp stores a copy of the reply, and onTaskEnd completes the
 * deferred. The timer and onTaskEnd both check isCompleted, so the first to finish decides the
 * result. Subclasses customise parseResponse and onPostEncode.
 */
package com.zentezo.net_lzflutter.op

import com.dorvinia.cylavik.quasafen.remote.AbstractTaskWrapper
import com.dorvinia.cylavik.quasafen.remote.QuasaFenServiceProxy
import com.dorvinia.cylavik.quasafen.remote.TaskException
import com.dorvinia.cylavik.quasafen.util.NetContext

import netlog.NetLogger

import io.reactivex.functions.Consumer

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *
 * pb协议 通用任务
 *
 *
 */
open class PbByteTask(protected var mRequest: ByteArray) : AbstractTaskWrapper() {
    /**
     * Holds the copied reply; on a successful end, a null here completes the deferred with an
     * error instead.
     */
    protected var mResponse: ByteArray? = null

    protected var mLazySetter: Consumer<ByteArray>? = null

    /**
     * Copies so the response never aliases the caller's buffer, e.g. offset 4 and length 10 copy
     * buf[4..13]; a null buf throws, which buf2Resp catches.
     */
    private fun copyRange(buf: ByteArray?, offset: Int, length: Int): ByteArray {
        val dup = ByteArray(length)
        System.arraycopy(buf!!, offset, dup, 0, length)
        return dup
    }

    override fun buf2Resp(taskId: Int, buf: ByteArray?, offset: Int, length: Int): Int {
        try {
            NetLogger.info(
                NetLogger.tag,
                "PTW.buf2Resp: taskId=$taskId;cmdId=${this.op}, length=${buf?.size}"
            )
            mResponse = copyRange(buf, offset, length)
            return parseResponse(mResponse!!)
        } catch (e: Exception) {
            NetLogger.warn(NetLogger.tag, "PTW.buf2Resp Error!", e)
        }
        // Reached only when copying, logging or parsing throws.
        return -1
    }

    /**
     * 在request编码出去之前执行
     *
     * @return this
     */
    fun withLazySetter(lazySetter: Consumer<ByteArray>): PbByteTask {
        mLazySetter = lazySetter
        return this
    }

    fun applyLazySetter(req: ByteArray) {
        val setter = mLazySetter
        // Cleared before the call so the setter runs at most once; a throwing setter is only
        // logged.
        mLazySetter = null
        if (setter != null) {
            try {
                setter.accept(req)
            } catch (e: Exception) {
                NetLogger.info(NetLogger.tag, "set param failed")
            }
        }
    }

    fun getDeferredResult(): CompletableDeferred<ByteArray> {
        return mDeferredResult
    }

    private val mDeferredResult: CompletableDeferred<ByteArray> = CompletableDeferred()


    /**
     * Assigned in sendAsync; onTaskEnd cancels it, so sendAsync must run first.
     */
    lateinit var timer: Job

    fun sendAsync(timeout: Long = DEFAULT_TIMEOUT): Deferred<ByteArray> {
        // A "timeout" property overrides the argument.
        val property = properties.getLong("timeout", timeout)
        timer = NetContext.launch {
            delay(property)
            if (mDeferredResult.isCompleted) return@launch
            // On expiry the task fails with errType 2 and errCode -1, then goes to sendTask.
            val ex = TaskException(this@PbByteTask.taskId, this@PbByteTask.op, 2, -1)
            mDeferredResult.completeExceptionally(ex)
            QuasaFenServiceProxy.sendTask(this@PbByteTask)
        }

        //发送任务
        QuasaFenServiceProxy.execute(this)

        return mDeferredResult
    }

    suspend fun send(timeout: Long = DEFAULT_TIMEOUT): ByteArray {
        return sendAsync(timeout).await()
    }

    override fun onTaskEnd(taskId: Int, errType: Int, errCode: Int) {
        // Makes later ends no-ops after a timeout or earlier end.
        if (mDeferredResult.isCompleted) return
        timer.cancel()
        // A taskId of -1 falls back to this task's own id.
        val id = if (taskId == -1) this.taskId else taskId
        val op = this.op
        NetLogger.info(
            NetLogger.tag,
            "PTW.onTaskEnd: taskId=$id;cmdId=$op, errType=$errType, errCode=$errCode"
        )
        if (errCode == 0 && errType == 0) {
            if (mResponse != null) mDeferredResult.complete(mResponse!!) else mDeferredResult.completeExceptionally(
                Throwable("mResponse cannot be null")
            )
        } else {
            mDeferredResult.completeExceptionally(TaskException(id, op, errType, errCode))
        }
    }

    open fun parseResponse(response: ByteArray): Int {
        return 0
    }

    open fun onPostEncode(data: ByteArray?) {
    }

    override fun req2Buf(taskId: Int): ByteArray {
        // Stays EMPTY_BUF only if something throws before assignment; an exception from
        // onPostEncode still sends mRequest.
        var toSend = AbstractTaskWrapper.EMPTY_BUF
        try {
            applyLazySetter(mRequest)
            NetLogger.info(
                NetLogger.tag,
                "PTW.req2Buf: taskId=$taskId;cmdId=${this.op}, length=${mRequest.size}"
            )
            toSend = mRequest
            onPostEncode(toSend)
        } catch (e: Exception) {
            NetLogger.warn(NetLogger.tag, "PTW.req2Buf Error!", e)
        }
        return toSend
    }

    companion object {
        /**
         * 60000 ms, one minute.
         */
        const val DEFAULT_TIMEOUT = 60000L //1分钟
    }
}
