package com.zentezo.component.quasafen.transport.interfaces.protocol

/**
 * Holds the request as first given and as the chains have changed it.
 */
interface RequestTask {
    val originalRequest: Request
    var currentRequest: Request
}
