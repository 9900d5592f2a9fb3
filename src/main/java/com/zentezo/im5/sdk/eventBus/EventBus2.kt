/*
 * Delivers events by reflection: register() records each public one-parameter method of the target
 * that carries @IM5Subscribe, and post() calls every recorded method whose parameter type accepts
 * the event, in registration order. Subscriptions sit in a copy-on-write list, so a post walks a
 * snapshot and can run while others register or unregister.
 */
package com.zentezo.im5.sdk.eventBus

import android.os.Handler
import android.os.Looper
import com.zentezo.im5.mlog.Logs
import java.lang.reflect.Method
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The SDK's own event bus: register() finds the @IM5Subscribe methods of an object, post() calls
 * each whose parameter takes the event.
 */
class EventBus2 {
    private class Subscription(val target: Any, val method: Method, val threadType: ThreadType)

    private val subscriptions = CopyOnWriteArrayList<Subscription>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun register(target: Any) {
        // Targets are compared by identity, and a target already registered is skipped whole, so
        // registering twice does not mean being called twice.
        if (subscriptions.any { it.target === target }) return
        // Only public methods are seen, inherited ones included.
        for (method in target.javaClass.methods) {
            val annotation = method.getAnnotation(IM5Subscribe::class.java) ?: continue
            if (method.parameterTypes.size == 1) {
                subscriptions.add(Subscription(target, method, annotation.threadType))
            }
        }
    }

    fun unregister(target: Any) {
        subscriptions.removeAll { it.target === target }
    }

    fun post(event: Any) {
        for (subscription in subscriptions) {
            if (!subscription.method.parameterTypes[0].isInstance(event)) continue
            val call = Runnable {
                try {
                    subscription.method.invoke(subscription.target, event)
                } catch (e: Exception) {
                    // invoke wraps a subscriber's exception, so its cause is logged; the remaining
                    // subscribers still get the event.
                    Logs.error("im5.EventBus2", e.cause ?: e)
                }
            }
            // MAIN subscribers posted to from another thread run later through the main Handler;
            // posted to on the main thread, they run at once like POSTING ones.
            if (subscription.threadType == ThreadType.MAIN && Looper.myLooper() != Looper.getMainLooper()) {
                mainHandler.post(call)
            } else {
                call.run()
            }
        }
    }

    companion object {
        private val default = EventBus2()

        @JvmStatic
        fun getDefault(): EventBus2 = default
    }
}
