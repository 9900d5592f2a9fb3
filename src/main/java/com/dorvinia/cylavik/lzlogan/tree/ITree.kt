/*
 * Defines a logging front end. Implementers supply the three log overloads: a plain object, a
 * format string with arguments, and a throwable with an optional format string. The default
 * methods d, e, i, v and w map each call to the matching android.util.Log priority. Every helper
 * returns without logging when its needed input is null, while the throwable-plus-message forms go
 * ahead if either one is present.
 */
package com.dorvinia.cylavik.lzlogan.tree

import android.util.Log

interface ITree {


    /**
     * 打印等级
     */
    fun log(level: Int, any: Any?)

    /**
     * 打印等级
     */
    fun log(level: Int, message: String?, args: Array<out Any?>)

    /**
     * 错误
     */
    fun log(level: Int, throwable: Throwable?, message: String?, args: Array<out Any?>)

    /**
     * 获取默认的tag
     */
    fun getTag(): String {
        // Fixed fallback returned unless an implementer overrides it.
        return "EMPTY_TAG"
    }

    /**
     * DEBUG级别 输出对象
     */
    fun d(msg: Any?) {
        if (msg != null) {
            // A String argument selects the String? overload instead, so this one receives other
            // objects, which are handed to the object form of log.
            log(Log.DEBUG, msg)
        }
    }

    /**
     * DEBUG级别 输出字符串
     */
    fun d(message: String?) {
        if (message != null) {
            // Although it takes a String, this overload calls the object form of log, as e and w
            // do. i and v instead route their plain string through the format form with an empty
            // args array.
            log(Log.DEBUG, message)
        }
    }

    /**
     * DEBUG级别 输出格式化字符串
     */
    fun d(message: String?, vararg args: Any?) {
        if (message != null) {
            // The vararg parameter is already an Array<out Any?> and is passed on as is. A call
            // with no extra arguments, such as d("x"), picks the non-vararg String? overload
            // instead.
            log(Log.DEBUG, message, args)
        }
    }

    /**
     * DEBUG级别 输出throwable
     */
    fun d(t: Throwable?) {
        if (t != null) {
            // Throwable-only logging passes a null message and an empty args array, so the
            // implementing log must accept a null message.
            log(Log.DEBUG, t, null, arrayOf())
        }
    }

    /**
     * DEBUG级别 输出格式化后的throwable
     */
    fun d(t: Throwable?, message: String?, vararg args: Any?) {
        if (t != null || message != null) {
            // Either part is enough: when only the message is given, the throwable reaches log as
            // null, and when both are null nothing is logged.
            log(Log.DEBUG, t, message, args)
        }
    }


    /**
     * error级别 输出对象
     */
    fun e(msg: Any?) {
        if (msg != null) {
            log(Log.ERROR, msg)
        }
    }

    /**
     * error级别 输出字符串
     */
    fun e(message: String?) {
        if (message != null) {
            log(Log.ERROR, message)
        }
    }

    /**
     * error级别 输出格式化字符串
     */
    fun e(message: String?, vararg args: Any?) {
        if (message != null) {
            log(Log.ERROR, message, args)
        }
    }

    /**
     * error级别 输出throwable
     */
    fun e(t: Throwable?) {
        if (t != null) {
            log(Log.ERROR, t, null, arrayOf())
        }
    }

    /**
     * error级别 输出格式化后的throwable
     */
    fun e(t: Throwable?, message: String?, vararg args: Any?) {
        if (t != null || message != null) {
            log(Log.ERROR, t, message, args)
        }
    }


    /**
     * info级别 输出对象
     */
    fun i(msg: Any?) {
        if (msg != null) {
            log(Log.INFO, msg)
        }
    }

    /**
     * info级别 输出字符串
     */
    fun i(message: String?) {
        if (message != null) {
            // Because this takes the format path, text typed as Any and passed to i(Any?) reaches
            // a different log overload than the same text typed as String.
            log(Log.INFO, message, arrayOf())
        }
    }

    /**
     * info级别 输出格式化字符串
     */
    fun i(message: String?, vararg args: Any?) {
        if (message != null) {
            log(Log.INFO, message, args)
        }
    }

    /**
     * info级别 输出throwable
     */
    fun i(t: Throwable?) {
        if (t != null) {
            log(Log.INFO, t, null, arrayOf())
        }
    }

    /**
     * info级别 输出格式化后的throwable
     */
    fun i(t: Throwable?, message: String?, vararg args: Any?) {
        if (t != null || message != null) {
            log(Log.INFO, t, message, args)
        }
    }

    /**
     * verbose级别 输出对象
     */
    fun v(msg: Any?) {
        if (msg != null) {
            log(Log.VERBOSE, msg)
        }
    }

    /**
     * verbose级别 输出字符串
     */
    fun v(message: String?) {
        if (message != null) {
            log(Log.VERBOSE, message, arrayOf())
        }
    }

    /**
     * verbose级别 输出格式化字符串
     */
    fun v(message: String?, vararg args: Any?) {
        if (message != null) {
            log(Log.VERBOSE, message, args)
        }
    }

    /**
     * verbose级别 输出throwable
     */
    fun v(t: Throwable?) {
        if (t != null) {
            log(Log.VERBOSE, t, null, arrayOf())
        }
    }

    /**
     * verbose级别 输出格式化后的throwable
     */
    fun v(t: Throwable?, message: String?, vararg args: Any?) {
        if (t != null || message != null) {
            log(Log.VERBOSE, t, message, args)
        }
    }

    /**
     * warn 级别 输出对象
     */
    fun w(msg: Any?) {
        if (msg != null) {
            log(Log.WARN, msg)
        }
    }

    /**
     * warn 级别 输出字符串
     */
    fun w(message: String?) {
        if (message != null) {
            log(Log.WARN, message)
        }
    }

    /**
     * warn 输出格式化字符串
     */
    fun w(message: String?, vararg args: Any?) {
        if (message != null) {
            log(Log.WARN, message, args)
        }
    }

    /**
     * warn 输出throwable
     */
    fun w(t: Throwable?) {
        if (t != null) {
            log(Log.WARN, t, null, arrayOf())
        }
    }

    /**
     * warn 输出格式化后的throwable
     */
    fun w(t: Throwable?, message: String?, vararg args: Any?) {
        if (t != null || message != null) {
            log(Log.WARN, t, message, args)
        }
    }
}
