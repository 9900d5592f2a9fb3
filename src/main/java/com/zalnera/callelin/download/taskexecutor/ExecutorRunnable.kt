/*
 * A Runnable that holds a task, a finish callback and a priority, and orders itself against other
 * Prioritized objects by priority value. Instances can be reused through a static linked free list
 * capped at 50 entries, guarded by poolLock. obtain() pops the head or returns null when the list
 * is empty, so the caller then has to construct a new instance. recycle() clears the fields before
 * pushing, so pooled instances never keep the old task.
 */
package com.zalnera.callelin.download.taskexecutor

import com.dorvinia.cylavik.commonbusiness.executor.Priority

open class ExecutorRunnable : Runnable, Prioritized,
    Comparable<Any?> {
    var task: Runnable? = null
    private var next: ExecutorRunnable? = null
    var onFinish: Runnable? = null
    override var priority = Priority.BACKGROUND

    override fun run() {}
    private fun reset() {
        task = null
        onFinish = null
        priority = Priority.BACKGROUND
    }

    open fun comparePriority(loadTask: Prioritized?): Int {
        // For example, priority values 5 and 3 give 2, so in a PriorityQueue lower values come out
        // first. A null argument returns this instance's own value.
        return if (loadTask == null) priority.value else priority.value - loadTask.priority.value
    }

    // Returns this instance to the shared pool, linked through next
    fun recycle() {
        reset()
        synchronized(poolLock) {
            // When 50 instances are already pooled, this one is not added and is left for garbage
            // collection.
            if (poolSize < MAX_POOL_SIZE) {
                next = head
                head = this
                poolSize++
            }
        }
    }

    override fun compareTo(other: Any?): Int {
        return comparePriority(other as Prioritized?)
    }

    override fun hashCode(): Int {
        return priority.hashCode()
    }

    companion object {
        private const val MAX_POOL_SIZE = 50
        fun obtain(): ExecutorRunnable? {
            synchronized(poolLock) {
                if (head != null) {
                    val poolEntry =
                        head
                    head = poolEntry!!.next
                    poolEntry.next = null
                    poolSize--
                    return poolEntry
                }
            }
            return null
        }

        private var head: ExecutorRunnable? = null
        private val poolLock = Any()
        private var poolSize = 0
    }
}
