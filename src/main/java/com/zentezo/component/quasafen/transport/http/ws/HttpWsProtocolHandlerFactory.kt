/*
 * Factory whose build call returns a new HttpWsProtocolHandler each time, so no handler instance
 * is shared between the proxies it builds.
 */
package com.zentezo.component.quasafen.transport.http.ws

import androidx.annotation.Keep
import com.zentezo.component.quasafen.transport.ProtocolProxyFactory
import com.zentezo.component.quasafen.transport.interfaces.ProtocolHandler

@Keep
class HttpWsProtocolHandlerFactory : ProtocolProxyFactory {
    override fun build(): ProtocolHandler {
        return HttpWsProtocolHandler()
    }
}
