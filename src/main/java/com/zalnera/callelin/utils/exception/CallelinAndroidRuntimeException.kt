package com.zalnera.callelin.utils.exception

import android.util.AndroidRuntimeException
import callelin.core.CallelinLogger

/**
 * Every constructor that receives a non-null message logs it once through CallelinLogger; the
 * no-argument one logs nothing.
 */
class CallelinAndroidRuntimeException : AndroidRuntimeException {

    constructor() : super()

    constructor(message: String?) : super(message) {
        message?.run { CallelinLogger.e(CallelinLogger.exceptionTag, this) }
    }

    constructor(message: String?, cause: Throwable?) : super(message, cause) {
        message?.run { CallelinLogger.e(CallelinLogger.exceptionTag, this) }
    }

    /**
     * A null exception or null message skips logging.
     */
    constructor(exception: Exception?) : super(exception) {
        exception?.message ?.run { CallelinLogger.e(CallelinLogger.exceptionTag, this) }
    }
}
