/*
 * Keeps an ordered, duplicate-free set of ILifecycleListener objects and relays each lifecycle
 * event to them in registration order. The IListenerManager overrides delegate to the
 * lifecycle-named methods, so both sets of names act on one list. The list is a
 * CopyOnWriteArrayList, so every dispatch loop walks a snapshot: a listener added or removed from
 * inside a callback does not change the pass already under way. LifecycleFragment drives the
 * dispatch methods and clears the list after detach.
 */
package com.zalnera.callelin.bridge.lifecycle

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zalnera.callelin.common.life.ILifecycleListener

import java.util.concurrent.CopyOnWriteArrayList

class LifecycleListenerManager() : IListenerManager<ILifecycleListener> {

    private val listeners = CopyOnWriteArrayList<ILifecycleListener>()

    fun addLifecycleListener(listener: ILifecycleListener) {
        BlockTracer2.begin(26144)
        // Equality is by equals, so a listener added twice is still called only once per event.
        if (listeners.contains(listener)) {
            BlockTracer2.end(26144)
            return
        }
        listeners.add(listener)
        BlockTracer2.end(26144)
    }


    fun containsLifecycleListener(listener: ILifecycleListener): Boolean {
        BlockTracer2.begin(26149)
        // An empty list answers false directly; otherwise membership is decided by equals.
        val boolean = if (listeners.size <= 0) {
            false
        } else {
            listeners.contains(listener)
        }
        BlockTracer2.end(26149)
        return boolean
    }

    fun dispatchDestroy() {
        BlockTracer2.begin(26156)
        // A callback that throws stops the loop, and the listeners after it miss this event.
        for (listener in listeners) {
            listener.onDestroy()
        }
        BlockTracer2.end(26156)
    }

    fun dispatchDetach() {
        BlockTracer2.begin(26157)
        for (listener in listeners) {
            listener.onDetach()
        }
        BlockTracer2.end(26157)
    }

    fun dispatchPause() {
        BlockTracer2.begin(26154)
        for (listener in listeners) {
            listener.onPause()
        }
        BlockTracer2.end(26154)
    }

    fun dispatchResume() {
        BlockTracer2.begin(26153)
        for (listener in listeners) {
            listener.onResume()
        }
        BlockTracer2.end(26153)
    }

    fun dispatchStart() {
        BlockTracer2.begin(26152)
        for (listener in listeners) {
            listener.onStart()
        }
        BlockTracer2.end(26152)
    }

    override fun getAllListener(): List<ILifecycleListener> {
        BlockTracer2.begin(26151)
        // Returns a separate mutable copy; changing it does not touch the registered listeners,
        // and later adds or removes do not show up in it.
        val alllistener = mutableListOf<ILifecycleListener>()
        alllistener.addAll(listeners)
        BlockTracer2.end(26151)
        return alllistener

    }

    fun dispatchStop() {
        BlockTracer2.begin(26155)
        for (listener in listeners) {
            listener.onStop()
        }
        BlockTracer2.end(26155)
    }

    fun removeLifecycleListener(listener: ILifecycleListener) {
        BlockTracer2.begin(26146)
        // Removing an absent listener, or removing from an empty list, does nothing.
        if (listeners.size > 0 && listeners.contains(listener)) {
            listeners.remove(listener)
        }
        BlockTracer2.end(26146)

    }

    override fun removeAllListener() {
        BlockTracer2.begin(26148)
        if (listeners.size > 0) {
            // LifecycleFragment calls this on detach, so listeners must register again if the same
            // manager is reused afterwards.
            listeners.clear()
        }
        BlockTracer2.end(26148)
    }

    override fun addListener(listener: ILifecycleListener) {
        BlockTracer2.begin(26145)
        addLifecycleListener(listener)
        BlockTracer2.end(26145)

    }

    override fun containListener(listener: ILifecycleListener): Boolean {
        BlockTracer2.begin(26150)
        return containsLifecycleListener(listener).apply {
            BlockTracer2.end(26150)
        }

    }

    override fun removeListener(listener: ILifecycleListener) {
        BlockTracer2.begin(26147)
        removeLifecycleListener(listener)
        BlockTracer2.end(26147)

    }
}
