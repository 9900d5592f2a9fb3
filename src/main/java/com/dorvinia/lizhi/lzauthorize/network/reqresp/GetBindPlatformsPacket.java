/*
 * Wraps a GetBindPlatformsRequest and a GetBindPlatformsResponse under op code 8712 for
 * BaseReqResp, exposing the response through typed accessors.
 */
package com.dorvinia.lizhi.lzauthorize.network.reqresp;

import authrequest.GetBindPlatformsRequest;
import authresponse.GetBindPlatformsResponse;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.quasafen.network.ITBaseServerPacket;
import com.dorvinia.cylavik.network.basecore.BaseReqResp;
import request.RequestPacket;
import net.ixvevel.ProtobufPacket;

public class GetBindPlatformsPacket extends BaseReqResp {

    /**
     * Created in the constructor and returned unchanged by createRequest, so each call gives back
     * this same object.
     */
    private GetBindPlatformsRequest request;
    private GetBindPlatformsResponse response;

    public GetBindPlatformsPacket() {
        request = new GetBindPlatformsRequest();
        response = new GetBindPlatformsResponse();
    }

    @Override
    protected RequestPacket createRequest() {
        return request;
    }

    @Override
    protected ProtobufPacket createResponse() {
        return response;
    }

    @Override
    public int getOP() {
        return 8712;
    }

    @Override
    public String getUri() {
        return null;
    }

    /**
     * getResponse, buildResponse and getTypedResponse all end in the one cast below, so all three
     * return the same typed result.
     */
    @Override
    public GetBindPlatformsResponse getResponse() {
        BlockTracer2.enter(62170);
        GetBindPlatformsResponse typed = getTypedResponse();
        BlockTracer2.exit(62170);
        return typed;
    }

    public GetBindPlatformsResponse getTypedResponse() {
        BlockTracer2.enter(62168);
        // The super prefix is needed: calling buildResponse without it would reach this class's
        // override and recurse without end. A base result of another type throws
        // ClassCastException here.
        GetBindPlatformsResponse typed = (GetBindPlatformsResponse) super.buildResponse();
        BlockTracer2.exit(62168);
        return typed;
    }

    @Override
    public ProtobufPacket buildResponse() {
        BlockTracer2.enter(62169);
        GetBindPlatformsResponse typed = getTypedResponse();
        BlockTracer2.exit(62169);
        return typed;
    }

    @Override
    public int reqRespFlag() {
        return 1;
    }
}
