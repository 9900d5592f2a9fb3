/*
 * Declares a task run against a RealSendRunnable, a builder that takes an optional Int result
 * callback, and shared Int state codes. The companion's execute wraps each lambda in
 * FunctionRunnable and schedules it on one lazily created thread, so tasks run one at a time after
 * their delay in milliseconds.
 */
package com.dorvinia.cylavik.lzlogan.upload.task.base.interfaces

import android.content.Context
import com.dorvinia.cylavik.lzlogan.upload.RealSendRunnable
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

interface IUTask {

    fun runTask(context: Context?, runnable: RealSendRunnable)

    interface TaskBuilder<T : IUTask> {
        /**
         * 设置执行结果回调
         */
        fun setCallback(callback: ((result: Int) -> Unit)?): TaskBuilder<T>?

        /**
         * 构建task
         */
        fun build(): T
    }

    companion object {
        const val STATE_SUCCESS_ALL = 1   // 全部成功
        const val STATE_SUCCESS_PART = 2   // 成功一部份(处理多个文件使用)
        const val STATE_FAIL_ALL = 3   // 全部失败
        const val STATE_NO_MATCH = 4   // 没有匹配的item
        const val STATE_NOT_ALLOW_UPLOAD = 5   // 不允许上传

        private val taskExecutors: ScheduledExecutorService by lazy {
            Executors.newSingleThreadScheduledExecutor()
        }

        internal fun execute(delay: Long = 0, task: () -> Unit) {
            try {
                taskExecutors.schedule(
                    FunctionRunnable(task),
                    delay,
                    TimeUnit.MILLISECONDS
                )
            } catch (e: Exception) {
                // A scheduling failure is only printed, so the caller is not told that the task
                // will not run.
                e.printStackTrace()
            }
        }
    }

}
