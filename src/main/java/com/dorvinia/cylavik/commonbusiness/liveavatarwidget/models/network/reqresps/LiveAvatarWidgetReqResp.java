/*
 * Describes one users-widget exchange for the network base layer: operation 4864 with flag 1, a
 * RequestUsersWidget as the outgoing packet and a GetUsersWidgetParser as the reply. getResponse
 * gets its packet through buildResponse, so both entry points share one path.
 */
package com.dorvinia.cylavik.commonbusiness.liveavatarwidget.models.network.reqresps;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.quasafen.network.ITBaseServerPacket;
import com.dorvinia.cylavik.network.basecore.BaseReqResp;

import request.RequestPacket;
import net.ixvevel.ProtobufPacket;
import app.request.RequestUsersWidget;
import app.game3.GetUsersWidgetParser;

public class LiveAvatarWidgetReqResp extends BaseReqResp {

    /**
     * Both packets are created with the object and returned as they are by createRequest and
     * createResponse, so every call hands out the same instance.
     */
    private RequestUsersWidget request = new RequestUsersWidget();
    private GetUsersWidgetParser response = new GetUsersWidgetParser();

    @Override
    protected RequestPacket createRequest() {
        return request;
    }

    @Override
    public ProtobufPacket buildResponse() {
        BlockTracer2.enter(74438);
        ProtobufPacket packet = super.buildResponse();
        BlockTracer2.exit(74438);
        return packet;
    }

    @Override
    protected ProtobufPacket createResponse() {
        return response;
    }

    @Override
    public int getOP() {
        return 4864;
    }

    @Override
    public int reqRespFlag() {
        return 1;
    }

    @Override
    public ITBaseServerPacket getResponse() {
        BlockTracer2.enter(74439);
        ProtobufPacket packet = buildResponse();
        BlockTracer2.exit(74439);
        return packet;
    }

    @Override
    public String getUri() {
        return null;
    }
}
