/*
 * Plugs the HTTP handler into the protocol proxy factory; each build returns a new
 * HttpProtocolHandler with its own lock.
 */
package com.zentezo.component.quasafen.transport.http

import androidx.annotation.Keep
import com.zentezo.component.quasafen.transport.ProtocolProxyFactory
import com.zentezo.component.quasafen.transport.interfaces.ProtocolHandler

@Keep
class HttpProtocolHandlerFactory : ProtocolProxyFactory {
    override fun build(): ProtocolHandler {
        return HttpProtocolHandler()
    }
}
