/*
 * Default log channel that forwards every call, with or without a throwable, unchanged to the
 * shared base-tool Logger output.
 */
package logging2

import com.zentezo.component.tekiapm.logger.LogChannel

class DefaultLogChannel : LogChannel {

    override fun log(
        level: Int,
        tag: String,
        message: String?
    ) {
        com.zentezo.component.basetool.common.Logger.out.log(level, tag, message)
    }

    /**
     * Same forwarding as above, with the throwable passed through as given, null included.
     */
    override fun log(
        level: Int,
        tag: String,
        message: String?,
        throwable: Throwable?
    ) {
        com.zentezo.component.basetool.common.Logger.out.log(level, tag, message, throwable)
    }
}
