/*
 * Pairs a GetUserInfoRequest with a GetUserInfoResponse under op code 8709 for BaseReqResp, and
 * returns the response cast to GetUserInfoResponse.
 */
package com.dorvinia.lizhi.lzauthorize.network.reqresp;

import authrequest.GetUserInfoRequest;
import authresponse.GetUserInfoResponse;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.quasafen.network.ITBaseServerPacket;
import com.dorvinia.cylavik.network.basecore.BaseReqResp;
import request.RequestPacket;
import net.ixvevel.ProtobufPacket;

public class GetUserInfoPacket extends BaseReqResp {

    private GetUserInfoRequest request;
    private GetUserInfoResponse response;

    public GetUserInfoPacket() {
        request = new GetUserInfoRequest();
        response = new GetUserInfoResponse();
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
        // Op code 8709 lies among the auth packets' codes 8705 to 8712; each of these packet
        // classes returns its own code.
        return 8709;
    }

    @Override
    public String getUri() {
        return null;
    }

    @Override
    public GetUserInfoResponse getResponse() {
        BlockTracer2.enter(62045);
        GetUserInfoResponse typed = getTypedResponse();
        BlockTracer2.exit(62045);
        return typed;
    }

    public GetUserInfoResponse getTypedResponse() {
        BlockTracer2.enter(62043);
        // Goes to the base buildResponse, not the override, so there is no recursion; the cast
        // throws ClassCastException if the base returns another type.
        GetUserInfoResponse typed = (GetUserInfoResponse) super.buildResponse();
        BlockTracer2.exit(62043);
        return typed;
    }

    @Override
    public ProtobufPacket buildResponse() {
        BlockTracer2.enter(62044);
        GetUserInfoResponse typed = getTypedResponse();
        BlockTracer2.exit(62044);
        return typed;
    }

    @Override
    public int reqRespFlag() {
        // Returns the fixed flag 1, the same value every packet class here gives.
        return 1;
    }
}
