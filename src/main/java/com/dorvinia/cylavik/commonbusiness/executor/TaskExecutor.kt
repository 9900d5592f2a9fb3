/*
 * Runs Runnables on a shared background pool, optionally after a delay timed by the main looper,
 * and runs work on the main thread, either directly or when its queue goes idle. dispatch wraps
 * each task in a pooled ExecutorRunnable that carries the task, the callback and the priority.
 * Three maps keyed by the caller's own Runnable let cancel find the work at each stage. Delayed
 * work waits in delayedTasks until the main handler fires, then moves to pendingTasks until the
 * pool runs it. After destroy, new submissions are dropped without any error.
 */
package com.dorvinia.cylavik.commonbusiness.executor

import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import android.util.Log
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags
import java.util.concurrent.ConcurrentHashMap

object TaskExecutor {

    const val TAG = "MyTaskExecutor"
    private const val POOL_SIZE = 10
    private val executor = MyCacheThreadPoolExecutor()

    @Volatile
    private var mainHandler: NamedHandler? = null

    /**
     * Maps the caller's Runnable to the wrapper posted on the main handler, which is the object
     * removeCallbacks needs.
     */
    private val delayedTasks = ConcurrentHashMap<Runnable, Runnable>()
    /**
     * Maps the caller's Runnable to the ExecutorRunnable handed to the pool, so cancel can pull it
     * from the pool.
     */
    private val pendingTasks = ConcurrentHashMap<Runnable, Runnable>()
    private val idleTasks = ConcurrentHashMap<Runnable, IdleTask>()

    /**
     * Created lazily on first use and bound to the main looper.
     */
    private fun getMainHandler(): NamedHandler {
        if (mainHandler == null) {
            mainHandler = NamedHandler(
                "$TAG-MainHandler",
                Looper.getMainLooper()
            )
        }
        return mainHandler!!
    }

    private fun getStackTrace(tr: Throwable): String =
        Log.getStackTraceString(tr)

    private fun isDebugEnabled(): Boolean {
        return AppDebugFlags.enabled
    }

    /**
     * Puts the background stack trace in the message, so the crash on the main thread shows where
     * the task failed.
     */
    private fun rethrowOnMain(tr: Throwable) {
        throw RuntimeException(getStackTrace(tr), tr)
    }

    /**
     * Runs on the pool thread and hands the result to runInMain on the main thread; if runInThread
     * throws, nothing is posted.
     */
    private fun <T> runAndPostResult(
        runInThread: () -> T,
        runInMain: (T) -> Unit
    ) {
        val t = runInThread()
        postToMain(Runnable { runInMain(t) })
    }

    /**
     * Drops the delay entry before submitting, so a later cancel finds the task in pendingTasks
     * instead.
     */
    private fun runDelayedTask(runnable: ExecutorRunnable, task: Runnable) {
        synchronized(delayedTasks) {
            delayedTasks.remove(task)
        }
        executeTask(runnable)
    }

    private fun executeTask(task: ExecutorRunnable) {
        try {
            val exec = executor
            if (!exec.isShutdown) {
                // key is the caller's original Runnable; a null task throws here and is caught
                // below.
                val key = task.task!!
                // The pool's busy queue orders its ExecutorRunnables, so the entry is dropped from
                // inside the task it runs, not by wrapping it.
                task.task = Runnable {
                    try {
                        key.run()
                    } finally {
                        synchronized(pendingTasks) {
                            // The two-argument remove only deletes the entry if it still maps to
                            // this wrapper. A newer submission of the same Runnable therefore
                            // keeps its own entry.
                            pendingTasks.remove(key, task)
                        }
                    }
                }
                synchronized(pendingTasks) {
                    pendingTasks[key] = task
                }
                exec.execute(task)
            }
        } catch (e: Throwable) {
            // In debug builds the failure is rethrown on the main thread to make it visible; it is
            // logged in every build.
            if (isDebugEnabled()) getMainHandler().post { rethrowOnMain(e) }
            Logz.tag(TAG).e("MyTaskExecutor execute error two: $e")
        }
    }

    // Runs the task once the main queue is idle, or after the timeout at the latest
    private class IdleTask(private var task: Runnable) : MessageQueue.IdleHandler {
        /**
         * Reads the main Looper's private queue field by reflection and yields null if the lookup
         * fails, which makes schedule throw.
         */
        private val messageQueue: MessageQueue? =
            getFieldValue(Looper.getMainLooper(), "mQueue") as MessageQueue?
        private val handler = NamedHandler(
            "$TAG-IdleHandler",
            Looper.getMainLooper()
        )
        private val timeoutMillis = 5000L
        private val timeoutRunnable = Runnable {
            runAndRemove()
        }

        private fun getFieldValue(obj: Any, fieldName: String?): Any? {
            var result: Any? = null
            if (fieldName != null) {
                try {
                    val field = obj.javaClass.getDeclaredField(fieldName)
                    if (field != null) {
                        field.isAccessible = true
                        result = field[obj]
                    }
                } catch (e: NoSuchFieldException) {
                    Logz.tag(TAG).e("Empty Catch on getFieldValue", e)
                } catch (e: Exception) {
                    Logz.tag(TAG).e("Empty Catch on getFieldValue", e)
                }
            }
            return result
        }

        /**
         * Timeout path: unregisters the idle handler first so the task cannot also run from
         * queueIdle.
         */
        private fun runAndRemove() {
            messageQueue?.removeIdleHandler(this)
            task.run()
            synchronized(idleTasks) {
                idleTasks.remove(task)
            }
        }

        fun schedule() {
            messageQueue ?: throw Error("CustomIdelHandler main thread queue is null!")
            handler.postDelayed(timeoutRunnable, timeoutMillis)
            messageQueue.addIdleHandler(this)
        }

        fun cancel() {
            messageQueue?.let {
                it.removeIdleHandler(this)
                handler.removeCallbacks(timeoutRunnable)
            }
        }

        /**
         * Cancels the timeout first. Returning false makes the MessageQueue drop this handler
         * after one call.
         */
        override fun queueIdle(): Boolean {
            handler.removeCallbacks(timeoutRunnable)
            task.run()
            synchronized(idleTasks) {
                idleTasks.remove(task)
            }
            return false
        }
    }

    /**
     * Registers the task before scheduling, so removeIdleTask can find it as soon as it is queued.
     */
    fun postIdleTask(runnable: Runnable) {
        val task = IdleTask(runnable)
        synchronized(idleTasks) { idleTasks[runnable] = task }
        task.schedule()
    }

    fun postToMain(task: Runnable) {
        getMainHandler().post(task)
    }

    fun postToMainDelayed(task: Runnable, delayMillis: Long) {
        getMainHandler().postDelayed(task, delayMillis)
    }

    /**
     * removeCallbacks also removes the same Runnable if it was posted directly with postToMain.
     */
    fun removeIdleTask(task: Runnable) {
        getMainHandler().removeCallbacks(task)
        val idle = synchronized(idleTasks) {
            idleTasks.remove(task)
        }
        idle?.cancel()
        Message.obtain()
    }

    /**
     * Clears every stage in turn: the pending delay wrapper, the pool entry and any idle
     * registration. Errors while doing so are ignored.
     */
    fun cancel(task: Runnable) {
        try {
            val delayed = synchronized(delayedTasks) {
                delayedTasks.remove(task)
            }
            if (delayed != null) getMainHandler().removeCallbacks(delayed)
            val pending = synchronized(pendingTasks) {
                pendingTasks.remove(task)
            }
            removeIdleTask(task)
            pending?.let { executor.remove(it) }
        } catch (_: Throwable) {
            // Failures while cancelling are ignored
        }
    }

    @Synchronized
    fun destroy() {
        try {
            executor.shutdown()
        } catch (e: Throwable) {
            Logz.tag(TAG).e("Empty Catch on destroy", e)
        }
    }

    fun execute(task: Runnable) {
        executeDelayed(task, 0)
    }

    fun executeDelayed(task: Runnable, delayMillis: Long) {
        dispatch(task, null, delayMillis, Priority.BACKGROUND)
    }

    fun executeWithPriority(task: Runnable, priority: Priority) {
        dispatch(task, null, 0, priority)
    }

    fun executeWithCallback(task: Runnable, callbackInMainThread: Runnable) {
        executeWithCallbackDelayed(task, callbackInMainThread, 0)
    }

    fun executeWithCallbackDelayed(task: Runnable, callbackInMainThread: Runnable, delayMillis: Long) {
        dispatch(task, callbackInMainThread, delayMillis, Priority.BACKGROUND)
    }

    /**
     * Negative delays are clamped, so a delay of -50 takes the immediate executeTask path. Only
     * positive values reach postToMainDelayed, where the raw delayMillis equals the clamped value.
     */
    fun dispatch(task: Runnable, callbackInMainThread: Runnable?, delayMillis: Long, priority: Priority) {
        var nonNullDelay = delayMillis
        if (nonNullDelay < 0) nonNullDelay = 0
        // When obtain() returns null, a new ExecutorRunnable is created.
        val runnable = ExecutorRunnable.obtain() ?: ExecutorRunnable()
        runnable.task = task
        runnable.callback = callbackInMainThread
        runnable.priority = priority
        if (nonNullDelay > 0) {
            val delayTask = Runnable {
                runDelayedTask(runnable, task)
            }
            // Scheduling the same Runnable twice replaces the entry, so cancel removes only the
            // latest delay wrapper.
            synchronized(delayedTasks) { delayedTasks[task] = delayTask }
            postToMainDelayed(delayTask, delayMillis)
        } else {
            executeTask(runnable)
        }
    }

    /**
     * Returns the wrapper because the maps are keyed by it; pass the returned Runnable to cancel,
     * not the lambdas.
     */
    fun <T> postAsync(runInThread: () -> T, runInMain: (T) -> Unit, delayMillis: Long = 0): Runnable {
        val runnable = Runnable {
            runAndPostResult(runInThread, runInMain)
        }
        executeDelayed(runnable, delayMillis)
        return runnable
    }

    /**
     * Runs the task immediately at LOW priority.
     */
    fun executeLow(task: Runnable) {
        executeWithPriority(task, Priority.LOW)
    }
}
