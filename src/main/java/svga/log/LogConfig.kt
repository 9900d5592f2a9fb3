/*
 * Holds process-wide SVGA logging settings: a replaceable logger, SvgaDefaultLogger by default,
 * and an enabled flag that starts false; setters return the object for chaining.
 */
package svga.log

import com.opensource.svgaplayer.utils.log.ILogger

object LogConfig {
    private var logger: ILogger? = SvgaDefaultLogger()

    private var enabled: Boolean = false

    fun setLogger(logImp: ILogger): LogConfig {

        logger = logImp
        return this
    }

    fun getLogger() = logger

    fun isEnabled() = enabled

    fun setEnabled(isEnabled: Boolean): LogConfig {
        enabled = isEnabled
        return this
    }
}
