/*
 * Forwards messages at debug, info, verbose, warn and error levels to the shared Logger under tags
 * that all start with "WebView ". The format variants run String.format on their arguments, and
 * the error entries can carry a throwable.
 */
package com.dorvinia.cylavik.sdk.webview.utils

import android.util.Log
import com.zentezo.component.basetool.common.Logger
import java.util.IllegalFormatException

/**
 * 日志输出工具类，默认采用library内定义的logger收集日志。
 */
object WebViewLog {
    /**
     * A getter rather than a stored value, so Logger.out is read again on every call.
     */
    private val logger get() = Logger.out

    @JvmStatic
    fun debug(log: String) {
        // debugWithTag adds its own prefix, so the final tag here reads "WebView WebView "; the
        // other untagged methods work the same way.
        debugWithTag("WebView ", log)
    }

    @JvmStatic
    fun debugWithTag(tag: String, log: String) {
        logger.log(Log.DEBUG, "WebView $tag", log)
    }

    @Deprecated("改用kotlin字符串模板", level = DeprecationLevel.ERROR)
    @JvmStatic
    fun debugFormat(log: String, vararg p: Any) {
        // If the pattern and arguments don't match, for example "%d" given a String, the
        // IllegalFormatException is logged at error level and an empty message is still written.
        val value: String = try {
            log.format(*p)
        } catch (e: IllegalFormatException) {
            errorThrowable(e)
            ""
        }

        logger.log(Log.DEBUG, "WebView ", value)
    }

    @JvmStatic
    fun error(log: String) {
        errorWithTag("WebView ", log)
    }

    @JvmStatic
    fun errorThrowable(throwable: Throwable) {
        // Passes a null message, so only the throwable is logged.
        logger.log(Log.ERROR, "WebView ", null, throwable)
    }

    @JvmStatic
    fun errorWithTag(tag: String, log: String) {
        logger.log(Log.ERROR, "WebView $tag", log)
    }

    @JvmStatic
    fun errorWithTagAndThrowable(tag: String, throwable: Throwable) {
        // Sends an empty string as the message together with the throwable, whereas errorThrowable
        // passes null.
        logger.log(Log.ERROR, "WebView $tag", "", throwable)
    }

    @Deprecated("改用kotlin字符串模板", level = DeprecationLevel.ERROR)
    @JvmStatic
    fun errorFormat(log: String, vararg p: Any) {
        val value: String = try {
            log.format(*p)
        } catch (e: IllegalFormatException) {
            errorThrowable(e)
            ""
        }

        logger.log(Log.ERROR, "WebView ", value)
    }

    @JvmStatic
    fun info(log: String) {
        infoWithTag("WebView ", log)
    }

    @JvmStatic
    fun infoWithTag(tag: String, log: String) {
        logger.log(Log.INFO, "WebView $tag", log)
    }

    @Deprecated("改用kotlin字符串模板", level = DeprecationLevel.ERROR)
    @JvmStatic
    fun infoFormat(log: String, vararg p: Any) {
        val value: String = try {
            log.format(*p)
        } catch (e: IllegalFormatException) {
            errorThrowable(e)
            ""
        }

        logger.log(Log.INFO, "WebView ", value)
    }

    /**
     * The only format variant that is not deprecated and the only one that takes a tag; on a
     * format failure it logs the exception and then writes an empty info message.
     */
    @JvmStatic
    fun infoFormatWithTag(tag: String, log: String, vararg p: Any) {
        val value: String = try {
            log.format(*p)
        } catch (e: IllegalFormatException) {
            errorThrowable(e)
            ""
        }

        logger.log(Log.INFO, "WebView $tag", value)
    }

    @JvmStatic
    fun verbose(log: String) {
        verboseWithTag("WebView ", log)
    }

    @JvmStatic
    fun verboseWithTag(tag: String, log: String) {
        logger.log(Log.VERBOSE, "WebView $tag", log)
    }

    @JvmStatic
    fun warn(log: String) {
        warnWithTag("WebView ", log)
    }

    @JvmStatic
    fun warnWithTag(tag: String, log: String) {
        logger.log(Log.WARN, "WebView $tag", log)
    }
}
