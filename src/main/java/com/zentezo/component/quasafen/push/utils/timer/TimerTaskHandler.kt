/*
 * Runs delayed, optionally repeating timer tasks on one background HandlerThread and passes each
 * due task id and its extra string to timerHandle. scheduleMessage packs the id, delay, repeat
 * flag and extra string into a Bundle under one message code. TimerHandler unpacks it on the
 * looper thread, and a repeating task posts itself again after each run. Cancellation is lazy:
 * cancelTask only records the id, and the next delivery of that id is dropped.
 */
package com.zentezo.component.quasafen.push.utils.timer

import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import app.push.PushDispatch
import quasafen.report.QuasafenLogger
import java.util.concurrent.ConcurrentLinkedQueue

class TimerTaskHandler(var timerHandle: TimerHandle) {

    private var handlerThread: HandlerThread? = null

    private var handler: Handler? = null

    private val tag = PushDispatch.moduleName + ".TimerTask"

    /**
     * Each entry swallows one later delivery of that id, so an id cancelled but never delivered
     * again stays here and would cancel a future schedule with the same id.
     */
    private val taskQueue = ConcurrentLinkedQueue<Long>()
    private val MSG_WHAT = 2457

    init {
        checkHandlerThread()
    }

    private fun checkHandlerThread() {
        // A dead thread's looper can no longer deliver messages, so the thread is discarded and
        // rebuilt below, also after quit.
        if (handlerThread?.isAlive == false) {
            handlerThread = null
        }

        if (handlerThread == null) {
            synchronized(TimerTaskHandler::class.java) {
                if (handlerThread == null) {
                    handlerThread = HandlerThread("timer_thread").apply {
                        start()
                        uncaughtExceptionHandler = Thread.UncaughtExceptionHandler(::handleThreadException)
                    }
                    QuasafenLogger.logInfo(tag, "checkHandlerThread init.")

                    // getLooper waits until the started thread has its looper and gives null if
                    // the thread is not alive, in which case the handler is not replaced.
                    handlerThread?.looper?.let {
                        handler = TimerHandler(it)
                    }
                }
            }
        }
    }

    private fun handleThreadException(t: Thread, e: Throwable) {
        QuasafenLogger.logError(tag, "timer thread exception:${e.message}")
        // Clearing the thread makes the next scheduleMessage build a fresh thread and handler.
        handlerThread = null
    }

    fun cancelTask(taskId: Long) {
        taskQueue.add(taskId)
    }

    /**
     * 停止handler
     */
    fun quit() {
        // Removing by message code drops every pending task, repeating ones included.
        handler?.removeMessages(MSG_WHAT)
        handler = null
        handlerThread?.quit()
        handlerThread?.interrupt()
        handlerThread = null
    }

    /**
     * 启动处理器
     *
     * @param taskId 任务id(唯一)
     * @param delay  延迟时间(毫秒)
     */
    fun schedule(taskId: Long, delay: Long, extend: String? = null) {
        scheduleMessage(taskId, delay, false, extend)
    }

    /**
     * 发送延迟消息
     *
     * @param taskId   任务id(唯一)
     * @param delay    延迟时间(毫秒)
     * @param isRepeat 是否重复
     */
    fun scheduleMessage(taskId: Long, delay: Long, isRepeat: Boolean, extend: String? = null) {
        checkHandlerThread()
        val msg = Message.obtain()
        msg.what = MSG_WHAT
        val data = Bundle()
        data.putLong("taskId", taskId)
        data.putLong("delay", delay)
        data.putBoolean("isRepeat", isRepeat)
        extend?.let { data.putString("extend", extend) }
        msg.data = data
        // If no handler exists, the task is silently not sent.
        handler?.sendMessageDelayed(msg, delay)
    }

    inner class TimerHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_WHAT) {
                val taskId = msg.data.getLong("taskId")
                val delay = msg.data.getLong("delay")
                val isRepeat = msg.data.getBoolean("isRepeat")
                val extend = msg.data.getString("extend")

                // Example: cancelTask(7) while task 7 is pending; on delivery 7 is found and
                // removed, handle is skipped, and a repeating 7 stops because it is not posted
                // again.
                if (taskQueue.contains(taskId)) {
                    taskQueue.remove(taskId)
                    QuasafenLogger.logWarn(tag, "handleMessage() The task has been cancelled. task=$taskId")
                    return
                }

                timerHandle.handle(taskId, extend)
                if (isRepeat) {
                    // The repost happens after handle returns, so the period is the delay plus
                    // handle's running time.
                    scheduleMessage(taskId, delay, isRepeat, extend)
                }
            }
        }
    }

}
