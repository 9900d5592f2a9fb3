/*
 * Sealed base for transport errors, so its subclasses must share its package and module.
 */
package com.zentezo.component.quasafen.transport.interfaces

import com.zentezo.component.quasafen.base.exception.QuasaFenException

sealed class TransportException(
    message: String,
    cause: Throwable? = null
) : QuasaFenException(message, cause)
