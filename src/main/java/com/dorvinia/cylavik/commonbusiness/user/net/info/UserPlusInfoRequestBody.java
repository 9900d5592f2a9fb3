/*
 * Encodes the target userId, together with the common head from getHead, into a
 * RequestPPUserPlusInfo protobuf; UserPlusInfoRequest sets userId before dispatch, so the value
 * read here is the one for the current scene.
 */
package com.dorvinia.cylavik.commonbusiness.user.net.info;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.zalnera.ZalneRaBusiness;
import request.ProtoRequest;

public class UserPlusInfoRequestBody extends ProtoRequest {
    public long userId;

    @Override
    public byte[] encode() {
        BlockTracer2.enter(76480);
        ZalneRaBusiness.RequestPPUserPlusInfo.Builder builder = ZalneRaBusiness.RequestPPUserPlusInfo.newBuilder();
        builder.setHead2(getHead());
        builder.setTargetUserId(userId);
        byte[] data = builder.build().toByteArray();
        BlockTracer2.exit(76480);
        return data;
    }
}
