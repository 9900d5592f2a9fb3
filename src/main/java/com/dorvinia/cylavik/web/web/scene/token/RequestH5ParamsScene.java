/*
 * Pairs one H5ParamsRequest with one H5ParamsResponse for op 20. The create methods return the
 * instances made in the constructor, so a url set on the request and the data parsed into the
 * response stay with this scene.
 */
package com.dorvinia.cylavik.web.web.scene.token;

import com.dorvinia.cylavik.network.basecore.BaseReqResp;

import net.ixvevel.ProtobufPacket;
import request.RequestPacket;

public class RequestH5ParamsScene extends BaseReqResp {

    private H5ParamsRequest request;
    private H5ParamsResponse response;

    public RequestH5ParamsScene() {
        request = new H5ParamsRequest();
        response = new H5ParamsResponse();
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
        // 20 is also the op GetTokenFunction registers its end listener for, so the two must
        // change together.
        return 20;
    }

    @Override
    public int reqRespFlag() {
        return 0;
    }

    @Override
    public String getUri() {
        return null;
    }


}
