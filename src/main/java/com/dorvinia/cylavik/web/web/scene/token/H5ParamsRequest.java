/*
 * Request body for the token call. encode serializes a RequestH5Params protobuf, carrying the
 * common head and url, into bytes.
 */
package com.dorvinia.cylavik.web.web.scene.token;

import com.dorvinia.cylavik.protocol.LZUserCommonPtlbuf;
import request.ProtoRequest;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

public class H5ParamsRequest extends ProtoRequest {
    /**
     * Must be set before encode is called; RequestH5ParamsTask.onDoScene fills it from the task's
     * URL.
     */
    public String url;
    @Override
    public byte[] encode() {
        BlockTracer2.enter(67427);
        LZUserCommonPtlbuf.RequestH5Params.Builder builder = LZUserCommonPtlbuf.RequestH5Params.newBuilder();
        builder.setHead(getHead());
        builder.setUrl(url);
        byte[] bytes = builder.build().toByteArray();
        BlockTracer2.exit(67427);
        return bytes;
    }
}
