package com.zentezo.component.quasafen.transport.interfaces

import com.zentezo.component.quasafen.base.exception.QuasaFenExceptionInterface
import java.io.IOException

/**
 * Timeout exception
 */
class TimeoutException(
    message: String = "request timeout",
    cause: Throwable? = null
) : IOException(message, cause),
    QuasaFenExceptionInterface
