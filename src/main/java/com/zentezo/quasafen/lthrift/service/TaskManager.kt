/*
 * A single lazily created TaskManager gives each request a numeric id and wraps it in an RpcTask.
 * It then builds headers from the task and passes both to the task's transport. It returns a
 * Future whose cancel() calls back into cancelTask, which asks that same transport to cancel by
 * task id. Its coroutine context comes from CoroutineUtils.
 */
package com.zentezo.quasafen.lthrift.service

import app.idl.IdlConfig
import com.zentezo.quasafen.lthrift.ClientConfig
import com.zentezo.quasafen.lthrift.utils.CoroutineUtils
import quasafen.report.QuasafenLogger
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class TaskManager private constructor() : CoroutineScope {

    companion object{
        private val TAG = IdlConfig.getName()+".TaskManager"

        val taskManager by lazy { TaskManager() }
    }

    /**
     * The first id is 1 because incrementAndGet runs before use, and the atomic counter gives
     * concurrent enqueue calls distinct ids.
     */
    private val idCreator by lazy { AtomicLong(0) }

    /**
     * 取消请求
     *
     * @param task
     */
    fun cancelTask(task: RpcTask) {
        QuasafenLogger.logWarn(TAG, "cancel() The task was cancelled, which taskId is ${task.taskId}")
        // Cancellation is left to the task's transport and is keyed only by the task id.
        task.transport.cancel(task.taskId)
    }

    /**
     * 生成请求
     *
     * @param config              请求参数
     * @param requester           请求内容
     * @param callback            请求回调
     * @return                    可用于取消请求的Future
     */
    fun enqueue(config: ClientConfig, requester: Requester, callback: MethodCallback<Any>?): Future {

        val taskId = idCreator.incrementAndGet()

        val appId = config.header.getAppId()

        QuasafenLogger.logDebug(TAG, "enqueue() appId=${appId}, task =${taskId}, path=${requester.path}")


        val task = RpcTask(taskId, config, callback, requester)

        // Headers are derived from the task itself, so they must be built after the RpcTask exists
        // and before send.
        val map = CommonHeaders.buildHeaders(task.header)

        task.transport.send(task, map)

        val future = Future(task, this)

        return future
    }

    override val coroutineContext: CoroutineContext get() = CoroutineUtils.coroutineContext
}
