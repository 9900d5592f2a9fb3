/*
 * Runs a callback after a delay, once or repeatedly, on a HandlerThread created on demand. start()
 * wraps the executor in a Runnable that reposts itself when repeat is set. reschedule and
 * updateDelay move that pending Runnable to a new delay. cancel() removes it, marks the task
 * cancelled and quits the thread, so later reschedule and updateDelay calls post nothing.
 */
package com.zentezo.component.policytower.timer

import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

class PolicyTimerTask {
    private var task: Runnable? = null
    private val tag = "policy.TimerTask"
    private var executor: (() -> Unit)?
    private var cancelled = false
    private var repeat = false
    private var delay = 0L


    private var thread: HandlerThread? = null

    private var handler: Handler? = null

    private fun ensureThread() {
        BlockTracer2.enter(12338)
        // The lock is the class object, so it is shared by every PolicyTimerTask, and inside it a
        // thread is created only when the field is null.
        if (thread == null || thread?.isAlive == false) {
            synchronized(PolicyTimerTask::class.java) {
                if (thread == null) {
                    thread = HandlerThread("policy_timer_thread")
                    thread?.start()
                    // If the timer thread dies from an uncaught exception, the field is cleared so
                    // the next schedule builds a fresh thread and handler.
                    thread?.setUncaughtExceptionHandler { _, e ->
                        BlockTracer2.enter(11977)
                        Log.e(tag, "timer thread exception:${e.message}")
                        thread = null
                        BlockTracer2.exit(11977)
                    }
                    Log.i(tag, "checkHandlerThread init.")
                    handler = Handler(thread!!.looper)
                }
            }
        }
        BlockTracer2.exit(12338)
    }

    /**
     * Single-shot form, with repeat set to false.
     */
    constructor(delay: Long, executor: () -> (kotlin.Unit)) : this(delay, false, executor)

    constructor(delay: Long, repeat: Boolean, executor: () -> (kotlin.Unit)) {
        this.delay = delay
        this.repeat = repeat
        this.executor = executor
    }

    private fun schedule(runnable: Runnable?, delay: Long) {
        BlockTracer2.enter(12336)
        runnable?.let {
            ensureThread()
            handler?.postDelayed(it, delay)
        }
        BlockTracer2.exit(12336)
    }

    private fun removeTask(runnable: Runnable?) {
        BlockTracer2.enter(12337)
        runnable?.let {
            handler?.removeCallbacks(it)
        }
        BlockTracer2.exit(12337)
    }

    /**
     * Quitting the thread drops anything still queued on it.
     */
    fun cancel() {
        BlockTracer2.enter(12335)
        synchronized(PolicyTimerTask::class.java) {
            task?.let { removeTask(it) }
            cancelled = true
            task = null
            thread?.quit()
            thread = null
            handler = null
        }
        BlockTracer2.exit(12335)
    }

    /**
     * Stores the new delay and moves the pending Runnable to it, with a negative delay clamped to
     * 0. An unchanged delay returns at once, and with no started task nothing is stored.
     */
    fun updateDelay(delay: Long) {
        BlockTracer2.enter(12333)
        if (this.delay == delay) {
            BlockTracer2.exit(12333)
            return
        }
        task?.let { oldTask ->
            removeTask(oldTask)
            this.delay = delay
            if (!cancelled) {
                val newDelay = if (delay < 0) 0 else delay
                schedule(task, newDelay)
            }
        }
        BlockTracer2.exit(12333)
    }

    /**
     * Unlike updateDelay, this moves only the pending run, and later repeats keep the stored
     * delay.
     */
    fun reschedule(delay: Long) {
        BlockTracer2.enter(12334)
        task?.let { oldTask ->
            removeTask(oldTask)
            if (!cancelled) {
                val newDelay = if (delay < 0) 0 else delay
                schedule(task, newDelay)
            }
        }
        BlockTracer2.exit(12334)
    }

    /**
     * The first run waits for the stored delay; each repeat uses that delay clamped to 0, so a
     * delay of -5 gives 0.
     */
    fun start() {
        BlockTracer2.enter(12332)
        if (executor == null) {
            BlockTracer2.exit(12332)
            return
        }
        ensureThread()
        task = Runnable {
            BlockTracer2.enter(11998)
            executor?.invoke()
            if (repeat) {
                schedule(task, if (delay < 0) 0 else delay)
            }
            BlockTracer2.exit(11998)
        }
        schedule(task, delay)
        BlockTracer2.exit(12332)
    }
}
