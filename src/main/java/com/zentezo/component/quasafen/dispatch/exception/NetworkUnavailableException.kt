/*
 * Wraps a required underlying cause in a QuasaFenException and supplies a default message when the
 * caller gives none.
 */
package com.zentezo.component.quasafen.dispatch.exception

import com.zentezo.component.quasafen.base.exception.QuasaFenException

class NetworkUnavailableException(
    override val message: String = "network may be not unavailable",
    cause: Exception,
) : QuasaFenException(
    message, cause
)
