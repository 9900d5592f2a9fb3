/*
 * Logging facade for the APM code that prefixes each message with a section tag and sends it under
 * the fixed tag "TekiAPM" to a replaceable channel. Every method funnels into channel.log. The
 * level is fixed by the method: 2 verbose, 3 debug, 4 info, 5 warn, 6 error, matching the
 * android.util.Log priority values. The formatted variants run String.format first, and the short
 * names only delegate.
 */
package logging2

import com.zentezo.component.tekiapm.logger.LogChannel

internal object TekiLogger {

    /**
     * Read on every call, so assigning a new channel redirects all later output.
     */
    var channel: LogChannel = DefaultLogChannel()

    @JvmStatic
    fun debug(secTag: String, msg: String) {
        channel.log(3, "TekiAPM", "$secTag - $msg")
    }

    @JvmStatic
    fun debugFormatted(secTag: String, msg: String, vararg args: Any) {
        // The section tag is joined before formatting, so it becomes part of the format string;
        // e.g. secTag "Net", msg "took %d ms", args 12 gives "Net - took 12 ms".
        val formattedMsg = String.format("$secTag - $msg", *args)
        channel.log(3, "TekiAPM", formattedMsg)
    }

    @JvmStatic
    fun error(secTag: String, msg: String) {
        channel.log(6, "TekiAPM", "$secTag - $msg")
    }

    @JvmStatic
    fun warnWithThrowable(secTag: String, msg: String? = null, error: Throwable) {
        // With msg left null the text reads "secTag - null", because the string template prints
        // null literally.
        channel.log(5, "TekiAPM", "$secTag - $msg", error)
    }

    @JvmStatic
    fun warnFormatted(secTag: String, msg: String, vararg args: Any) {
        val formattedMsg = String.format("$secTag - $msg", *args)
        channel.log(5, "TekiAPM", formattedMsg)
    }

    @JvmStatic
    fun info(secTag: String, msg: String) {
        channel.log(4, "TekiAPM", "$secTag - $msg")
    }

    @JvmStatic
    fun infoFormatted(secTag: String, msg: String, vararg args: Any) {
        val formattedMsg = String.format("$secTag - $msg", *args)
        channel.log(4, "TekiAPM", formattedMsg)
    }

    @JvmStatic
    fun warn(secTag: String, msg: String) {
        channel.log(5, "TekiAPM", "$secTag - $msg")
    }

    @JvmStatic
    fun warnArgs(secTag: String, msg: String, vararg args: Any) {
        val formattedMsg = String.format("$secTag - $msg", *args)
        channel.log(5, "TekiAPM", formattedMsg)
    }

    @JvmStatic
    fun verbose(secTag: String, msg: String) {
        channel.log(2, "TekiAPM", "$secTag - $msg")
    }

    @JvmStatic
    fun verbose(secTag: String, msg: String, error: Throwable) {
        channel.log(2, "TekiAPM", "$secTag - $msg", error)
    }

    @JvmStatic
    fun logException(secTag: String, msg: String? = null, throwable: Throwable) = warnWithThrowable(secTag, msg, throwable)

    // The short names, as some callers use them.
    @JvmStatic
    fun d(secTag: String, msg: String) = debug(secTag, msg)

    @JvmStatic
    fun i(secTag: String, msg: String) = info(secTag, msg)

    @JvmStatic
    fun e(secTag: String, msg: String) = error(secTag, msg)

    @JvmStatic
    fun w(secTag: String, msg: String) = warn(secTag, msg)

    @JvmStatic
    fun w(secTag: String, msg: String, error: Throwable) = warnWithThrowable(secTag, msg, error)

    /**
     * Because a non-vararg overload wins, a call w(tag, msg, throwable) resolves to the Throwable
     * overload above and not to this one.
     */
    @JvmStatic
    fun w(secTag: String, msg: String, vararg args: Any?) {
        channel.log(5, "TekiAPM", String.format("$secTag - $msg", *args))
    }
}
