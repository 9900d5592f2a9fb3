package com.zalnera.callelin.download.taskexecutor

import com.dorvinia.cylavik.commonbusiness.executor.Priority

/**
 * The runnable the task executor hands to its pool: runs the task on the pool thread, then posts
 * its callback to the main thread.
 */
class PriorityRunnable(priority: Priority) : ExecutorRunnable() {
    init {
        this.priority = priority
    }

    override fun run() {
        val work = task
        val finish = onFinish
        try {
            work?.run()
        } finally {
            finish?.let { TaskExecutor.postToMain(it) }
        }
    }
}
