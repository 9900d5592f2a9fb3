/*
 * Request/response scene for BaseReqResp that supplies an H5VerifySignRequest and an
 * H5VerifySignResponse, op code 0x0303 and request/response flag 0x01.
 */
package com.dorvinia.cylavik.network.reqresp;

import com.dorvinia.cylavik.network.basecore.BaseReqResp;

import request.RequestPacket;
import net.ixvevel.ProtobufPacket;

public class ReqRespScene extends BaseReqResp {

    /**
     * Created once per scene; createRequest and createResponse return these same objects on every
     * call, not fresh ones.
     */
    private verify.H5VerifySignRequest requestHolder = new verify.H5VerifySignRequest();

    private response.H5VerifySignResponse responseHolder = new response.H5VerifySignResponse();

    @Override
    protected RequestPacket createRequest() {
        return requestHolder;
    }

    @Override
    protected ProtobufPacket createResponse() {
        return responseHolder;
    }

    @Override
    public int getOP() {
        return 0x0303;
    }

    @Override
    public String getUri() {
        return null;
    }

    @Override
    public int reqRespFlag() {
        return 0x01;
    }
}
