/*
 * Keeps up to maxSize of the newest values in arrival order, evicting the oldest when a new value
 * arrives at capacity; first and last read the oldest and newest kept values, or null when empty.
 */
package com.zentezo.component.quasafen.upload.common

import java.util.concurrent.ConcurrentLinkedQueue

class BoundedQueue<T>(private var maxSize: Int) {
    private val queue = ConcurrentLinkedQueue<T>()

    fun clear() {
        queue.clear()
    }

    fun last(): T? {
        return if (queue.isEmpty()) {
            null
        } else queue.last()
    }

    fun first(): T? {
        return if (queue.isEmpty()) {
            null
        } else queue.first()
    }

    fun add(value: T) {
        synchronized(this) {
            // With maxSize 3 holding a, b, c, adding d polls a and leaves b, c, d; lowering
            // maxSize later trims nothing, since each add still removes only one.
            if (queue.size >= maxSize) {
                queue.poll()
                queue.add(value)
            } else {
                queue.add(value)
            }
        }
    }

    fun getMaxSize(): Int {
        return maxSize
    }

    fun setMaxSize(size: Int) {
        maxSize = size
    }

    fun setCapacity(capacity: Int) {
        maxSize = capacity
    }

    // the same calls under the names the speed record uses
    val firstSample: T? get() = first()
    val lastSample: T? get() = last()
    fun recordSample(value: T) = add(value)
    fun reset() = clear()
}
