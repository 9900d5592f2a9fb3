/*
 * Parses server bytes into a ResponseCheckVersion and returns its rcode, or -1 when parsing
 * throws.
 */
package com.dorvinia.cylavik.commonbusiness.version.net;

import com.dorvinia.cylavik.protocol.LZUserCommonPtlbuf;
import net.ixvevel.ProtobufPacket;

public class CheckVersionResponse extends ProtobufPacket{
    public LZUserCommonPtlbuf.ResponseCheckVersion response;

    @Override
    public int parse(byte[] bytes) {
        try {
            response = LZUserCommonPtlbuf.ResponseCheckVersion.parseFrom(bytes);
            return response.getRcode();
        } catch (Exception e) {
            // If parseFrom throws, the assignment above never runs, so response keeps its previous
            // value (null on the first parse).
            return -1;
        }
    }
}
