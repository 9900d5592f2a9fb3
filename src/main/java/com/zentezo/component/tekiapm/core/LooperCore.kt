/*
 * Hooks a Looper's message-logging printer and turns the lines Looper prints around each dispatch
 * into start and end callbacks for registered observers. Construction installs a LoggingPrinter
 * that chains to any printer already set. When TekiApm is enabled, the core also adds itself as an
 * idle handler, so that once more than a minute has passed since the last check it verifies the
 * printer and reinstalls it if something replaced it. Cores are cached per Looper in the
 * companion, and the main looper's core is built when the companion initializes; registerObserver
 * and unregisterObserver act on that core. The observer set is guarded because dispatch runs on
 * the looper thread while observers may be changed from other threads.
 */
package com.zentezo.component.tekiapm.core

import android.os.Build
import android.os.Looper
import android.os.MessageQueue
import android.os.SystemClock
import android.util.Log
import android.util.Printer
import com.zentezo.component.tekiapm.TekiApm
import com.zentezo.component.tekiapm.utils.ReflectUtils
import logging2.TekiLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * Looper 分发内核
 *
 * 由 [of] 获取对应的 [LooperCore] 管理及使用，可多次调用 [of] 获得同一个对象
 * 通过 [Observer2] 观察对应的 Looper 分发行为，
 * [LooperCore] 对主线程默认进行 hook 并预建立 [LooperCore]
 * 其他线程的 Looper 需要自行调用
 */
class LooperCore(private val looper: Looper) : MessageQueue.IdleHandler {
    /**
     * A HashSet, so registering the same observer twice keeps one entry, and callback order does
     * not follow registration order.
     */
    private val observers: MutableSet<Observer2> = HashSet()
    /**
     * Uptime in milliseconds of the last printer check; queueIdle measures the minute from this
     * value.
     */
    private var lastCheckTime = 0L
    /**
     * The LoggingPrinter this core last installed; it stays null until the first install.
     */
    private var printer: Printer? = null

    init {
        resetPrinter()
        if (TekiApm.isEnabled) {
            hookMessageQueue()
        }
    }

    private fun hookMessageQueue() {
        // If the reflective fallback fails, the error is logged and no idle handler is added, so
        // the printer is never checked again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            looper.queue.addIdleHandler(this)
        } else {
            try {
                val mQueue: MessageQueue? =
                    ReflectUtils.readFieldFromClass(looper.javaClass, "mQueue", looper)
                mQueue?.addIdleHandler(this)
            } catch (e: Exception) {
                Log.e(TAG, "removeIdleHandler error", e)
            }
        }
        lastCheckTime = SystemClock.uptimeMillis()
    }

    /**
     * Runs on the looper thread for every logged line; observers whose isEnabled is false are
     * skipped for that line only.
     */
    private fun dispatchLog(start: Boolean, msg: String?) {
        synchronized(observers) {
            for (observer in observers) {
                if (!observer.isEnabled()) continue
                if (start) {
                    observer.onLoopStart(msg)
                } else {
                    observer.onLoopEnd(msg)
                }
            }
        }
    }

    /**
     * Decides whether this core's printer is still in place. If the looper's current printer has
     * the same class name, or declares a field whose type has that name (a wrapper holding ours),
     * it returns early. Otherwise it installs a new LoggingPrinter around whatever is there. On
     * the first call currPrinter is null, so neither check matches and the printer is always
     * installed. Once loggingHookFailed is set, both checks are skipped and the new printer chains
     * to nothing.
     */
    @Synchronized
    private fun resetPrinter() {
        try {
            val currPrinter = printer
            var realLooperPrinter: Printer? = null
            var hasChecked = false
            if (!loggingHookFailed) {
                try {
                    realLooperPrinter = ReflectUtils.readFieldFromClass(Looper::class.java, "mLogging", looper)
                } catch (t: Throwable) {
                    loggingHookFailed = true
                    TekiLogger.warnWithThrowable(TAG, "hook mLogging failed", t)
                }
                // already set, ignore
                if (currPrinter != null && realLooperPrinter != null && currPrinter.javaClass.name == realLooperPrinter.javaClass.name) {
                    TekiLogger.info(TAG, "printer has set")
                    return
                }
                if (realLooperPrinter != null) {
                    val fields = realLooperPrinter.javaClass.declaredFields
                    if (fields != null) {
                        // Only each field's declared type is compared; field values are not read.
                        for (field in fields) {
                            field.isAccessible = true
                            val type = field.type
                            if (type.name == currPrinter?.javaClass?.name) {
                                hasChecked = true
                                break
                            }
                        }
                    }
                }
                if (hasChecked) {
                    TekiLogger.info(TAG, "printer has set on $realLooperPrinter")
                    return
                }
            }
            if (currPrinter != null) {
                TekiLogger.info(TAG, "replace currPrinter, before:$currPrinter")
            }
            // Chaining to the existing printer keeps it receiving every line after ours takes
            // over.
            printer = LoggingPrinter(realLooperPrinter)
            looper.setMessageLogging(printer)
            if (realLooperPrinter != null) {
                val format = realLooperPrinter.toString()
                val threadName = looper.thread.name
                TekiLogger.info(TAG, "reset printer $format on thread: $threadName")
            }
        } catch (t: Throwable) {
            TekiLogger.warnWithThrowable(TAG, "error on resetPrinter", t)
        }
    }

    /**
     * Forwards each line to the previous printer first, then turns it into an observer callback.
     */
    inner class LoggingPrinter(private val origin: Printer?) : Printer {
        private var loggedOnce = false
        private var isLooperFormat = false

        override fun println(x: String?) {
            origin?.println(x)
            val first = x?.get(0)
            if (!loggedOnce) {
                // Looper prints lines starting with '>' when a dispatch begins and '<' when it
                // ends; a line with any other first character is warned about and not dispatched.
                isLooperFormat = first == '>' || first == '<'
                if (!isLooperFormat) {
                    TekiLogger.warn(TAG, "printer maybe not use on Looper, x: $x")
                }
            }
            if (isLooperFormat) {
                val isBegin = first == '>'
                dispatchLog(isBegin, x)
            }
        }

    }

    fun addObserver(observer: Observer2) {
        synchronized(observers) { observers.add(observer) }
    }

    fun removeObserver(observer: Observer2) {
        synchronized(observers) { observers.remove(observer) }
    }

    /**
     * Returning true keeps this handler registered for every idle period. Example: last check at
     * 10000 ms and idle at 75000 ms gives 65000 > 60000, so the printer is checked and the time is
     * reset.
     */
    override fun queueIdle(): Boolean {
        val now = SystemClock.uptimeMillis()
        if (now - lastCheckTime > IDLE_CHECK_INTERVAL_MS) {
            resetPrinter()
            lastCheckTime = SystemClock.uptimeMillis()
        }
        return true
    }

    /**
     * isEnabled is read before each callback, so an observer can pause itself without
     * unregistering.
     */
    abstract class Observer2 {
        abstract fun isEnabled(): Boolean //是否激活
        abstract fun onLoopEnd(msg: String?) //消息分发结束
        abstract fun onLoopStart(msg: String?) //消息分发开始
    }

    companion object {
        private const val TAG = "LooperCore"
        private const val IDLE_CHECK_INTERVAL_MS = 60000L
        /**
         * Shared by all cores: after one failed read of mLogging, no core tries it again.
         */
        private var loggingHookFailed = false
        private val cores: MutableMap<Looper, LooperCore> = ConcurrentHashMap()
        /**
         * Declared after loggingHookFailed and cores because building this core calls of() and
         * resetPrinter, which use both.
         */
        private val mainCore: LooperCore = of(Looper.getMainLooper())

        fun of(looper: Looper): LooperCore {
            // Repeated calls for one Looper return the cached core; the first call creates it and
            // installs its printer.
            return cores[looper] ?: LooperCore(looper).also { cores[looper] = it }
        }

        /**
         * 监控主线程消息分发，默认已经处理了 Looper
         */
        fun registerObserver(observer: Observer2) {
            mainCore.addObserver(observer)
        }

        fun unregisterObserver(observer: Observer2) {
            mainCore.removeObserver(observer)
        }
    }


}
