/*
 * Serializes a user-target-info request. The scene sets senderUserId and receiverUserId before
 * dispatch, and encode packs them together with the shared request head into one protobuf message.
 */
package com.dorvinia.cylavik.commonbusiness.network.scene.user;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.zalnera.ZalneRaBusiness;
import request.ProtoRequest;

public class UserTargetInfoRequest extends ProtoRequest {

    public long receiverUserId;

    public long senderUserId;


    @Override
    public byte[] encode() {
        BlockTracer2.enter(75030);
        ZalneRaBusiness.RequestPPUserTargetInfo.Builder builder = ZalneRaBusiness.RequestPPUserTargetInfo.newBuilder();
        builder.setHead2(getHead());
        builder.setFromUserId(senderUserId);
        builder.setTargetUserId(receiverUserId);
        // The live id is sent as zero on every request, so no live room is tied to the lookup.
        builder.setLiveId(0);
        byte[] result = builder.build().toByteArray();
        BlockTracer2.exit(75030);
        return result;
    }

}
