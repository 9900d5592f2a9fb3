/*
 * Measures main-thread frame time by putting callbacks straight into Choreographer's internal
 * callback queues through reflection, and by watching each looper message start and end through
 * LooperCore. start() queues this object at the head of the default queue. run() then marks a
 * frame as requested and chains the input and animation callbacks, and each of those ends the
 * timing of the stage before it and starts its own. When the looper message ends, doFrame() queues
 * the next frame and posts the offset and dropped-frame count to the callback on frameHandler.
 * callbackExist keeps each type from being queued twice, and the flag is cleared when that
 * callback runs.
 */
package com.zentezo.component.tekiapm.core.frame

import android.content.Context
import android.os.SystemClock
import android.view.Choreographer
import android.view.WindowManager
import androidx.annotation.MainThread
import com.zentezo.component.tekiapm.core.LooperCore
import com.zentezo.component.tekiapm.utils.ApmCheck
import com.zentezo.component.tekiapm.utils.ReflectUtils
import java.lang.reflect.Field
import java.lang.reflect.Method
import logging2.TekiLogger

internal class FrameApi21Impl(context: Context) : FrameBase(), Runnable {

    private val choreographer: Choreographer = Choreographer.getInstance()

    /**
     * Null when mCallbackQueues can't be read; then no add method is found and addFrameCallback
     * queues nothing.
     */
    private val callbackQueues: Array<*>?

    private var addFrameCallbackMethod: Method? = null
    private var addInputCallbackMethod: Method? = null
    private var addAnimationCallbackMethod: Method? = null
    /**
     * Choreographer's own mLock, held while a queue is changed by reflection so the change happens
     * under the lock Choreographer itself uses.
     */
    private val lock: Any

    /**
     * Stamped at the start of each looper message on the main thread; doFrame reads it as the
     * start of the message it measures.
     */
    @Volatile
    private var lastVsyncNanos = 0L
    private var frameRequested = false
    /**
     * Expected time of the next frame; it stays 0 until the first doFrame, so the first frame is
     * not reported.
     */
    private var nextFrameNanos = 0L

    /**
     * Indexed by callback type; callbackTimes holds a start stamp while a stage runs, its duration
     * once it is done, and UNSET_TIME for stages still unfinished when the frame ended.
     */
    private var callbackStates = IntArray(3)
    private var callbackTimes = LongArray(3)
    private var callbackExist = BooleanArray(3)

    companion object {
        private const val TAG = "FrameApi21Impl"
        private const val CALLBACK_DEFAULT = 0
        private const val CALLBACK_INPUT = 1
        private const val CALLBACK_ANIMATION = 2
        private const val CALLBACK_TRAVERSAL = 2
        private const val STATUS_DOING = 1
        private const val STATUS_DONE = 2
        private const val ADD_CALLBACK_METHOD_NAME = "addCallbackLocked"
        private val LAST_FRAME_TIME_FIELD: Field =
            Choreographer::class.java.getDeclaredField("mLastFrameTimeNanos")
                .apply { this.isAccessible = true }

        private const val UNSET_TIME: Long = -100
        private var inputCallbackType = CALLBACK_INPUT

        private const val FRAME_INTERVAL_60HZ_NANOS: Long = 16666667L
    }

    init {
        ApmCheck.checkMainThread()
        // Choreographer's lock and callback queues are reached through reflection
        lock = ReflectUtils.getFieldValue(choreographer, "mLock", Any()) ?: throw NullPointerException()
        callbackQueues =
                ReflectUtils.getFieldValue<Array<*>?>(choreographer, "mCallbackQueues", null)
        if (callbackQueues != null) {
            addFrameCallbackMethod = ReflectUtils.findMethod(
                    callbackQueues!![0], ADD_CALLBACK_METHOD_NAME, java.lang.Long.TYPE, Any::class.java, Any::class.java
            )
            addInputCallbackMethod = ReflectUtils.findMethod(
                    callbackQueues!![inputCallbackType], ADD_CALLBACK_METHOD_NAME, java.lang.Long.TYPE, Any::class.java, Any::class.java
            )
            addAnimationCallbackMethod = ReflectUtils.findMethod(
                    callbackQueues!![CALLBACK_ANIMATION], ADD_CALLBACK_METHOD_NAME, java.lang.Long.TYPE, Any::class.java, Any::class.java
            )
        }

        // Used only when mFrameIntervalNanos can't be read; at 60 Hz it gives about 16.67 ms in
        // nanoseconds.
        val nanoSeconds = 1000000000f
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val refreshRate: Float = wm?.defaultDisplay?.refreshRate ?: 60.0f

        frameIntervalNanos = ReflectUtils.getFieldValue<Long>(
                choreographer,
                "mFrameIntervalNanos",
                (nanoSeconds / refreshRate).toLong()
        )
                ?: throw NullPointerException()

        // While the monitor runs, each looper message is bracketed: its start stamps
        // lastVsyncNanos and its end runs doFrame.
        LooperCore.registerObserver(object : LooperCore.Observer2() {
            override fun isEnabled(): Boolean {
                return this@FrameApi21Impl.isRunning()
            }

            override fun onLoopStart(msg: String?) {
                updateLastVsyncTime()
            }

            override fun onLoopEnd(msg: String?) {
                doFrame()
            }
        })
    }

    /**
     * Guard flags and stage timings are reset before the first callback is queued, so a restart
     * does not inherit stale flags; callbackExist is replaced under this monitor, the same one
     * markCallbackEnd uses.
     */
    override fun start() {
        if (!isRunning()) {
            setRunning(true)
            synchronized(this) {
                TekiLogger.info(
                        TAG, "[onStart] callbackExist:$callbackExist"
                )
                callbackExist = BooleanArray(3)
            }
            callbackStates = IntArray(3)
            callbackTimes = LongArray(3)
            addFrameCallback(CALLBACK_DEFAULT, this, true)
        }
    }

    @MainThread
    override fun run() {
        requestFrame()
        markCallbackStart(CALLBACK_DEFAULT)
        addFrameCallback(inputCallbackType, object : Runnable {
            override fun run() {
                markCallbackEnd(CALLBACK_DEFAULT)
                markCallbackStart(inputCallbackType)
            }
        }, true)
        addFrameCallback(CALLBACK_ANIMATION, object : Runnable {
            override fun run() {
                markCallbackEnd(inputCallbackType)
                markCallbackStart(CALLBACK_ANIMATION)
            }
        }, true)
    }

    /**
     * Closes the last stage, marks unfinished stages as UNSET_TIME and queues this object again,
     * so run() fires on every frame while running.
     */
    private fun scheduleVsync() {
        markCallbackEnd(CALLBACK_TRAVERSAL)
        for (i in callbackStates.indices) {
            if (callbackStates[i] != STATUS_DONE) {
                callbackTimes[i] = UNSET_TIME
            }
        }
        callbackStates = IntArray(3)
        addFrameCallback(CALLBACK_DEFAULT, this, true)
    }

    @MainThread
    @Synchronized
    private fun addFrameCallback(type: Int, callback: Runnable, appendToHeader: Boolean) {
        if (callbackExist[type]) {
            TekiLogger.warn(
                    TAG, "[addFrameCallback] this type $type callback has exist! isAddHeader: $appendToHeader"
            )
            return
        }
        // Only the default type is refused after stop, which ends the per-frame loop; input and
        // animation callbacks of a frame already begun can still be queued.
        if (!isRunning() && type == CALLBACK_DEFAULT) {
            TekiLogger.warn(
                    TAG,
                    "[addFrameCallback] UIThreadMonitor is not alive!"
            )
            return
        }
        try {
            synchronized(lock) {
                var method: Method? = null
                if (type == CALLBACK_DEFAULT) {
                    method = addFrameCallbackMethod
                } else if (type == inputCallbackType) {
                    method = addInputCallbackMethod
                } else if (type == CALLBACK_ANIMATION) {
                    method = addAnimationCallbackMethod
                }
                if (method != null) {
                    method.invoke(callbackQueues!![type], if (!appendToHeader) SystemClock.uptimeMillis() else -1L, callback, null)
                    callbackExist[type] = true
                }
            }
        } catch (e: Exception) {
            TekiLogger.error(TAG, e.toString())
        }
    }

    /**
     * Acts only if run() fired during this message. Example at a 16,666,667 ns interval: a message
     * from 0 to 40,000,000 ns, with the frame time where it was expected (100,000,000), gives
     * offset 40,000,000 and 2 dropped frames.
     */
    private fun doFrame() {
        val startNanos = lastVsyncNanos
        val endNanos = System.nanoTime()
        if (frameRequested) {
            scheduleVsync()
            val beginLastFrameTime = nextFrameNanos
            val currentLastFrameTime = readLastFrameTime(startNanos)
            // The lookup falls back to the message start when mLastFrameTimeNanos can't be read.
            nextFrameNanos = currentLastFrameTime + frameIntervalNanos
            // All values are captured before posting, so the work on frameHandler does not read
            // fields that the next frame will change.
            frameHandler.post(object : Runnable {
                override fun run() {
                    if (beginLastFrameTime == 0L) {
                        return
                    }
                    val offset = endNanos - startNanos + (currentLastFrameTime - beginLastFrameTime)
                    val droppedFrames = (offset / frameIntervalNanos).toInt()
                    getCallback()?.onFrame(offset, droppedFrames, frameIntervalNanos)
                }
            })
        }
        // Cleared after every message, so only a message in which run() fired counts as a frame.
        frameRequested = false
    }

    private fun markCallbackStart(type: Int) {
        callbackStates[type] = STATUS_DOING
        callbackTimes[type] = System.nanoTime()
    }

    private fun markCallbackEnd(type: Int) {
        callbackStates[type] = STATUS_DONE
        // Turns the start stamp into the stage's duration.
        callbackTimes[type] = System.nanoTime() - callbackTimes[type]
        synchronized(this) {
            callbackExist[type] = false
        }
    }

    private fun updateLastVsyncTime() {
        lastVsyncNanos = System.nanoTime()
    }

    private fun requestFrame() {
        frameRequested = true
    }

    private fun readLastFrameTime(defaultValue: Long): Long {
        try {
            return LAST_FRAME_TIME_FIELD.getLong(choreographer)
        } catch (e: Exception) {
            TekiLogger.logException(TAG, throwable = e)
        }
        return defaultValue
    }

    /**
     * Only clears the flag; the default callback is then no longer queued again, and the looper
     * observer reports itself disabled.
     */
    override fun stop() {
        setRunning(false)
    }
}
