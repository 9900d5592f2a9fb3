/*
 * Runs a queued task on a pool thread and then posts its optional callback to the main thread, and
 * orders these wrappers by priority. Instances are reused through a static singly linked free list
 * of at most 50 nodes guarded by poolLock. Callers take a node with obtain() and hand it back with
 * recycle(); obtain() returns null when the list is empty.
 */
package com.dorvinia.cylavik.commonbusiness.executor

internal open class ExecutorRunnable : Runnable, Prioritized, Comparable<Any> {

    override var priority: Priority = Priority.BACKGROUND

    private fun reset() {
        task = null
        callback = null
        priority = Priority.BACKGROUND
    }

    /**
     * Returns this priority value minus the other's, or this value alone when the other is null;
     * for example, values 3 and 1 give 2, so this one sorts after.
     */
    open fun comparePriority(loadTask: Prioritized?): Int {
        return if (loadTask == null) {
            priority.value
        } else priority.value - loadTask.priority.value
    }

    var task: Runnable? = null

    var callback: Runnable? = null

    fun recycle() {
        reset()
        // reset() runs before locking, so a pooled node never holds a task or callback; once 50
        // nodes are pooled, further instances are simply not kept.
        synchronized(poolLock) {
            if (poolSize < maxPoolSize) {
                //放入池头，可复用。
                next = poolHead
                poolHead = this
                poolSize += 1
            }
        }
    }

    /** Runs the task on the pool thread, then posts its callback to the main thread. */
    override fun run() {
        // The task and callback are read into locals once, so both calls use the same pair.
        val work = task
        val finish = callback
        try {
            work?.run()
        } finally {
            // Because this sits in finally, the callback is still posted when the task throws; the
            // exception then propagates to the pool.
            finish?.let { TaskExecutor.postToMain(it) }
        }
    }

    override fun compareTo(other: Any): Int {
        // Throws ClassCastException if the other object is not Prioritized.
        return comparePriority(other as Prioritized)
    }

    override fun hashCode(): Int {
        return priority.hashCode()
    }

    private var next: ExecutorRunnable? = null

    companion object{
        /**
         * The pool will not allow more than this to exist at a time.
         */
        private const val maxPoolSize = 50

        /**
         * The current size of the pool.
         */
        private var poolSize = 0

        private var poolHead: ExecutorRunnable? = null

        private val poolLock = Any()

        fun obtain(): ExecutorRunnable? {
            synchronized(poolLock) {
                val poolRunnable = poolHead
                if (poolRunnable != null) {
                    // Unlinks the head node and clears its next link so the returned node carries
                    // no pool chain.
                    poolHead = poolRunnable!!.next
                    //利用单链表组织池中可复用的节点
                    poolRunnable!!.next = null
                    poolSize -= 1
                    return poolRunnable
                }
            }
            return null
        }
    }
}
