/*
 * Binds the profile-edit command to one ChangeUserInfoRequest and one ChangeUserInfoResponse. The
 * same two packet objects are handed out on every createRequest or createResponse call.
 * buildResponse and getResponse both return the typed response, which comes from the base class's
 * buildResponse.
 */
package com.dorvinia.cylavik.commonbusiness.user.net.edit;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.quasafen.network.ITBaseServerPacket;
import com.dorvinia.cylavik.network.basecore.BaseReqResp;
import request.RequestPacket;
import net.ixvevel.ProtobufPacket;

public class EditUserInfoScene extends BaseReqResp {

    /**
     * Both packets are created with the scene, so each scene, and therefore each
     * EditUserInfoRequest, has its own pair.
     */
    private ChangeUserInfoRequest request = new ChangeUserInfoRequest();
    private ChangeUserInfoResponse response = new ChangeUserInfoResponse();

    @Override
    public String getUri() {
        return null;
    }

    @Override
    protected RequestPacket createRequest() {
        return request;
    }

    /**
     * 创建响应数据包
     */
    @Override
    protected ProtobufPacket createResponse() {
        return response;
    }


    public ChangeUserInfoResponse getTypedResponse() {
        BlockTracer2.enter(76404);
        ChangeUserInfoResponse typedResponse = (ChangeUserInfoResponse) super.buildResponse();
        BlockTracer2.exit(76404);
        return typedResponse;
    }

    @Override
    public ProtobufPacket buildResponse() {
        BlockTracer2.enter(76405);
        // Goes through getTypedResponse, which calls super.buildResponse; calling
        // this.buildResponse there would recurse back into this method.
        ChangeUserInfoResponse typedResponse = getTypedResponse();
        BlockTracer2.exit(76405);
        return typedResponse;
    }

    @Override
    public int getOP() {
        // Command id that EditUserInfoRequest.getCmdId reports to the network layer.
        return 12336;
    }

    @Override
    public int reqRespFlag() {
        return 0;
    }

    @Override
    public ITBaseServerPacket getResponse() {
        BlockTracer2.enter(76406);
        ChangeUserInfoResponse typedResponse = getTypedResponse();
        BlockTracer2.exit(76406);
        return typedResponse;
    }
}
