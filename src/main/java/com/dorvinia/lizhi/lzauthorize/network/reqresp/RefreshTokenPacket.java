/*
 * Pairs a FullBindPlatformRequestData request with a RefreshTokenResponse under op code 8708 for
 * BaseReqResp, returning the response already cast to RefreshTokenResponse.
 */
package com.dorvinia.lizhi.lzauthorize.network.reqresp;

import authrequest.FullBindPlatformRequestData;
import authresponse.RefreshTokenResponse;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.quasafen.network.ITBaseServerPacket;
import com.dorvinia.cylavik.network.basecore.BaseReqResp;
import request.RequestPacket;
import net.ixvevel.ProtobufPacket;

public class RefreshTokenPacket extends BaseReqResp {

    /**
     * The request object is a FullBindPlatformRequestData made in the constructor; createRequest
     * returns this same instance each time.
     */
    private FullBindPlatformRequestData request;
    private RefreshTokenResponse response;

    public RefreshTokenPacket() {
        request = new FullBindPlatformRequestData();
        response = new RefreshTokenResponse();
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
        return 8708;
    }

    @Override
    public String getUri() {
        return null;
    }

    @Override
    public RefreshTokenResponse getResponse() {
        BlockTracer2.enter(62117);
        RefreshTokenResponse typed = getTypedResponse();
        BlockTracer2.exit(62117);
        return typed;
    }

    public RefreshTokenResponse getTypedResponse() {
        BlockTracer2.enter(62115);
        // Calls the base buildResponse rather than the override, so the two methods do not call
        // each other forever; a base result of another type throws ClassCastException.
        RefreshTokenResponse typed = (RefreshTokenResponse) super.buildResponse();
        BlockTracer2.exit(62115);
        return typed;
    }

    /**
     * Keeps the ProtobufPacket signature for the base class but returns the cast
     * RefreshTokenResponse from getTypedResponse.
     */
    @Override
    public ProtobufPacket buildResponse() {
        BlockTracer2.enter(62116);
        RefreshTokenResponse typed = getTypedResponse();
        BlockTracer2.exit(62116);
        return typed;
    }

    @Override
    public int reqRespFlag() {
        return 1;
    }
}
