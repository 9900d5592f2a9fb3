/*
 * Deprecated generic server packet base that adds a public message field of type T.
 */
package net.ixvevel;

import com.google.protobuf.GeneratedMessageLite;
import com.dorvinia.cylavik.quasafen.network.ITBaseServerPacket;

@Deprecated
public abstract class ProtobufPacket<T extends GeneratedMessageLite> extends ITBaseServerPacket {
    public T message;
}
