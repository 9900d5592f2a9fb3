package com.zentezo.component.quasafen.base.exception

/**
 * Base of the SDK's own exceptions.
 */
open class QuasaFenException(
    message: String? = null,
    cause: Throwable? = null
) : Exception(message, cause), QuasaFenExceptionInterface
