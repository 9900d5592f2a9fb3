/*
 * Thin wrapper that sends log lines at debug, error, info or warn level to the shared Logger, with
 * every tag prefixed by "AuthKit:". Methods that take a tag append it to the prefix, while the
 * Message and Cause variants use the bare prefix as the tag. The overloads differ only in whether
 * a throwable is passed along and which message goes with it.
 */
package com.zentezo.component.auth.base.utils

import android.util.Log
import com.zentezo.component.basetool.common.Logger

/**
 * @Description 日志类
 */
object AuthLog {

    /**
     * The logger is fetched on every call instead of being stored, so each log line uses whatever
     * Logger.out holds at that moment.
     */
    private fun getLogger(): Logger {
        return Logger.out
    }

    private val tagPrefix = "AuthKit:"

    @JvmStatic
    fun debug(tag: String, msg: String?) {
        getLogger().log(Log.DEBUG, tagPrefix + tag, msg)
    }

    @JvmStatic
    fun debugMessage(msg: String) {
        getLogger().log(Log.DEBUG, tagPrefix, msg)
    }

    @JvmStatic
    fun debugWithThrowable(tag: String, throwable: Throwable?, msg: String?) {
        getLogger().log(Log.DEBUG, tagPrefix + tag, msg, throwable)
    }

    @JvmStatic
    fun debugThrowable(tag: String, throwable: Throwable?) {
        // Passes a null message, so only the throwable carries content.
        debugWithThrowable(tag, throwable, null)
    }

    @JvmStatic
    fun error(tag: String, msg: String?) {
        getLogger().log(Log.ERROR, tagPrefix + tag, msg)
    }

    @JvmStatic
    fun errorMessage(msg: String?) {
        getLogger().log(Log.ERROR, tagPrefix, msg)
    }

    @JvmStatic
    fun errorWithThrowable(tag: String, throwable: Throwable?, msg: String?) {
        getLogger().log(Log.ERROR, tagPrefix + tag, msg, throwable)
    }

    @JvmStatic
    fun errorThrowable(tag: String, throwable: Throwable?) {
        // Unlike the other throwable variants, this one passes the throwable only as its toString
        // text, e.g. "java.io.IOException: x", or "null" when the throwable is null.
        getLogger().log(Log.ERROR, tagPrefix + tag, "$throwable")
    }

    @JvmStatic
    fun errorCause(throwable: Throwable?) {
        // The throwable's message becomes the log text, and it is null when the throwable is null
        // or has no message.
        getLogger().log(Log.ERROR, tagPrefix, throwable?.message, throwable)
    }

    @JvmStatic
    fun info(tag: String, throwable: Throwable?, msg: String?) {
        getLogger().log(Log.INFO, tagPrefix + tag, msg, throwable)
    }

    @JvmStatic
    fun infoThrowable(tag: String, throwable: Throwable?) {
        // The empty string stands in for a message so the throwable alone is logged.
        getLogger().log(Log.INFO, tagPrefix + tag, "", throwable)
    }

    @JvmStatic
    fun warn(tag: String, msg: String?) {
        getLogger().log(Log.WARN, tagPrefix + tag, msg)
    }

    @JvmStatic
    fun warnMessage(msg: String) {
        getLogger().log(Log.WARN, tagPrefix, msg)
    }

    @JvmStatic
    fun warnWithThrowable(tag: String, throwable: Throwable?, msg: String?) {
        getLogger().log(Log.WARN, tagPrefix + tag, msg, throwable)
    }

    @JvmStatic
    fun warnThrowable(tag: String, throwable: Throwable?) {
        getLogger().log(Log.WARN, tagPrefix + tag, "", throwable)
    }

    @JvmStatic
    fun warnCause(throwable: Throwable?) {
        getLogger().log(Log.WARN, tagPrefix, "", throwable)
    }
}
