package com.dorvinia.cylavik.commonbusiness.executor

import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import com.zalnera.callelin.download.taskexecutor.TaskExecutor as DownloadTaskExecutor

/** The background pools: a task cancelled while it waits for a free thread does not run, and a finished task is not kept. */
@RunWith(RobolectricTestRunner::class)
class TaskExecutorTest {

    // more tasks than the pool has threads, so the last one submitted waits for a free thread
    private fun cancelWhileEveryThreadIsBusy(execute: (Runnable) -> Unit, cancel: (Runnable) -> Unit): Boolean {
        val release = CountDownLatch(1)
        repeat(Runtime.getRuntime().availableProcessors() * 2 + 20) { execute(Runnable { release.await() }) }
        val ran = CountDownLatch(1)
        val waiting = Runnable { ran.countDown() }
        execute(waiting)

        cancel(waiting)
        release.countDown()
        return ran.await(1, TimeUnit.SECONDS)
    }

    @Test
    fun aTaskCancelledWhileWaitingForAThreadNeverRuns() {
        assertFalse(cancelWhileEveryThreadIsBusy(TaskExecutor::execute, TaskExecutor::cancel))
        assertFalse(cancelWhileEveryThreadIsBusy(DownloadTaskExecutor::execute, DownloadTaskExecutor::cancel))
    }

    @Test
    fun aFinishedTaskIsNotKept() {
        val done = CountDownLatch(1)
        var task: Runnable? = Runnable { done.countDown() }
        val kept = WeakReference(task)
        DownloadTaskExecutor.execute(task!!)
        task = null
        done.await(1, TimeUnit.SECONDS)
        repeat(50) { if (kept.get() != null) { System.gc(); Thread.sleep(20) } }
        assertNull(kept.get())
    }
}
