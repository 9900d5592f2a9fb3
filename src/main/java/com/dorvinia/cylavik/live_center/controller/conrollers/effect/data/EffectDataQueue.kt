/*
 * Keeps live effects in a linked list where new items are pushed at the head and dequeue takes
 * from the tail, so order is first-in first-out unless a sort key is set. When sortKey is
 * non-null, every enqueue re-sorts the whole list ascending by key, so higher keys sit at the tail
 * and leave first.
 */
package com.dorvinia.cylavik.live_center.controller.conrollers.effect.data

import com.dorvinia.cylavik.live_center.bean.effect.LiveEffect

import java.util.LinkedList

class EffectDataQueue : IMutableEffectDataQueue {

    /**
     * Read on each enqueue call; setting it does not reorder items already queued until the next
     * enqueue.
     */
    var sortKey: ((LiveEffect) -> Int)? = null

    private val items = LinkedList<LiveEffect>()

    override fun enqueue(element: LiveEffect?) {
        if (element == null) return

        items.push(element)

        sortKey?.let { key ->
            if (items.size > 1) {
                // sortWith is stable, so items with equal keys keep their arrival order and the
                // oldest of them still dequeues first.
                items.sortWith { o1, o2 ->
                    compareValues(key.invoke(o1), key.invoke(o2))
                }
            }
        }
    }

    override fun enqueueAll(elements: List<LiveEffect>) {
        elements.forEach {
            // Pushing in list order leaves the last element at the head, so a batch [a, b, c]
            // dequeues as a, b, c.
            items.push(it)
        }

        sortKey?.let { key ->
            if (items.size > 1) {
                items.sortWith { o1, o2 ->
                    compareValues(key.invoke(o1), key.invoke(o2))
                }
            }
        }
    }

    /**
     * Returns null when the queue is empty instead of throwing.
     */
    override fun dequeue(): LiveEffect? = items.removeLastOrNull()

    override val size: Int
        get() = items.size

    override fun isEmpty(): Boolean = items.isEmpty()
}
