/*
 * Every function ends up in log, which always writes under the fixed tag; a caller's tag becomes a
 * prefix on the message instead. The throwable variants turn the throwable into its stack-trace
 * text with Log.getStackTraceString before logging it at error level.
 */
package com.zentezo.component.share.lzsharebase.utils

import android.util.Log
import com.zentezo.component.basetool.common.Logger

/** The share component's log: writes through the components' logger under the tag "LzShare". */
object LogUtils {
    private const val TAG = "LzShare"

    /**
     * For example, debug("Share", "ok") logs "Share: ok" under LzShare; with a null tag the
     * message goes through unchanged; with a tag and a null message the text is "Share: null".
     */
    private fun log(level: Int, tag: String?, msg: String?) {
        Logger.out.log(level, TAG, if (tag == null) msg else "$tag: $msg")
    }

    @JvmStatic fun debug(tag: String?, msg: String?) = log(Logger.DEBUG, tag, msg)
    @JvmStatic fun info(tag: String?, msg: String?) = log(Logger.INFO, tag, msg)
    @JvmStatic fun info(msg: String?) = log(Logger.INFO, null, msg)
    @JvmStatic fun warn(tag: String?, msg: String?) = log(Logger.WARN, tag, msg)
    @JvmStatic fun error(tag: String?, msg: String?) = log(Logger.ERROR, tag, msg)
    /**
     * Every throwable overload, including exception, printStackTrace and printException, ends
     * here.
     */
    @JvmStatic fun error(tag: String?, e: Throwable?) = log(Logger.ERROR, tag, Log.getStackTraceString(e))
    @JvmStatic fun error(e: Throwable?) = error(null, e)
    @JvmStatic fun exception(tag: String?, e: Throwable?) = error(tag, e)
    @JvmStatic fun printStackTrace(tag: String?, e: Throwable?) = error(tag, e)
    @JvmStatic fun printException(e: Throwable?) = error(null, e)
    @JvmStatic fun printLine(line: String?) = log(Logger.INFO, null, line)

    // the same calls under their short names
    @JvmStatic fun d(msg: String?) = log(Logger.DEBUG, null, msg)
    @JvmStatic fun d(tag: String?, msg: String?) = debug(tag, msg)
    /**
     * The one-argument short forms pass a null tag, so their message is logged without any prefix.
     */
    @JvmStatic fun w(msg: String?) = log(Logger.WARN, null, msg)
    @JvmStatic fun w(tag: String?, msg: String?) = warn(tag, msg)
    @JvmStatic fun e(tag: String?, msg: String?) = error(tag, msg)
    @JvmStatic fun e(tag: String?, e: Throwable?) = error(tag, e)
    @JvmStatic fun e(e: Throwable?) = error(null, e)
}
