package com.zentezo.component.quasafen.transport

import com.zentezo.component.quasafen.transport.interfaces.ProtocolHandler

/**
 * Builds one protocol's handler; ProtocolHandlerLoader creates the factories by class name.
 */
interface ProtocolProxyFactory {
    fun build(): ProtocolHandler?
}
