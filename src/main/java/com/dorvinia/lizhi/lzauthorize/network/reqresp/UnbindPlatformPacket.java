/*
 * Pairs a BindPlatformRequestData request with an UnbindPlatformResponse under op code 8707 for
 * BaseReqResp, and hands the response back cast to UnbindPlatformResponse.
 */
package com.dorvinia.lizhi.lzauthorize.network.reqresp;

import authrequest.BindPlatformRequestData;
import authresponse.UnbindPlatformResponse;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.quasafen.network.ITBaseServerPacket;
import com.dorvinia.cylavik.network.basecore.BaseReqResp;
import request.RequestPacket;
import net.ixvevel.ProtobufPacket;

public class UnbindPlatformPacket extends BaseReqResp {

    /**
     * Holds the outgoing BindPlatformRequestData, made once in the constructor and returned by
     * createRequest on every call.
     */
    private BindPlatformRequestData request;
    private UnbindPlatformResponse response;

    public UnbindPlatformPacket() {
        request = new BindPlatformRequestData();
        response = new UnbindPlatformResponse();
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
        // Op code 8707, distinct from the codes the other auth packet classes return.
        return 8707;
    }

    @Override
    public String getUri() {
        return null;
    }

    /**
     * Narrows the return type to UnbindPlatformResponse, so callers need no cast; getTypedResponse
     * does the work.
     */
    @Override
    public UnbindPlatformResponse getResponse() {
        BlockTracer2.enter(62099);
        UnbindPlatformResponse typed = getTypedResponse();
        BlockTracer2.exit(62099);
        return typed;
    }

    public UnbindPlatformResponse getTypedResponse() {
        BlockTracer2.enter(62097);
        // The super call reaches the base buildResponse, not the override, so there is no
        // recursion; a base result of another type throws ClassCastException.
        UnbindPlatformResponse typed = (UnbindPlatformResponse) super.buildResponse();
        BlockTracer2.exit(62097);
        return typed;
    }

    @Override
    public ProtobufPacket buildResponse() {
        BlockTracer2.enter(62098);
        UnbindPlatformResponse typed = getTypedResponse();
        BlockTracer2.exit(62098);
        return typed;
    }

    @Override
    public int reqRespFlag() {
        return 1;
    }
}
