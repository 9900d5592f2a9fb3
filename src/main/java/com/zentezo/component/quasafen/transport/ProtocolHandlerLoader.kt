/*
 * Builds the available protocol handlers by instantiating each listed factory class through
 * reflection and keeping the non-null handlers, in list order. Factories whose class is absent or
 * cannot be constructed are skipped, so the result may be empty.
 */
package com.zentezo.component.quasafen.transport

import com.zentezo.component.quasafen.transport.interfaces.ProtocolHandler

class ProtocolHandlerLoader {

    private val factoryClassNames: List<String> = listOf(
        "com.zentezo.component.quasafen.transport.http.HttpProtocolHandlerFactory",
        "com.zentezo.component.quasafen.transport.ws.WebsocketProtocolHandlerFactory",
        "com.zentezo.component.quasafen.transport.http.ws.HttpWsProtocolHandlerFactory"
    )

    private fun createFactory(className: String): ProtocolProxyFactory? {
        var protocolProxyFactory: ProtocolProxyFactory? = null
        try {
            val clazz = Class.forName(className)
            // Needs a public no-argument constructor; a failed cast is also caught and yields
            // null.
            protocolProxyFactory = clazz.getConstructor().newInstance() as ProtocolProxyFactory
        } catch (_: Exception) {
            // 类不存在或无法实例化时返回 null
        }
        return protocolProxyFactory
    }

    fun loadHandlers(): List<ProtocolHandler> {
        val protocolHandlers = mutableListOf<ProtocolHandler>()
        factoryClassNames.forEach {
            val protocolHandler = createFactory(it)?.build()
            if (protocolHandler != null) {
                protocolHandlers += protocolHandler
            }
        }
        return protocolHandlers
    }


}
