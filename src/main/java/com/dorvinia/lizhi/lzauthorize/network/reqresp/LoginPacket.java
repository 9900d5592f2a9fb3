/*
 * Pairs a LoginRequest with a LoginResponse under op code 8706 for BaseReqResp, and returns the
 * response cast to LoginResponse.
 */
package com.dorvinia.lizhi.lzauthorize.network.reqresp;

import authrequest.LoginRequest;
import authresponse.LoginResponse;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.quasafen.network.ITBaseServerPacket;
import com.dorvinia.cylavik.network.basecore.BaseReqResp;
import request.RequestPacket;
import net.ixvevel.ProtobufPacket;

public class LoginPacket extends BaseReqResp {

    private LoginRequest request;
    private LoginResponse response;

    /**
     * Both objects are made once per packet; createRequest and createResponse hand back these same
     * instances.
     */
    public LoginPacket() {
        request = new LoginRequest();
        response = new LoginResponse();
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
        return 8706;
    }

    @Override
    public String getUri() {
        return null;
    }

    /**
     * Narrows the return type to LoginResponse, so callers need no cast; getTypedResponse does the
     * work.
     */
    @Override
    public LoginResponse getResponse() {
        BlockTracer2.enter(62141);
        LoginResponse typed = getTypedResponse();
        BlockTracer2.exit(62141);
        return typed;
    }

    public LoginResponse getTypedResponse() {
        BlockTracer2.enter(62139);
        // Uses the base buildResponse, not the override, which avoids endless recursion; a base
        // result of another type throws ClassCastException.
        LoginResponse typed = (LoginResponse) super.buildResponse();
        BlockTracer2.exit(62139);
        return typed;
    }

    @Override
    public ProtobufPacket buildResponse() {
        BlockTracer2.enter(62140);
        LoginResponse typed = getTypedResponse();
        BlockTracer2.exit(62140);
        return typed;
    }

    @Override
    public int reqRespFlag() {
        return 1;
    }
}
