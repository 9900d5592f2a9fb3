package com.zentezo.component.quasafen.transport.interfaces

/**
 * A failure that retrying the same request cannot mend.
 */
class UnrecoverableException(
    message: String,
    cause: Throwable? = null
) : TransportException(message, cause)
