/*
 * Builds the logout request body as a protobuf RequestLogout that carries only the common header
 * from getHead(), serialized to bytes.
 */
package com.dorvinia.cylavik.login.login.mvvm.repository.scene.logout;

import com.dorvinia.cylavik.protocol.LZUserCommonPtlbuf;
import request.ProtoRequest;

public class LogoutRequest extends ProtoRequest {

    @Override
    public byte[] encode() {
        LZUserCommonPtlbuf.RequestLogout.Builder builder = LZUserCommonPtlbuf.RequestLogout.newBuilder();
        builder.setHead(getHead());
        return builder.build().toByteArray();
    }
}
