/*
 * Binds one fixed request instance and one fixed response instance to the user-target-info
 * operation for the networking base class. createRequest and createResponse return those final
 * fields. The typed getter casts the base's built response back to UserTargetInfoResponse, and
 * both buildResponse and getResponse go through that getter.
 */
package com.dorvinia.cylavik.commonbusiness.network.scene.user;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.quasafen.network.ITBaseServerPacket;
import com.dorvinia.cylavik.network.basecore.BaseReqResp;
import request.RequestPacket;
import net.ixvevel.ProtobufPacket;

/**
 * Request and response pair of the user target info operation
 */
public class UserTargetInfoSceneBase extends BaseReqResp {

    @Override
    protected RequestPacket createRequest() {
        return request;
    }


    @Override
    public ProtobufPacket buildResponse() {
        BlockTracer2.enter(75012);
        // This override routes through the typed getter, which calls super.buildResponse. The
        // getter must keep calling super; if it called buildResponse it would loop back here
        // without end.
        UserTargetInfoResponse response = getUserTargetInfoResponse();
        BlockTracer2.exit(75012);
        return response;
    }

    @Override
    protected ProtobufPacket createResponse() {
        return response;
    }


    @Override
    public String getUri() {
        return null;
    }

    @Override
    public int reqRespFlag() {
        return 1;
    }

    @Override
    public int getOP() {
        return 12337;
    }

    /**
     * Get response
     */
    public UserTargetInfoResponse getUserTargetInfoResponse() {
        BlockTracer2.enter(75011);
        // The cast holds because createResponse supplies a UserTargetInfoResponse.
        UserTargetInfoResponse response = (UserTargetInfoResponse) super.buildResponse();
        BlockTracer2.exit(75011);
        return response;
    }

    @Override
    public ITBaseServerPacket getResponse() {
        BlockTracer2.enter(75013);
        UserTargetInfoResponse response = getUserTargetInfoResponse();
        BlockTracer2.exit(75013);
        return response;
    }


    /**
     * Private properties
     */
    private final UserTargetInfoRequest request = new UserTargetInfoRequest();
    /**
     * Both fields are final, so createRequest and createResponse return the same two objects on
     * every call. A successful parse overwrites the targetInfo held in this response.
     */
    private final UserTargetInfoResponse response = new UserTargetInfoResponse();

}
