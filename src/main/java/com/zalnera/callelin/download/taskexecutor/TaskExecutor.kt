/*
 * Runs Runnables on a shared thread pool, delays them through a main-thread Handler, and runs
 * other work when the main looper goes idle. Every public entry point that targets the pool ends
 * in submit. Submit wraps the caller's task in an ExecutorRunnable carrying a priority and an
 * optional main-thread callback. A zero delay sends it straight to enqueue; a positive delay posts
 * a DelayedTask that enqueues it later. Three maps, keyed by the caller's own Runnable and each
 * guarded by synchronizing on itself, track delayed, pending and idle work so that cancel can find
 * it from that same Runnable. After destroy shuts the pool down, enqueue queues nothing.
 */
package com.zalnera.callelin.download.taskexecutor

import com.dorvinia.cylavik.commonbusiness.executor.Priority
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import android.util.Log
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

/**
 * # 统一的线程管理，建议所有异步操作都统一在这里管理 1. 支持延迟执行 2. 支持优先 level 队列 3. 通过 threadPoolExecutor 管理线程池
 */
object TaskExecutor {

    const val TAG = "MyTaskExecutor"

    private const val DEFAULT_POOL_SIZE = 10

    /**
     * Volatile so the double-checked lazy creation in getMainHandler publishes a fully built
     * handler to other threads.
     */
    @Volatile
    private var mainHandler: NamedHandler? = null

    //delayed runnables
    private val delayedTasks = HashMap<Runnable, Runnable>()
    //pending runnables
    private val pendingTasks = HashMap<Runnable, Runnable>()
    /**
     * Maps the caller's Runnable to its idle registration so cancelIdle can undo it; the entry is
     * dropped when the task runs by either the idle path or the timeout path.
     */
    private val idleTasks = HashMap<Runnable, IdleCallbackHandler>()

    private val executor = MyCacheThreadPoolExecutor()

    //入队
    private fun enqueue(task: ExecutorRunnable) {
        BlockTracer2.enter(36898)
        try {
            if (!executor.isShutdown) {
                // The caller's original Runnable, the same object cancel receives, so it serves as
                // the map key; submit always sets task before calling here.
                val key = task.task!!
                // The entry is dropped from inside the task it runs once the task ends.
                task.task = Runnable {
                    try {
                        key.run()
                    } finally {
                        // Two-argument remove deletes the entry only while it still points at this
                        // wrapper, so a later submission of the same Runnable that replaced the
                        // entry keeps its own.
                        synchronized(pendingTasks) { pendingTasks.remove(key, task) }
                    }
                }
                synchronized(pendingTasks) {
                    // Kept until the task ends or cancel removes it, so a cancel before then can
                    // still take it out of the pool queue.
                    pendingTasks.put(key, task)
                }
                // Executed after the put so the entry exists before the task can finish and remove
                // it; in the reverse order a fast task could remove first and leave a stale entry
                // behind.
                executor.execute(task)
            }
        } catch (e: Throwable) {
        }
        BlockTracer2.exit(36898)
    }

    private fun getMainHandler(): Handler {
        BlockTracer2.enter(36905)
        // Double-checked locking: the outer check avoids the lock once the handler exists, and the
        // inner check stops two threads from both creating it.
        if (mainHandler == null) {
            synchronized(this) {
                if (mainHandler == null) {
                    val looper = Looper.getMainLooper()
                    mainHandler = NamedHandler("MyTaskExecutor-MainHandler", looper)
                }
            }
        }
        var handler = mainHandler!!
        BlockTracer2.exit(36905)
        return handler
    }

    @Synchronized
    fun destroy() {
        BlockTracer2.enter(36906)
        try {
            executor.shutdown()
        } catch (e: Throwable){
            Log.e(TAG, "Empty Catch on destroy", e)
        }
        BlockTracer2.exit(36906)

    }

    /**
     * 执行一个任务
     */
    fun execute(task: Runnable) {
        BlockTracer2.enter(36891)
        // A delay of 0 skips the main handler and goes straight to enqueue in submit.
        executeDelayed(task, 0L);
        BlockTracer2.exit(36891)
    }

    /**
     * 延迟执行一个任务
     */
    fun executeDelayed(task: Runnable, delayMillis: Long) {
        BlockTracer2.enter(36894)
        submit(task, null, delayMillis, Priority.BACKGROUND)
        BlockTracer2.exit(36894)
    }

    /**
     * 按照优先级，执行一个任务
     */
    fun executeWithPriority(task: Runnable, priority: Priority) {
        BlockTracer2.enter(36893)
        submit(task, null, 0, priority)
        BlockTracer2.exit(36893)
    }

    /**
     * 执行一个任务，并在主线程执行一个回调
     */
    fun executeWithCallback(task: Runnable, callbackInMainThread: Runnable) {
        BlockTracer2.enter(36895)
        executeWithCallbackDelayed(task, callbackInMainThread, 0)
        BlockTracer2.exit(36895)
    }

    /**
     * 延迟执行一个任务，并在主线程执行一个回调
     */
    fun executeWithCallbackDelayed(task: Runnable, callbackInMainThread: Runnable, delayMillis: Long) {
        BlockTracer2.enter(36896)
        submit(task, callbackInMainThread, delayMillis, Priority.BACKGROUND)
        BlockTracer2.exit(36896)
    }

    /**
     * 执行任务
     */
    fun submit(task: Runnable, callbackInMainThread: Runnable?, delayMillis: Long, priority: Priority) {
        BlockTracer2.enter(36897)
        // Negative delays are clamped, so for example -50 becomes 0 and the task is queued at
        // once.
        val delayMillis = if (delayMillis < 0) {
            0L
        } else {
            delayMillis
        }
        // A recycled wrapper is used when obtain returns one; task, onFinish and priority are all
        // reassigned next, so old values from reuse do not leak through.
        var runnable: ExecutorRunnable? = ExecutorRunnable.obtain()
        if (runnable == null) {
            runnable = PriorityRunnable(priority)
        }
        runnable.task = task
        runnable.onFinish = callbackInMainThread
        runnable.priority = priority
        if (delayMillis > 0) {
            val delayedTask = DelayedTask(task, runnable)
            // Keyed by the caller's task so cancel(task) can remove the posted DelayedTask before
            // it fires.
            synchronized(delayedTasks) { delayedTasks[task] = delayedTask }
            postToMainDelayed(delayedTask, delayMillis)
        } else {
            enqueue(runnable)
        }
        BlockTracer2.exit(36897)
    }

    /**
     * 在后台线程执行 runInThread，并在主线程用其结果执行 runInMain
     */
    fun <T> executeAsync(runInThread: () -> T, runInMain: (T) -> Unit, delayMillis: Long = 0): Runnable {
        BlockTracer2.enter(36889)
        // The ResultTask itself is returned so the caller can hand it to cancel.
        val task = ResultTask(runInThread, runInMain)
        executeDelayed(task, delayMillis)
        BlockTracer2.exit(36889)
        return task
    }

    /**
     * 执行优先级较低的任务
     */
    fun executeLow(task: Runnable) {
        BlockTracer2.enter(36892)
        executeWithPriority(task, Priority.LOW)
        BlockTracer2.exit(36892)
    }

    fun scheduleIdle(runnable: Runnable) {
        BlockTracer2.enter(36902)
        val idleHandler = IdleCallbackHandler(runnable)
        // Registered before schedule so the idle or timeout path always finds the entry to remove.
        synchronized(idleTasks, { idleTasks[runnable] = idleHandler })
        idleHandler.schedule()
        BlockTracer2.exit(36902)
    }

    /**
     * 执行一个主线程任务
     */
    fun postToMain(task: Runnable) {
        BlockTracer2.enter(36901)
        getMainHandler().post(task)
        BlockTracer2.exit(36901)
    }

    /**
     * 延迟执行一个主线程任务
     */
    fun postToMainDelayed(task: Runnable, delayMillis: Long) {
        BlockTracer2.enter(36900)
        getMainHandler().postDelayed(task, delayMillis)
        BlockTracer2.exit(36900)
    }

    /**
     * 取消一个CustomIdleRunnable
     */
    fun cancelIdle(task: Runnable) {
        BlockTracer2.enter(36903)
        // Also removes the Runnable if it was posted to the main handler directly through
        // postToMain.
        getMainHandler().removeCallbacks(task)
        val runnable = synchronized(idleTasks) { idleTasks.remove(task) }
        runnable?.cancel()
        Message.obtain()
        BlockTracer2.exit(36903)
    }

    /**
     * 取消一个Runnable
     */
    fun cancel(task: Runnable) {
        BlockTracer2.enter(36904)
        try {
            // A task is tracked in at most one of delayedTasks or pendingTasks at a time: once
            // DelayedTask fires, it moves from the first map to the second. Checking both covers
            // either stage.
            val delayedTask = synchronized(delayedTasks) { delayedTasks.remove(task) }
            delayedTask?.let { getMainHandler().removeCallbacks(it) }
            val pendingTask = synchronized(pendingTasks) { pendingTasks.remove(task) }
            cancelIdle(task)
            pendingTask?.let { executor.remove(it) }
        } catch (e: Throwable) {
        }
        BlockTracer2.exit(36904)
    }

    /**
     * 获取异常的堆栈字符串
     */
    private fun getStackTrace(tr: Throwable?): String {
        BlockTracer2.enter(36899)
        val stackTraceString = Log.getStackTraceString(tr)
        BlockTracer2.exit(36899)
        return stackTraceString
    }

    private class DelayedTask(private val task: Runnable, private val runnable: ExecutorRunnable) :
        Runnable {

        /**
         * Runs on the main thread when the delay ends; it drops its own entry before enqueueing,
         * so from then on cancel reaches the work through pendingTasks.
         */
        override fun run() {
            BlockTracer2.enter(36853)
            synchronized(delayedTasks, { delayedTasks.remove(task) })
            enqueue(runnable)
            BlockTracer2.exit(36853)
        }
    }

    /**
     * runInThread runs on a pool thread and its result is posted to the main thread; if it throws,
     * nothing is posted.
     */
    private class ResultTask<T>(private val runInThread: () -> T, private val runInMain: (T) -> Unit) : Runnable {

        override fun run() {
            BlockTracer2.enter(36874)
            val t = runInThread()
            postToMain { runInMain(t) }
            BlockTracer2.exit(36874)
        }
    }



    //自定义IdelHandler
    private class IdleCallbackHandler(mRunnable: Runnable) : MessageQueue.IdleHandler {

        private val task = mRunnable
        /**
         * The main looper's queue is read reflectively from its mQueue field; it is null when the
         * lookup fails, and schedule then throws.
         */
        private val queue = Looper.getMainLooper().getFieldValue("mQueue") as MessageQueue?
        private val handler = NamedHandler("MyTaskExecutor-IdleHandler", Looper.getMainLooper())
        /**
         * Upper bound of 5000 ms: if the main thread has not gone idle by then, the task runs
         * anyway through timeoutRunnable.
         */
        private val delayMillis = 5000L

        /**
         * Removes the idle handler first so the task cannot run a second time when the looper
         * later goes idle.
         */
        private val timeoutRunnable = Runnable {
            BlockTracer2.enter(36188)
            queue?.removeIdleHandler(this)
            task.run()
            val value = synchronized(idleTasks) { idleTasks.remove(task) }
            BlockTracer2.exit(36188)
        }

        //反射获取field的值
        private fun Any.getFieldValue(fieldName: String): Any? {
            BlockTracer2.enter(36227)
            var value: Any? = null
            var clazz: Class<*> = this::class.java
            try {
                val field = clazz.getDeclaredField(fieldName)
                field.isAccessible = true
                value = field[this]
            } catch (error: NoSuchFieldException) {
                Log.e(TAG, "Empty Catch on getFieldValue", error)
            } catch (ex: Exception) {
                Log.e(TAG, "Empty Catch on getFieldValue", ex)
            }
            BlockTracer2.exit(36227)
            return value
        }

        //请求Idle
        fun schedule() {
            BlockTracer2.enter(36225)
            if (queue == null) {
                throw Error("CustomIdelHandler main thread queue is null!")
            }
            // The timeout is armed before the idle handler is added, so whichever fires first
            // cancels the other.
            handler.postDelayed(timeoutRunnable, delayMillis)
            queue.addIdleHandler(this)
            BlockTracer2.exit(36225)
        }

        //取消此IdleHandler
        fun cancel() {
            BlockTracer2.enter(36226)
            // Does nothing when the queue could not be read, since schedule would have thrown
            // before anything was registered.
            queue?.let {
                queue.removeIdleHandler(this)
                handler.removeCallbacks(timeoutRunnable)
            }
            BlockTracer2.exit(36226)
        }

        /**
         * Cancels the timeout so the task runs once; returning false makes MessageQueue drop this
         * handler after this single call.
         */
        override fun queueIdle(): Boolean {
            BlockTracer2.enter(36224)
            handler.removeCallbacks(timeoutRunnable)
            task.run()
            val value = synchronized(idleTasks) { idleTasks.remove(task) }
            BlockTracer2.exit(36224)
            return false
        }
    }

}
