/*
 * Forwards log calls to Logger.out with an android.util.Log level and a tag prefixed by tagPrefix,
 * bracketing each call with BlockTracer2 enter and exit numbers. logThrowable routes through
 * logErrorDetail, so a throwable passed alone is logged at ERROR with an empty message. Messages
 * and throwables may be null and are passed on unchanged.
 */
package quasafen.report

import android.util.Log
import com.zentezo.component.basetool.common.Logger
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

object QuasafenLogger {

    /**
     * Prepended to every tag, so a tag of "Conn" is logged as "QuasaFen:Conn".
     */
    private const val tagPrefix = "QuasaFen:"

    @JvmStatic
    fun logDebug(tag: String, message: String?) {
        BlockTracer2.enter(8703)
        logger.log(Log.DEBUG, tagPrefix + tag, message)
        BlockTracer2.exit(8703)
    }

    @JvmStatic
    fun logError(tag: String, message: String?) {
        BlockTracer2.enter(8707)
        logger.log(Log.ERROR, tagPrefix + tag, message)
        BlockTracer2.exit(8707)
    }

    @JvmStatic
    fun logErrorDetail(tag: String, msg: String, throwable: Throwable?) {
        BlockTracer2.enter(8709)
        logger.log(Log.ERROR, tagPrefix + tag, msg, throwable)
        BlockTracer2.exit(8709)
    }

    @JvmStatic
    fun logThrowable(tag: String, throwable: Throwable?) {
        BlockTracer2.enter(8708)
        // Nests logErrorDetail's own enter and exit pair inside this method's pair, and the prefix
        // is added there, not here.
        logErrorDetail(tag, "", throwable)
        BlockTracer2.exit(8708)
    }

    @JvmStatic
    fun logInfo(tag: String, message: String?) {
        BlockTracer2.enter(8704)
        logger.log(Log.INFO, tagPrefix + tag, message)
        BlockTracer2.exit(8704)
    }

    @JvmStatic
    fun logVerbose(tag: String, message: String?) {
        BlockTracer2.enter(8702)
        logger.log(Log.VERBOSE, tagPrefix + tag, message)
        BlockTracer2.exit(8702)
    }

    @JvmStatic
    fun logWarn(tag: String, message: String?) {
        BlockTracer2.enter(8705)
        logger.log(Log.WARN, tagPrefix + tag, message)
        BlockTracer2.exit(8705)
    }

    @JvmStatic
    fun logWarnDetail(tag: String, message: String?, throwable: Throwable?) {
        BlockTracer2.enter(8706)
        logger.log(Log.WARN, tagPrefix + tag, message, throwable)
        BlockTracer2.exit(8706)
    }

    /**
     * A getter, not a stored field: Logger.out is read on every call, so each log call uses
     * whatever it returns at that moment.
     */
    private val logger: Logger
        get() {
            BlockTracer2.enter(8701)
            val out = Logger.out
            BlockTracer2.exit(8701)
            return out
        }
}
