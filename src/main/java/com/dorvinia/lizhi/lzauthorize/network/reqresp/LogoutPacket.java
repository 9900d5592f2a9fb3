/*
 * Pairs a LogoutRequest with a LogoutResponse under op code 8705 for BaseReqResp, and exposes the
 * response already cast to LogoutResponse.
 */
package com.dorvinia.lizhi.lzauthorize.network.reqresp;

import authrequest.LogoutRequest;
import authresponse.LogoutResponse;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.quasafen.network.ITBaseServerPacket;
import com.dorvinia.cylavik.network.basecore.BaseReqResp;
import request.RequestPacket;
import net.ixvevel.ProtobufPacket;

public class LogoutPacket extends BaseReqResp {

    /**
     * Created once in the constructor; createRequest returns this same instance every time.
     */
    private LogoutRequest request;
    private LogoutResponse response;

    public LogoutPacket() {
        request = new LogoutRequest();
        response = new LogoutResponse();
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
        return 8705;
    }

    @Override
    public String getUri() {
        // Gives no URI, only the op code.
        return null;
    }

    @Override
    public LogoutResponse getResponse() {
        BlockTracer2.enter(62158);
        LogoutResponse typed = getTypedResponse();
        BlockTracer2.exit(62158);
        return typed;
    }

    public LogoutResponse getTypedResponse() {
        BlockTracer2.enter(62156);
        // The super call skips this class's buildResponse override and so avoids endless
        // recursion; a base result of another type throws ClassCastException.
        LogoutResponse typed = (LogoutResponse) super.buildResponse();
        BlockTracer2.exit(62156);
        return typed;
    }

    /**
     * Replaces the base result with the one from getTypedResponse, which is still the base result,
     * only cast to LogoutResponse.
     */
    @Override
    public ProtobufPacket buildResponse() {
        BlockTracer2.enter(62157);
        LogoutResponse typed = getTypedResponse();
        BlockTracer2.exit(62157);
        return typed;
    }

    @Override
    public int reqRespFlag() {
        return 1;
    }
}
