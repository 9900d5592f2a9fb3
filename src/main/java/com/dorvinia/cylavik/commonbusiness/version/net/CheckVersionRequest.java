/*
 * Serializes a version-check request to protobuf bytes, copying clientVersion into the message's
 * mode field alongside the common request head.
 */
package com.dorvinia.cylavik.commonbusiness.version.net;

import com.dorvinia.cylavik.protocol.LZUserCommonPtlbuf;
import request.ProtoRequest;

public class CheckVersionRequest extends ProtoRequest {
    public int clientVersion;

    @Override
    public byte[] encode() {
        LZUserCommonPtlbuf.RequestCheckVersion.Builder req = LZUserCommonPtlbuf.RequestCheckVersion.newBuilder();
        req.setMode(clientVersion);
        req.setHead(getHead());
        return req.build().toByteArray();
    }
}
