/*
 * Ties one reusable request body and one response holder to a single operation code and hands both
 * to the BaseReqResp base through createRequest and createResponse. UserPlusInfoRequest fills the
 * body before dispatch, later reads the parsed reply through getUserPlusInfoResponse, and uses
 * getOP as its command id. The overridden getResponse and buildResponse both route through that
 * typed getter, so every caller receives the same UserPlusInfoResponse object.
 */
package com.dorvinia.cylavik.commonbusiness.user.net.info;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.quasafen.network.ITBaseServerPacket;
import com.dorvinia.cylavik.network.basecore.BaseReqResp;
import request.RequestPacket;
import net.ixvevel.ProtobufPacket;

public class UserPlusInfoPacket extends BaseReqResp {
    private UserPlusInfoRequestBody request = new UserPlusInfoRequestBody();
    private UserPlusInfoResponse response = new UserPlusInfoResponse();
    @Override
    public int getOP() {
        return 12338;
    }

    @Override
    public String getUri() {
        return null;
    }

    @Override
    protected RequestPacket createRequest() {
        return this.request;
    }

    @Override
    protected ProtobufPacket createResponse() {
        return this.response;
    }

    @Override
    public int reqRespFlag() {
        return 1;
    }

    @Override
    public ITBaseServerPacket getResponse() {
        BlockTracer2.enter(76471);
        UserPlusInfoResponse userPlusInfoResponse = getUserPlusInfoResponse();
        BlockTracer2.exit(76471);
        return userPlusInfoResponse;
    }

    public UserPlusInfoResponse getUserPlusInfoResponse() {
        BlockTracer2.enter(76469);
        // This calls the base buildResponse explicitly, because the overridden buildResponse below
        // delegates back here and an unqualified call would recurse without end.
        UserPlusInfoResponse userPlusInfoResponse = (UserPlusInfoResponse) super.buildResponse();
        BlockTracer2.exit(76469);
        return userPlusInfoResponse;
    }

    @Override
    public ProtobufPacket buildResponse() {
        BlockTracer2.enter(76470);
        UserPlusInfoResponse userPlusInfoResponse = getUserPlusInfoResponse();
        BlockTracer2.exit(76470);
        return userPlusInfoResponse;
    }
}
