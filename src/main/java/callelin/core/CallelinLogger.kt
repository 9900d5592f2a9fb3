/*
 * Sends each log call on two paths: to Android Logcat, but only while enabled is true, and then to
 * the externally set ICallelinLog, whatever enabled is. Every one of the eight overrides has the
 * same shape, and each has a version with a Throwable. Exceptions from the external logger are
 * caught and dropped, so a failing sink never reaches the caller. Because this is a single object,
 * enabled and logger are shared by every caller in the process. The tag constants let components
 * log under a common prefix.
 */
package callelin.core

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zalnera.callelin.common.utils.ICallelinLog

/**
 * 日志出口：开关打开时输出到 Logcat，并转发给外部设置的 ICallelinLog。
 */
object CallelinLogger : ICallelinLog {
    /** The same object, for callers that reach it through instance. */
    val instance: CallelinLogger
        get() = this

    /**
     * Every tag below starts with this prefix. For example, exceptionTag is "Callelin_Exception".
     */
    val tagPrefix = "Callelin_"
    val exceptionTag = tagPrefix+"Exception"
    val downloadTag = tagPrefix+"download"
    val dispatcherTag = tagPrefix+"Dispatcher"
    val animDecisionerTag = tagPrefix+"AnimDecisioner"
    val priorityQueueTag = tagPrefix+"PriorityQueueDelegate"

    /**
     * Tags for the three animation view types, built the same way as the tags above.
     */
    val callelinAnimViewTag = tagPrefix+"CallelinAnimView"
    val callelinSvgaViewTag = tagPrefix+"CallelinSvgaView"
    val webAnimViewTag = tagPrefix+"WebAnimView"

    /**
     * Controls only the Logcat output; forwarding to logger still happens when this is false.
     */
    var enabled = true
    /**
     * While null, messages go to Logcat only; the safe call below skips forwarding.
     */
    var logger: ICallelinLog? = null

    override fun v(tag: String, msg: String) {
        BlockTracer2.enter(27966)
        if (enabled) {
            android.util.Log.v(tag, msg)
        }
        // runCatching discards both the result and any exception the external logger throws.
        runCatching { logger?.v(tag, msg) }
        BlockTracer2.exit(27966)
    }

    override fun e(tag: String, msg: String) {
        BlockTracer2.enter(27962)
        if (enabled) {
            android.util.Log.e(tag, msg)
        }
        runCatching {
            logger?.e(tag, msg)
        }
        BlockTracer2.exit(27962)
    }

    override fun d(tag: String, msg: String) {
        BlockTracer2.enter(27964)
        if (enabled) {
            android.util.Log.d(tag, msg)
        }
        runCatching {
            logger?.d(tag, msg)
        }
        BlockTracer2.exit(27964)
    }

    override fun i(tag: String, msg: String) {
        BlockTracer2.enter(27960)
        if (enabled) {
            android.util.Log.i(tag, msg)
        }
        runCatching {
            logger?.i(tag, msg)
        }
        BlockTracer2.exit(27960)
    }

    /**
     * The Throwable overloads pass ex on to both Logcat and the external logger, so the stack
     * trace reaches both.
     */
    override fun v(tag: String, msg: String, ex: Throwable) {
        BlockTracer2.enter(27967)
        if (enabled) {
            android.util.Log.v(tag, msg, ex)
        }
        runCatching {
            logger?.v(tag, msg, ex)
        }
        BlockTracer2.exit(27967)
    }

    override fun e(tag: String, msg: String, ex: Throwable) {
        BlockTracer2.enter(27963)
        if (enabled) {
            android.util.Log.e(tag, msg, ex)
        }
        runCatching {
            logger?.e(tag, msg, ex)
        }
        BlockTracer2.exit(27963)
    }

    override fun d(tag: String, msg: String, ex: Throwable) {
        BlockTracer2.enter(27965)
        if (enabled) {
            android.util.Log.d(tag, msg, ex)
        }
        runCatching {
            logger?.d(tag, msg, ex)
        }
        BlockTracer2.exit(27965)
    }

    override fun i(tag: String, msg: String, ex: Throwable) {
        BlockTracer2.enter(27961)
        if (enabled) {
            android.util.Log.i(tag, msg, ex)
        }
        runCatching {
            logger?.i(tag, msg, ex)
        }
        BlockTracer2.exit(27961)
    }

}
