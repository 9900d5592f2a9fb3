/*
 * Fans out main-looper message begin and end events to registered MessageObserver instances, along
 * with timing data. register() must run once on the main thread to hook a LooperDispatchObserver
 * into LooperCore. start() then makes that observer enabled, and stop() disables it again. At each
 * loop start it stores wall-clock nanos and thread CPU millis in a shared array and calls
 * dispatchBegin on observers not already dispatching. At loop end it calls dispatchEnd only on
 * observers that are dispatching, so each observer sees paired calls.
 */
package com.zentezo.component.tekiapm.core

import android.os.SystemClock
import androidx.annotation.MainThread
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zentezo.component.tekiapm.utils.ApmCheck
import logging2.TekiLogger

object MessageDispatchCore {

    private const val TAG = "MessageDispatchCore"

    private var initialized: Boolean = false

    private var debugEnabled = false

    /**
     * Slots: 0 is begin nanoTime, 1 is end nanoTime, 2 is begin thread CPU ms, 3 is end thread CPU
     * ms; the array is reused for every message.
     */
    private val timestamps = LongArray(4)

    @Volatile
    private var beginNanos = 0L

    private val observers = ArrayList<MessageObserver>()

    @MainThread
    @Synchronized
    fun start() {
        // Idempotent, and it does not check that register() has run.
        if (!started) {
            started = true
        }
    }

    private var started: Boolean = false

    /**
     * Index must lie in 0..size, or ArrayList throws IndexOutOfBoundsException.
     */
    fun addObserverAt(index: Int, observer: MessageObserver) {
        synchronized(observers) {
            observers.add(index, observer)
        }
    }

    fun addObserver(observer: MessageObserver) {
        synchronized(observers) {
            observers.add(observer)
        }
    }

    class LooperDispatchObserver : LooperCore.Observer2() {
        override fun isEnabled(): Boolean {
            return started
        }

        override fun onLoopStart(msg: String?) {
            dispatchBegin(msg)
        }

        override fun onLoopEnd(msg: String?) {
            dispatchEnd()
        }
    }

    @Synchronized
    fun stop() {
        // Calling stop before register only logs and leaves started unchanged.
        if (!initialized) {
            TekiLogger.error(TAG, "[onStart] is never init.")
            return
        }
        if (started) {
            started = false
            TekiLogger.info(TAG, "[onStop] ")
        }
    }

    @MainThread
    fun register() {
        ApmCheck.checkMainThread()
        // Repeated calls return early, so only one LooperDispatchObserver is ever registered.
        if (initialized) {
            return
        }
        initialized = true
        LooperCore.registerObserver(LooperDispatchObserver())
    }

    private fun dispatchBegin(msg: String?) {
        timestamps[0] = System.nanoTime()
        beginNanos = timestamps[0]
        timestamps[2] = SystemClock.currentThreadTimeMillis()
        if (debugEnabled) {
            // id reserved for the message dispatch itself
            BlockTracer2.methodEnter(0xFFFFE)
        }
        synchronized(observers) {
            observers.forEach {
                // An observer whose previous begin has not yet been ended keeps its first begin
                // and is not restarted.
                if (!it.isDispatching()) {
                    it.dispatchBegin(timestamps[0], timestamps[2], beginNanos, msg)
                }
            }
        }
    }

    private fun dispatchEnd() {
        timestamps[3] = SystemClock.currentThreadTimeMillis()
        timestamps[1] = System.nanoTime()
        if (debugEnabled) {
            BlockTracer2.methodExit(0xFFFFE)
        }
        synchronized(observers) {
            observers.forEach {
                // Only observers that received a begin get an end; isVsyncFrame is always passed
                // as false from here.
                if (it.isDispatching()) {
                    it.dispatchEnd(
                            timestamps[0], timestamps[2], timestamps[1], timestamps[3], beginNanos, false
                    )
                }
            }
        }
    }

    fun removeObserver(observer: MessageObserver) {
        synchronized(observers) {
            observers.remove(observer)
        }
    }

    fun enableDebug() {
        debugEnabled = true
    }
}
