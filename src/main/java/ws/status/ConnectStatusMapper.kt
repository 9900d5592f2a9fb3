/*
 * Maps the transport's WebsocketState onto the ConnectStatus values used by callers, and falls
 * back to IDL for null.
 */
package ws.status

import com.zentezo.component.quasafen.transport.interfaces.protocol.httpws.WebsocketState
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zentezo.quasafen.lthrift.websocket.ConnectStatus

/**
 * 将 WebsocketState 映射为 ConnectStatus。
 */
object ConnectStatusMapper {
    /**
     * JvmStatic lets Java callers call toConnectStatus on the class without going through
     * INSTANCE.
     */
    @JvmStatic
    fun toConnectStatus(state: WebsocketState?): ConnectStatus {
        BlockTracer2.enter(52135)
        // The parameter is nullable, so else covers null as well as any other state. For example,
        // null gives IDL.
        val status = when (state) {
            WebsocketState.IDLE -> ConnectStatus.IDL
            WebsocketState.CONNECTING -> ConnectStatus.CONNECTING
            WebsocketState.OPEN -> ConnectStatus.CONNECTED
            // CLOSING and CLOSED both give DISCONNECT, so callers cannot tell a closing socket
            // from a closed one.
            WebsocketState.CLOSING -> ConnectStatus.DISCONNECT
            WebsocketState.CLOSED -> ConnectStatus.DISCONNECT
            else -> ConnectStatus.IDL
        }
        BlockTracer2.exit(52135)
        return status
    }
}
