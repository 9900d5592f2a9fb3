/*
 * Creates websocket ProtocolHandler instances for the ProtocolProxyFactory interface.
 */
package com.zentezo.component.quasafen.transport.ws

import androidx.annotation.Keep
import com.zentezo.component.quasafen.transport.ProtocolProxyFactory
import com.zentezo.component.quasafen.transport.interfaces.ProtocolHandler

@Keep
class WebsocketProtocolHandlerFactory : ProtocolProxyFactory {

    override fun build(): ProtocolHandler {
        return WebsocketProtocolHandler()
    }
}
