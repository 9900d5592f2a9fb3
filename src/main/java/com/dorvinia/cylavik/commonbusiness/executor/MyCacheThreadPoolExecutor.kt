/*
 * Runs background tasks on a pool of up to maxThreads threads, with no core threads and a
 * 60-second idle timeout. Work is handed off through a SynchronousQueue, so a task either gets a
 * thread at once or is rejected. Rejected tasks, and tasks submitted while every thread is active,
 * wait in pendingTasks, which is ordered by the tasks' own compareTo. Each time a task finishes,
 * afterExecute resubmits waiting tasks into the free thread slots. In debug builds, a busy pool
 * also shows a notice dialog on the main thread.
 */
package com.dorvinia.cylavik.commonbusiness.executor

import com.dorvinia.cylavik.common.base.views.dialogs.CommonDialog
import com.dorvinia.cylavik.common.managers.ActivityStack
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags
import java.util.PriorityQueue
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal class MyCacheThreadPoolExecutor : ThreadPoolExecutor {
        /**
         * Holds tasks that could not get a thread; every access locks on the queue itself, and
         * poll() returns the head first under the elements' ordering.
         */
        private val pendingTasks = PriorityQueue<Runnable?>()

        private class MyTaskThreadFactory : ThreadFactory {

            override fun newThread(runnable: Runnable): Thread {
                Logz.tag(TAG).d("MyTask-thread-$threadIndex")
                // Threads are named from a counter that starts at 0, so the first thread is
                // MyTask-thread-0.
                val thread = Thread(runnable, "MyTask-thread-$threadIndex")
                threadIndex++
                return thread
            }

            var threadIndex = 0
        }

        constructor() : this(0, maxThreads, 60L,
                TimeUnit.SECONDS, MyTaskThreadFactory())

        constructor(
                corePoolSize: Int, maximumPoolSize: Int,
                keepAlive: Long, timeUnit: TimeUnit?,
                threadFactory: ThreadFactory?) : super(corePoolSize, maximumPoolSize, keepAlive, timeUnit, SynchronousQueue<Runnable>(), threadFactory) {}

        companion object {
            /**
             * For example, 4 cores give max(8, 20) = 20 threads, and 16 cores give 32.
             */
            private val maxThreads = Math.max(Runtime.getRuntime().availableProcessors()*2, 20)
            private val TAG = "MyTaskExecutor"

            private fun showBusyDialog() {
                // The dialog is only created when an activity is on the stack.
                if (ActivityStack.getInstance().currentActivity != null) {
                    CommonDialog.createMessageDialog(
                            ActivityStack.getInstance().currentActivity,
                            "Debug下线程池繁忙提示",
                            "virtual machine.: "+Runtime.getRuntime().availableProcessors()
                    )
                }
            }

            private fun enqueueRejected(executor: MyCacheThreadPoolExecutor, r: Runnable?, executor1: ThreadPoolExecutor?){
                Logz.tag(TAG).i("onRejectedExecution")
                synchronized(executor.pendingTasks) {
                    // The task waits here until afterExecute or a later busy execute finds a free
                    // slot.
                    executor.pendingTasks.add(r)
                }
            }
        }

        init {
            // Binds rejections to this instance, so they land in this pool's own pendingTasks.
            setRejectedExecutionHandler { r, executor -> enqueueRejected(this, r, executor) }
            Logz.tag(TAG).i("初始化--cpu core: "+Runtime.getRuntime().availableProcessors())
        }

        override fun afterExecute(runnable: Runnable?, throwable: Throwable?) {
            super.afterExecute(runnable, throwable)
            synchronized(pendingTasks) {
                if (!pendingTasks.isEmpty()) {
                    // Sets how many waiting tasks may be resubmitted; for example, maxThreads 20
                    // and activeCount 18 allow two.
                    var idleCount = maxThreads - activeCount
                    Logz.tag(TAG).i("idleCount: $idleCount  taskSize: ${pendingTasks.size}")
                    while (!pendingTasks.isEmpty() && idleCount > 0) {
                        idleCount--
                        execute(pendingTasks.poll())
                    }
                }
            }
        }

        override fun execute(command: Runnable?) {
            if (isBusy()) {
                if (isDebug()) {
                    TaskExecutor.postToMain(Runnable {
                        showBusyDialog()
                    })
                }
                Logz.tag(TAG).i("isBusy()")
                synchronized(pendingTasks) {
                    // The new task is queued first, so a pending task that sorts ahead of it gets
                    // a thread before it.
                    pendingTasks.add(command)
                    // idleCount is zero or less unless threads finished after isBusy() was
                    // checked.
                    var idleCount = maxThreads - activeCount
                    while (!pendingTasks.isEmpty() && idleCount > 0) {
                        idleCount--
                        super.execute(pendingTasks.poll())
                    }
                }
            } else {
                // A rejection here still reaches enqueueRejected and pendingTasks.
                super.execute(command)
            }
        }

        // A waiting task sits in pendingTasks, never in the SynchronousQueue, so it is taken out there.
        override fun remove(task: Runnable?): Boolean {
            synchronized(pendingTasks) {
                // Returns true as soon as the task is found among the waiting tasks.
                if (pendingTasks.remove(task)) return true
            }
            return super.remove(task)
        }

        fun isBusy(): Boolean {
            // activeCount is an estimate, so this check can be briefly stale.
            return activeCount >= maxThreads
        }

        private fun isDebug(): Boolean{
            return  AppDebugFlags.debug
        }


}
