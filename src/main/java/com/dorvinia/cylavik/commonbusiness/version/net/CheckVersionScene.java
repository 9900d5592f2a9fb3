/*
 * Binds one CheckVersionRequest and one CheckVersionResponse to the base request/response
 * machinery under operation 0x0a. Both packets are created once in the constructor, and
 * createRequest and createResponse hand back those same instances on every call.
 */
package com.dorvinia.cylavik.commonbusiness.version.net;

import com.dorvinia.cylavik.network.basecore.BaseReqResp;
import request.RequestPacket;
import net.ixvevel.ProtobufPacket;

public class CheckVersionScene extends BaseReqResp {

    private CheckVersionRequest requestData;
    private CheckVersionResponse responseData;

    /**
     * Because the packets live for the life of the scene, data written into the request or parsed
     * into the response persists between uses of this scene.
     */
    public CheckVersionScene() {
        requestData = new CheckVersionRequest();
        responseData = new CheckVersionResponse();
    }

    @Override
    protected RequestPacket createRequest() {
        return requestData;
    }

    @Override
    protected ProtobufPacket createResponse() {
        return responseData;
    }

    @Override
    public int getOP() {
        return 0x0a;
    }

    @Override
    public String getUri() {
        return null;
    }

    @Override
    public int reqRespFlag() {
        return 1;
    }
}
