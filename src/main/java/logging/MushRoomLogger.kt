package logging

import com.zentezo.component.basetool.common.Logger

object MushRoomLogger {

    /**
     * Tagged overloads log under "MushRoom:<tag>", and most untagged ones log under plain
     * "MushRoom".
     */
    private const val TAG = "MushRoom"

    /**
     * 获取Logger实例
     */
    private fun getLogger(): Logger {
        return Logger.out
    }

    /**
     * 输出verbose日志
     * @param message 日志信息
     */
    fun verbose(message: String?) {
        // A null message is logged as an empty string, never skipped.
        getLogger().log(2, TAG, message.orEmpty())
    }

    /**
     * 输出verbose日志
     * @param tag 日志标签
     * @param message 日志信息
     */
    fun verbose(tag: String, message: String?) {
        getLogger().log(2, "$TAG:$tag", message.orEmpty())
    }

    /**
     * 输出debug日志
     * @param message 日志信息
     */
    fun debug(message: String?) {
        getLogger().log(3, TAG, message.orEmpty())
    }

    /**
     * 输出debug日志
     * @param tag 日志标签
     * @param message 日志信息
     */
    fun debug(tag: String, message: String?) {
        getLogger().log(3, "$TAG:$tag", message.orEmpty())
    }

    /**
     * 输出info日志
     * @param message 日志信息
     */
    fun info(message: String?) {
        getLogger().log(4, TAG, message.orEmpty())
    }

    /**
     * 输出info日志
     * @param tag 日志标签
     * @param message 日志信息
     */
    fun info(tag: String, message: String?) {
        getLogger().log(4, "$TAG:$tag", message.orEmpty())
    }

    /**
     * 输出warning日志
     * @param message 日志信息
     */
    fun warn(message: String?) {
        // The untagged warning uses "MushRoom:" with a trailing colon, unlike the other untagged
        // levels except error(Throwable).
        getLogger().log(5, "$TAG:", message.orEmpty())
    }

    /**
     * 输出warning日志
     * @param tag 日志标签
     * @param message 日志信息
     */
    fun warn(tag: String, message: String?) {
        getLogger().log(5, "$TAG:$tag", message.orEmpty())
    }

    /**
     * 输出error日志
     * @param message 日志信息
     */
    fun error(message: String?) {
        getLogger().log(6, TAG, message.orEmpty())
    }

    /**
     * 输出error日志
     * @param tag 日志标签
     * @param message 日志信息
     */
    fun error(tag: String? = "", message: String?) {
        // A null tag is rendered by string templating as "MushRoom:null". The default "" gives
        // "MushRoom:".
        getLogger().log(6, "$TAG:$tag", message.orEmpty())
    }

    /**
     * 输出error日志
     * @param tag 日志标签
     * @param tr 异常信息
     */
    fun error(tag: String? = "", tr: Throwable?) {
        // Only the throwable's message is logged, not its stack trace. A null throwable or message
        // gives an empty line.
        getLogger().log(6, "$TAG:$tag", tr?.message.orEmpty())
    }

    /**
     * 输出error日志
     * @param tr 异常信息
     */
    fun error(tr: Throwable?) {
        getLogger().log(6, "$TAG:", tr?.message.orEmpty())
    }
}
