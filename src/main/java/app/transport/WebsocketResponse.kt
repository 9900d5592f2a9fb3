/*
 * Pairs a websocket connection with the shared flow its messages arrive on, as a transport
 * Response. The nested builder collects both parts and checks them only at build time.
 */
package app.transport

import com.zentezo.component.quasafen.transport.interfaces.protocol.Response
import com.zentezo.component.quasafen.transport.interfaces.protocol.ws.WebsocketConn
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class WebsocketResponse(
    val mutableMessageFlow: MutableSharedFlow<String>,
    val websocketConn: WebsocketConn
) : Response {
    /**
     * The same flow, typed read-only so consumers can collect from it without emitting.
     */
    val sharedFlow: SharedFlow<String> = mutableMessageFlow

    class WebsocketResponseBuilder {
        private var messageFlow: MutableSharedFlow<String>? = null
        private var connection: WebsocketConn? = null

        fun setMessageFlow(messageFlow: MutableSharedFlow<String>?): WebsocketResponseBuilder {
            this.messageFlow = messageFlow
            return this
        }

        fun setConnection(websocketConn: WebsocketConn?): WebsocketResponseBuilder {
            this.connection = websocketConn
            return this
        }

        fun build(): WebsocketResponse {
            // build throws IllegalArgumentException if either setter was skipped or given null.
            val localMessage = requireNotNull(messageFlow)
            val localConnection = requireNotNull(connection)
            return WebsocketResponse(
                localMessage,
                localConnection,
            )
        }
    }
}
