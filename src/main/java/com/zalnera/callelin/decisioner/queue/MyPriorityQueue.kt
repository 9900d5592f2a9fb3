/*
 * Extends java.util.PriorityQueue, logging each element passed to add and each element returned by
 * poll; ordering and storage stay with the superclass.
 */
package com.zalnera.callelin.decisioner.queue

import callelin.core.CallelinLogger
import java.util.PriorityQueue

/**
 * 优先级队列，添加与取出元素时输出日志
 *
 */
class MyPriorityQueue<T>() : PriorityQueue<T>() {
    private val TAG = "MyPriorityQueue"

    override fun add(element: T): Boolean {
        CallelinLogger.instance.i(TAG, "【add】:$element")
        return super.add(element)
    }

    /**
     * Logs after polling, so an empty queue logs null.
     */
    override fun poll(): T? {
        val element = super.poll()
        CallelinLogger.instance.i(TAG, "【poll】:$element")
        return element
    }

    override val size: Int
        get() = super.size

}
