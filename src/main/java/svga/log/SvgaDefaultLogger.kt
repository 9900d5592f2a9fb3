/*
 * Forwards the SVGA player's log calls to android.util.Log, one level per method, from verbose
 * through Log.v to error through Log.e; the class holds no state.
 */
package svga.log

import android.util.Log
import com.opensource.svgaplayer.utils.log.ILogger

/**
 * The logger LogConfig starts with: each level goes to Android's log under the given tag.
 */
class SvgaDefaultLogger : ILogger {
    override fun verbose(tag: String, msg: String) {
        Log.v(tag, msg)
    }

    override fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    override fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    override fun warn(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    override fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    override fun error(tag: String, msg: String?, error: Throwable) {
        Log.e(tag, msg, error)
    }

    /**
     * Log.e has no form that takes only a tag and a throwable, so an empty message is passed and
     * the stack trace is still logged.
     */
    override fun error(tag: String, error: Throwable) {
        Log.e(tag, "", error)
    }
}
