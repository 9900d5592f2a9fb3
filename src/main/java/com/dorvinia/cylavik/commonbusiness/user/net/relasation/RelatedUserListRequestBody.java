/*
 * Builds a RequestPPRelatedUserList from the four fields that RelatedUserListRequest.onDoScene
 * sets, plus the shared head from getHead. userId goes in as the target user and relationType as
 * the relation, while sourceType is sent in the count field and cursor in the performance id
 * field.
 */
package com.dorvinia.cylavik.commonbusiness.user.net.relasation;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.zalnera.ZalneRaBusiness;
import request.ProtoRequest;

public class RelatedUserListRequestBody extends ProtoRequest {
    public long userId;
    public int relationType;
    public int sourceType;
    public String cursor;

    @Override
    public byte[] encode() {
        BlockTracer2.enter(76523);
        ZalneRaBusiness.RequestPPRelatedUserList.Builder builder = ZalneRaBusiness.RequestPPRelatedUserList.newBuilder();
        builder.setHead2(getHead());
        builder.setTargetUserId(userId);
        builder.setRelation(relationType);
        builder.setCount(sourceType);
        // A null cursor makes the generated protobuf setter throw a NullPointerException.
        builder.setPerformanceId(cursor);
        byte[] data = builder.build().toByteArray();
        BlockTracer2.exit(76523);
        return data;
    }
}
