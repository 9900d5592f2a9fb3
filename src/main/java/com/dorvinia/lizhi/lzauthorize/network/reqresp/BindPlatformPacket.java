/*
 * Ties a PairRequestData request and a BindPlatformResponse to op code 8711 for BaseReqResp, and
 * hands the response back already cast to BindPlatformResponse.
 */
package com.dorvinia.lizhi.lzauthorize.network.reqresp;

import authrequest.PairRequestData;
import authresponse.BindPlatformResponse;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.quasafen.network.ITBaseServerPacket;
import com.dorvinia.cylavik.network.basecore.BaseReqResp;
import request.RequestPacket;
import net.ixvevel.ProtobufPacket;

public class BindPlatformPacket extends BaseReqResp {

    private PairRequestData request;
    private BindPlatformResponse response;

    /**
     * Both objects are made once here, and createRequest and createResponse return these same
     * instances on every call rather than fresh ones.
     */
    public BindPlatformPacket() {
        request = new PairRequestData();
        response = new BindPlatformResponse();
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
        return 8711;
    }

    @Override
    public String getUri() {
        // Returns null rather than a URI; the op code is the only address this class supplies.
        return null;
    }

    @Override
    public BindPlatformResponse getResponse() {
        BlockTracer2.enter(62072);
        BindPlatformResponse typed = getTypedResponse();
        BlockTracer2.exit(62072);
        return typed;
    }

    public BindPlatformResponse getTypedResponse() {
        BlockTracer2.enter(62070);
        // Calls the base class buildResponse directly, not this class's override, which keeps
        // buildResponse and getTypedResponse from calling each other forever. The cast throws
        // ClassCastException if the base returns another type.
        BindPlatformResponse typed = (BindPlatformResponse) super.buildResponse();
        BlockTracer2.exit(62070);
        return typed;
    }

    @Override
    public ProtobufPacket buildResponse() {
        BlockTracer2.enter(62071);
        BindPlatformResponse typed = getTypedResponse();
        BlockTracer2.exit(62071);
        return typed;
    }

    @Override
    public int reqRespFlag() {
        return 1;
    }
}
