package request;

import com.dorvinia.cylavik.network.RequestHead;
import com.dorvinia.cylavik.quasafen.network.ITBaseClientPacket;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;

/**
 * The body of one request to the server: a protobuf message that the subclass builds and encodes,
 * carrying the common head that every request starts with.
 */
public abstract class RequestPacket extends ITBaseClientPacket {

    /** The encoded request message. */
    @Override
    public abstract byte[] encode();

    /** A new common head (ids, session, device, client version) for this request. */
    protected LZModelsPtlbuf.head getHead() {
        return RequestHead.buildHead();
    }
}
