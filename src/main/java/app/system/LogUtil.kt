/*
 * A stateless front over logcat in which every public function calls one private writer. The
 * writer picks the Log priority, puts a throwable's stack trace on the lines after the message,
 * and hands the text to Log.println. The functions differ only in name, priority and which of tag,
 * message and throwable they pass on. Each is @JvmStatic, so Java code calls it like a static
 * method of the class.
 */
package app.system

import android.util.Log
import java.util.Locale

/**
 * The push SDK's log: every call goes to logcat under the caller's tag (or [DEFAULT_TAG] where
 * none is given). The several names for one level are the forms the SDK's files call.
 */
object LogUtil {

    /**
     * Also the tag of every function that takes no tag parameter, such as v, printInfo and
     * logThrowable.
     */
    const val DEFAULT_TAG = "PushSdk"

    /**
     * msg and t may both be null. A null message becomes empty, so a throwable-only call logs a
     * line that starts with a newline and is followed by the trace.
     */
    private fun write(priority: Int, tag: String?, msg: String?, t: Throwable? = null) {
        val text = if (t == null) msg.orEmpty() else msg.orEmpty() + '\n' + Log.getStackTraceString(t)
        // Log.println takes the priority as a number, so this one writer serves every level; e.g.
        // w(null, "x") logs "x" at WARN under "PushSdk".
        Log.println(priority, tag ?: DEFAULT_TAG, text)
    }

    @JvmStatic fun v(msg: String?) = write(Log.VERBOSE, null, msg)
    @JvmStatic fun verbose(tag: String?, msg: String?) = write(Log.VERBOSE, tag, msg)

    @JvmStatic fun d(tag: String?, msg: String?) = write(Log.DEBUG, tag, msg)
    @JvmStatic fun debug(tag: String?, msg: String?) = write(Log.DEBUG, tag, msg)
    @JvmStatic fun logD(tag: String?, msg: String?) = write(Log.DEBUG, tag, msg)
    @JvmStatic fun log(tag: String?, msg: String?) = write(Log.DEBUG, tag, msg)
    /**
     * Kotlin's toString on a nullable value gives "null" for null, so a null value logs the word
     * null rather than failing.
     */
    @JvmStatic fun debugValue(tag: String?, value: Any?) = write(Log.DEBUG, tag, value.toString())

    @JvmStatic fun i(tag: String?, msg: String?) = write(Log.INFO, tag, msg)
    /**
     * The overload is picked by the type of the second argument: a Throwable logs only its stack
     * trace, with no message text.
     */
    @JvmStatic fun i(tag: String?, t: Throwable?) = write(Log.INFO, tag, null, t)
    @JvmStatic fun info(tag: String?, msg: String?) = write(Log.INFO, tag, msg)
    @JvmStatic fun logI(tag: String?, msg: String?) = write(Log.INFO, tag, msg)
    @JvmStatic fun printInfo(msg: String?) = write(Log.INFO, null, msg)

    @JvmStatic fun w(tag: String?, msg: String?) = write(Log.WARN, tag, msg)
    @JvmStatic fun warn(tag: String?, msg: String?) = write(Log.WARN, tag, msg)
    @JvmStatic fun warn(tag: String?, t: Throwable?) = write(Log.WARN, tag, null, t)
    @JvmStatic fun logW(tag: String?, msg: String?) = write(Log.WARN, tag, msg)
    @JvmStatic fun warnMsg(msg: String?) = write(Log.WARN, null, msg)
    @JvmStatic fun warnThrowable(tag: String?, t: Throwable?) = write(Log.WARN, tag, null, t)
    @JvmStatic fun logWarnException(tag: String?, t: Throwable?) = write(Log.WARN, tag, null, t)

    @JvmStatic fun e(tag: String?, msg: String?) = write(Log.ERROR, tag, msg)
    @JvmStatic fun e(tag: String?, t: Throwable?) = write(Log.ERROR, tag, null, t)
    @JvmStatic fun e(t: Throwable?) = write(Log.ERROR, null, null, t)
    @JvmStatic fun error(tag: String?, msg: String?) = write(Log.ERROR, tag, msg)
    @JvmStatic fun error(tag: String?, t: Throwable?) = write(Log.ERROR, tag, null, t)
    @JvmStatic fun logE(tag: String?, msg: String?) = write(Log.ERROR, tag, msg)
    /**
     * Formats with Locale.ROOT, so numbers don't follow the device language; a format that does
     * not fit its args throws from String.format before write is reached.
     */
    @JvmStatic fun logEFormat(tag: String?, format: String, vararg args: Any?) =
        write(Log.ERROR, tag, String.format(Locale.ROOT, format, *args))
    @JvmStatic fun errorMsg(msg: String?) = write(Log.ERROR, null, msg)
    @JvmStatic fun logErrorMessage(msg: String?) = write(Log.ERROR, null, msg)
    @JvmStatic fun printError(msg: String?) = write(Log.ERROR, null, msg)
    @JvmStatic fun logError(tag: String?, t: Throwable?) = write(Log.ERROR, tag, null, t)
    @JvmStatic fun exception(tag: String?, t: Throwable?) = write(Log.ERROR, tag, null, t)
    @JvmStatic fun logException(t: Throwable?) = write(Log.ERROR, null, null, t)
    @JvmStatic fun logException(tag: String?, t: Throwable?) = write(Log.ERROR, tag, null, t)
    @JvmStatic fun logThrowable(t: Throwable?) = write(Log.ERROR, null, null, t)
    @JvmStatic fun logThrowable(tag: String?, t: Throwable?) = write(Log.ERROR, tag, null, t)
    @JvmStatic fun printException(tag: String?, t: Throwable?) = write(Log.ERROR, tag, null, t)
    @JvmStatic fun printThrowable(t: Throwable?) = write(Log.ERROR, null, null, t)
}
