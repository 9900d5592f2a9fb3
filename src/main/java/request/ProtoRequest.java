package request;

/** A request body that is one protobuf request message with the common head. */
public abstract class ProtoRequest extends RequestPacket {
}
