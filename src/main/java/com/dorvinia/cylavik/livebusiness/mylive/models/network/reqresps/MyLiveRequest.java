/*
 * Defines the request/response pair for op 4632. One LiveSetManagerRequest and one
 * LiveSetManagerPacket are created up front and handed to BaseReqResp through createRequest and
 * createResponse. buildResponse and getResponse both go through getTypedResponse, which calls the
 * superclass buildResponse and casts the result. No URI is supplied and the flag is 0.
 */
package com.dorvinia.cylavik.livebusiness.mylive.models.network.reqresps;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.quasafen.network.ITBaseServerPacket;
import com.dorvinia.cylavik.network.basecore.BaseReqResp;
import request.RequestPacket;
import live.request.LiveSetManagerRequest;
import live.set.LiveSetManagerPacket;
import net.ixvevel.ProtobufPacket;

public class MyLiveRequest extends BaseReqResp {

    private LiveSetManagerRequest scene;
    private LiveSetManagerPacket response;

    public MyLiveRequest() {
        scene = new LiveSetManagerRequest();
        response = new LiveSetManagerPacket();
    }

    @Override
    protected RequestPacket createRequest() {
        return scene;
    }

    @Override
    public ProtobufPacket buildResponse() {
        BlockTracer2.enter(78388);
        LiveSetManagerPacket typedResponse = getTypedResponse();
        BlockTracer2.exit(78388);
        return typedResponse;
    }

    @Override
    protected ProtobufPacket createResponse() {
        return response;
    }

    public LiveSetManagerPacket getTypedResponse() {
        BlockTracer2.enter(78387);
        // The super qualifier is required, because an unqualified buildResponse would dispatch to
        // this class's override and recurse without end.
        LiveSetManagerPacket typedResponse = (LiveSetManagerPacket) super.buildResponse();
        BlockTracer2.exit(78387);
        return typedResponse;
    }

    @Override
    public int getOP() {
        // When this object is wrapped by BaseLiveScene, getCmdId returns this value.
        return 4632;
    }

    @Override
    public ITBaseServerPacket getResponse() {
        BlockTracer2.enter(78389);
        LiveSetManagerPacket typedResponse = getTypedResponse();
        BlockTracer2.exit(78389);
        return typedResponse;
    }

    @Override
    public String getUri() {
        return null;
    }

    @Override
    public int reqRespFlag() {
        return 0;
    }

}
