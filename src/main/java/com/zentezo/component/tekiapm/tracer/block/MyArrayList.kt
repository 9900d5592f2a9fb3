/*
 * Stands in for MessageQueue's idle handler list: each IdleHandler added is stored as an
 * IdleHandlerWrapper, and map links the original handler to its wrapper so the queue can still
 * remove a handler by the object it first registered.
 */
package com.zentezo.component.tekiapm.tracer.block

import android.os.MessageQueue

class MyArrayList<T> : ArrayList<Any?>() {
    var map: MutableMap<MessageQueue.IdleHandler, IdleHandlerHooker.IdleHandlerWrapper> = hashMapOf()

    /**
     * Elements that are not idle handlers are stored as they are.
     */
    override fun add(element: Any?): Boolean {
        return if (element is MessageQueue.IdleHandler) {
            val idleHandlerWrapper = IdleHandlerHooker.IdleHandlerWrapper(element)
            map[element] = idleHandlerWrapper
            super.add(idleHandlerWrapper)
        } else {
            super.add(element)
        }
    }

    override fun removeAt(index: Int): Any? {
        return super.removeAt(index)
    }

    /**
     * Accepts either a wrapper or an original handler; when no wrapper is mapped for the element,
     * the element itself is removed from the list.
     */
    override fun remove(element: Any?): Boolean {
        return if (element is IdleHandlerHooker.IdleHandlerWrapper) {
            map.remove(element.handler)
            super.remove(element)
        } else {
            val idleHandlerWrapper = map.remove(element)
            if (idleHandlerWrapper != null) {
                super.remove(idleHandlerWrapper)
            } else {
                super.remove(element)
            }
        }
    }

    override val size: Int
        get() {
            return super.size
        }
}
