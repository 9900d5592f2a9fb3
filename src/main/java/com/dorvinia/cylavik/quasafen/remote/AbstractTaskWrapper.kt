/*
 * Holds a network task's settings in one Bundle, with chainable setters that write fixed keys and
 * return the same wrapper so calls can be strung together. On construction each wrapper gets a
 * rotating numeric id and, if its runtime class carries a TaskProperty annotation, that
 * annotation's host, path and op. The properties getter exposes the live Bundle, and toString
 * prints it.
 */
package com.dorvinia.cylavik.quasafen.remote

import android.os.Bundle
import androidx.annotation.Keep
import com.dorvinia.cylavik.base.QuasaFenTaskWrapper
import java.util.concurrent.atomic.AtomicInteger
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

abstract class AbstractTaskWrapper : QuasaFenTaskWrapper {
    protected var mProperties = Bundle()
    var op = -1
        protected set

    /**
     * Runs for every subclass instance, so the id is assigned before any setter can run.
     */
    init {
        mProperties.putInt("taskId", genNextId())
        // Reads the annotation from the concrete runtime class, so each subclass can declare its
        // own endpoint.
        val anno = javaClass.getAnnotation(
            TaskProperty::class.java
        )
        if (anno != null) {
            setHttpRequest(
                anno.host,
                anno.path
            )
            // Only the op field is assigned here; unlike setOP, no "op" key is written to the
            // Bundle.
            op = anno.op
        }
    }

    fun limit(
        flow: Boolean,
        freq: Boolean
    ): AbstractTaskWrapper {
        mProperties.putBoolean(
            "limitFlow",
            flow
        )
        mProperties.putBoolean(
            "limitFreq",
            freq
        )
        return this
    }

    fun setHttpRequest(
        host: String,
        path: String
    ): AbstractTaskWrapper {
        mProperties.putString(
            "host",
            if (("" == host)) null else host
        )
        mProperties.putString(
            "cgiPath",
            path
        )
        return this
    }

    fun setNeedAuth(
        needAuth: Boolean
    ): AbstractTaskWrapper {
        mProperties.putBoolean(
            "needAuth",
            needAuth
        )
        return this
    }

    fun setNetworkStatusSensitive(
        networkStatusSensitive: Boolean
    ): AbstractTaskWrapper {
        mProperties.putBoolean(
            "networkStatusSensitive",
            networkStatusSensitive
        )
        return this
    }

    fun setOP(
        value: Int
    ): AbstractTaskWrapper {
        op = value
        mProperties.putInt(
            "op",
            value
        )
        return this
    }

    fun setPriority(
        @TaskPriority priority: Int
    ): AbstractTaskWrapper {
        mProperties.putInt(
            "priority",
            priority
        )
        return this
    }

    fun setRetry(
        count: Int
    ): AbstractTaskWrapper {
        mProperties.putInt(
            "retry",
            count
        )
        return this
    }

    fun setSendOnly(
        sendOnly: Boolean
    ): AbstractTaskWrapper {
        mProperties.putBoolean(
            "sendOnly",
            sendOnly
        )
        return this
    }

    fun setServerCost(
        timeout: Int
    ): AbstractTaskWrapper {
        mProperties.putInt(
            "serverTimeout",
            timeout
        )
        return this
    }

    fun setTimeout(
        timeout: Long
    ): AbstractTaskWrapper {
        mProperties.putLong(
            "timeout",
            getSafeTimeout(
                timeout
            )
        )
        return this
    }

    fun Bundle.toReadableString(): String {
        val sb = StringBuilder()
        sb.append(
            "{"
        )
        val keys = keySet()
        for (key in keys) {
            val value = this[key]
            // A nested Bundle is printed as its own braces, without its key in front.
            if ((value is Bundle)) {
                sb.append(
                    value.toReadableString()
                )
            } else {
                sb.append(
                    key
                )
                sb.append(
                    "="
                )
                // A null value is appended as the text "null".
                sb.append(
                    value
                )
                sb.append(
                    "; "
                )
            }
        }
        sb.append(
            "}"
        )
        return sb.toString()
    }

    override var taskId: Int
        get() = mProperties.getInt(
            "taskId",
            -1
        )
        set(value) {
            mProperties.putInt(
                "taskId",
                value
            )
        }

    override val properties: Bundle
        get() = mProperties

    override fun toString(): String {
        return "AbstractTaskWrapper: " + mProperties.toReadableString()
    }

    @MustBeDocumented
    @Retention(
        AnnotationRetention.SOURCE
    )
    annotation class TaskPriority

    @Keep
    companion object {
        @JvmField
        val EMPTY_BUF = ByteArray(
            0
        )
        /**
         * The counter holds the next raw value; callers receive that value plus 11.
         */
        private val sIdCounter = AtomicInteger(
            32751
        )

        fun genNextId(): Int {
            var current: Int
            var next: Int
            // Retries until the compare-and-set succeeds, so concurrent callers never take the
            // same raw value. Starting at 32751, calls return 32762 and 32763. At 32753 the raw
            // value resets to 0, giving 11 and storing 1, so ids cycle through 11 to 32763.
            do {
                current = sIdCounter.get()
                next = if (current == 32753) 0 else current
            } while (!sIdCounter.compareAndSet(current, next + 1))
            return next + 11
        }

        internal fun getRange(
            `val`: Long,
            min: Long,
            max: Long
        ): Long {
            if (`val` < min) {
                return min
            }
            // Returns min when val is below it, max when above it, and val otherwise.
            return if ((`val` > max)) {
                max
            } else `val`
        }

        @JvmStatic
        fun getSafeTimeout(
            newTimeout: Long
        ): Long {
            val timeoutSecond = 90
            val minTimeout = timeoutSecond.toLong() * 1000
            val timeout = 5L * 1000
            // The lower bound is 5000 and the upper bound is 90000, since minTimeout holds 90 *
            // 1000.
            return getRange(
                newTimeout,
                timeout,
                minTimeout
            )
        }
    }
}
