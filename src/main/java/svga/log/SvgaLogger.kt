/*
 * Forwards SVGA log messages to LogConfig's logger and drops them while LogConfig is disabled,
 * which it is until setEnabled(true). Each call reads the flag and logger afresh, so changes apply
 * from the next message on.
 */
package svga.log

/**
 * Lightweight logger for SVGA tag.
 */
object SvgaLogger {
    private const val TAG = "SVGALog"
    fun verbose(tag: String = TAG, msg: String) {
        if (!LogConfig.isEnabled()) {
            return
        }
        // The safe call skips output when getLogger returns null.
        LogConfig.getLogger()?.verbose(tag, msg)
    }

    fun info(tag: String = TAG, msg: String) {
        if (!LogConfig.isEnabled()) {
            return
        }
        LogConfig.getLogger()?.info(tag, msg)
    }

    fun debug(tag: String = TAG, msg: String) {
        if (!LogConfig.isEnabled()) {
            return
        }
        LogConfig.getLogger()?.debug(tag, msg)
    }

    fun warn(tag: String = TAG, msg: String) {
        if (!LogConfig.isEnabled()) {
            return
        }
        LogConfig.getLogger()?.warn(tag, msg)
    }

    fun error(tag: String = TAG, msg: String) {
        if (!LogConfig.isEnabled()) {
            return
        }
        LogConfig.getLogger()?.error(tag, msg)
    }

    fun errorWithThrowable(tag: String = TAG, msg: String, error: Throwable) {
        if (!LogConfig.isEnabled()) {
            return
        }
        LogConfig.getLogger()?.error(tag, msg, error)
    }

    /**
     * Unlike the other methods, this one has no message and requires an explicit tag.
     */
    fun errorThrowable(tag: String, error: Throwable) {
        if (!LogConfig.isEnabled()) {
            return
        }
        LogConfig.getLogger()?.error(tag, error)
    }
}
