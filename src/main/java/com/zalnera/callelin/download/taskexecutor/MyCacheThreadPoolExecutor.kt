package com.zalnera.callelin.download.taskexecutor

import android.util.Log
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags
import java.util.PriorityQueue
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Thread pool with no internal queue. Work beyond the thread limit waits in pendingTasks and runs
 * as threads finish.
 */
class MyCacheThreadPoolExecutor : ThreadPoolExecutor {
    /**
     * The queue is used to store all runnables
     * when all threads in the [ThreadPoolExecutor]
     * are busy!
     */
    private val pendingTasks = PriorityQueue<Runnable?>()
    private val isDebug: Boolean
        get() = AppDebugFlags.isDebug
    val isBusy: Boolean get() = activeCount >= maxPoolSize


    /**
     * No core threads. Idle threads exit after 60 seconds.
     */
    constructor() : this(
        corePoolSize = 0,
        maxPoolSize,
        keepAlive = 60,
        TimeUnit.SECONDS,
        TaskThreadFactory()
    )

    constructor(
        corePoolSize: Int,
        maximumPoolSize: Int,
        keepAlive: Long,
        timeUnit: TimeUnit?,
        threadFactory: ThreadFactory?
    ) : super(
        corePoolSize,
        maximumPoolSize,
        keepAlive,
        timeUnit,
        SynchronousQueue<Runnable>(),
        threadFactory
    ) {
        // A SynchronousQueue rejects work when no thread can take it at once, so rejected
        // runnables are parked rather than dropped.
        setRejectedExecutionHandler(object : RejectedExecutionHandler {
            override fun rejectedExecution(runnable: Runnable, executor: ThreadPoolExecutor) {
                Log.i(TAG, "onRejectedExecution")
                synchronized(pendingTasks) { pendingTasks.add(runnable) }
            }
        })
        Log.i(TAG, "初始化--cpu core: " + Runtime.getRuntime().availableProcessors())
    }

    override fun afterExecute(r: Runnable?, t: Throwable?) {
        super.afterExecute(r, t)
        while (pendingTasks.isNotEmpty()) {
            var next: Runnable? = null
            synchronized(pendingTasks) {
                // This thread still counts as active here, so it runs one queued task itself and
                // starts at most as many others as there are free threads. Each may still be
                // parked again if the pool fills meanwhile.
                var idleCount = maxPoolSize - activeCount
                Logz.tag(TAG).i("idleCount: $idleCount  taskSize: ${pendingTasks.size}")
                while (pendingTasks.isNotEmpty() && idleCount > 0) {
                    execute(pendingTasks.poll())
                    idleCount -= 1
                }
                next = pendingTasks.poll()
            }
            next?.run()
        }
    }

    override fun execute(command: Runnable?) {
        // Parks work up front once every thread is active, instead of relying on rejection.
        if (isBusy) {
            Logz.tag(TAG).i("isBusy()")
            synchronized(pendingTasks) { pendingTasks.add(command) }
        } else {
            super.execute(command)
        }
    }

    // A waiting task sits in pendingTasks, never in the SynchronousQueue, so it is taken out there.
    override fun remove(task: Runnable?): Boolean {
        synchronized(pendingTasks) {
            if (pendingTasks.remove(task)) return true
        }
        return super.remove(task)
    }

    private class TaskThreadFactory : ThreadFactory {
        var threadCount = 0
        override fun newThread(runnable: Runnable): Thread {
            Logz.tag(TAG).d("MyTask-thread-$threadCount")
            val thread = Thread(runnable, "MyTask-thread-$threadCount")
            threadCount++
            return thread
        }
    }

    companion object {
        private var TAG = "MyTaskExecutor"
        /**
         * At least 20 threads: 4 cores gives 20, 16 cores gives 32.
         */
        private val maxPoolSize =
            Math.max(Runtime.getRuntime().availableProcessors() * 2, 20)
    }
}
