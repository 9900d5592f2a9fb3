/*
 * An IllegalStateException that carries an integer code and, when built with a non-null message or
 * with a cause that has a message, logs that text through CallelinLogger under its exception tag.
 */
package com.zalnera.callelin.utils.exception

import callelin.anim.CallelinCodes
import callelin.core.CallelinLogger

class CallelinIllegalStateException : IllegalStateException {

    /**
     * Keeps this default unless the (code, msg) constructor sets it; it is a var, so callers can
     * also reassign it.
     */
    var code: Int = CallelinCodes.getCode10000()

    constructor() : super()

    constructor(msg: String?) : super(msg) {
        msg?.run { CallelinLogger.e(CallelinLogger.exceptionTag, this) }
    }

    /**
     * Unlike the other message constructors, this one sets the code and does not log the message.
     */
    constructor(code: Int, msg: String?) : super(msg) {
        this.code = code
    }

    constructor(msg: String?, cause: Throwable?) : super(msg, cause) {
        msg?.run { CallelinLogger.e(CallelinLogger.exceptionTag, this) }
    }

    constructor(cause: Throwable?) : super(cause) {
        cause?.message?.run { CallelinLogger.e(CallelinLogger.exceptionTag, this) }
    }
}
