/*
 * Holds the settings for one websocket connection request and creates them through a fluent
 * builder. Each setter stores one value and returns the same builder so calls chain, and build()
 * packs the values into a request whose fields are fixed, except the reassignable flow collector.
 * toBuilder() and copy() pass back through the builder, so a caller can derive a changed request
 * from an existing one.
 */
package com.zentezo.component.quasafen.transport.interfaces.protocol.ws

import com.zentezo.component.quasafen.transport.interfaces.chain.Chain
import com.zentezo.component.quasafen.transport.interfaces.protocol.Request
import kotlinx.coroutines.flow.Flow
import java.util.UUID

/**
 * As a data class, equality and hashCode cover every constructor value, including the listener and
 * collector, so two requests are equal only when those objects are equal too.
 */
data class WebsocketRequest(
    override val url: String,
    val pingInterval: Long?,
    val listener: WebsocketListener?,
    override val identifier: String,
    override val validTimeInterval: Long?,
    override val idleTimeoutInterval: Long?,
    var messageFlowCollector: ((Flow<String>) -> Unit)?,
    override val chains: List<Chain>,
    override val properties: Map<String, Any?>,
) : Request {

    // Properties are not carried over to the builder.
    fun toBuilder(): WebsocketRequestBuilder {
        return WebsocketRequestBuilder()
            .setUrl(url)
            .setPingInterval(pingInterval)
            .setListener(listener)
            .setIdentifier(identifier)
            .setValidTimeInterval(validTimeInterval)
            .setIdleTimeoutInterval(idleTimeoutInterval)
            .setMessageFlowCollector(messageFlowCollector)
            .setChains(chains)
    }

    /**
     * Because this goes through toBuilder(), the result keeps this request's identifier and other
     * settings, but its properties map comes out empty.
     */
    override fun copy(): Request = toBuilder().build()

    companion object {
        // Applies the block to a fresh builder. A request built this way gets a new random
        // identifier unless the block calls setIdentifier.
        fun build(block: WebsocketRequestBuilder.() -> Unit): WebsocketRequest =
            WebsocketRequestBuilder().apply(block).build()
    }

    class WebsocketRequestBuilder {

        private var url: String = ""

        private var pingInterval: Long? = null

        private var listener: WebsocketListener? = null

        /**
         * Generated once per builder, so every request built from the same builder shares this
         * identifier until setIdentifier replaces it.
         */
        private var identifier: String = UUID.randomUUID().toString()

        private var validTimeInterval: Long? = null

        private var idleTimeoutInterval: Long? = null

        private var messageFlowCollector: ((Flow<String>) -> Unit)? = null

        private val properties = mutableMapOf<String, Any?>()

        private var chains: List<Chain> = emptyList()

        /**
         * Stores the list reference as given, and build() hands that same list to the request.
         */
        fun setChains(chains: List<Chain>): WebsocketRequestBuilder {
            this.chains = chains
            return this
        }

        /**
         * Returns the live map, not a copy, so edits made through it reach later build() calls
         * just as putProperty does.
         */
        fun getProperties(): MutableMap<String, Any?> {
            return properties
        }

        fun setIdentifier(identifier: String): WebsocketRequestBuilder {
            this.identifier = identifier
            return this
        }

        fun setIdleTimeoutInterval(idleTimeoutInterval: Long?): WebsocketRequestBuilder {
            this.idleTimeoutInterval = idleTimeoutInterval
            return this
        }

        fun setListener(listener: WebsocketListener?): WebsocketRequestBuilder {
            this.listener = listener
            return this
        }

        fun setMessageFlowCollector(messageFlowCollector: ((Flow<String>) -> Unit)?): WebsocketRequestBuilder {
            this.messageFlowCollector = messageFlowCollector
            return this
        }

        fun setPingInterval(pingInterval: Long?): WebsocketRequestBuilder {
            this.pingInterval = pingInterval
            return this
        }

        fun putProperty(key: String, value: Any?): WebsocketRequestBuilder {
            getProperties().put(key, value)
            return this
        }

        fun setUrl(url: String): WebsocketRequestBuilder {
            this.url = url
            return this
        }

        fun setValidTimeInterval(validTimeInterval: Long?): WebsocketRequestBuilder {
            this.validTimeInterval = validTimeInterval
            return this
        }

        fun build(): WebsocketRequest{
            // The request receives its own copy of this builder's properties map, so later
            // putProperty calls on the same builder do not change requests already built.
            return WebsocketRequest(
                url,
                pingInterval,
                listener,
                identifier,
                validTimeInterval,
                idleTimeoutInterval,
                messageFlowCollector,
                chains,
                LinkedHashMap(properties)
            )
        }
    }
}
