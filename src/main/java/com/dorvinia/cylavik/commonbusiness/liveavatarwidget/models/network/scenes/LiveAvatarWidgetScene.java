/*
 * Sends a users-widget request for an owner and a list of users, and reports the outcome through
 * sceneEnd. The constructor binds a new LiveAvatarWidgetReqResp. onDoScene fills the request
 * object taken from buildRequest and dispatches with this scene as the ResponseHandle, so the
 * reply comes back to onResponse. The public id fields are read only when onDoScene runs, so
 * changes made after construction but before then are the ones sent.
 */
package com.dorvinia.cylavik.commonbusiness.liveavatarwidget.models.network.scenes;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.commonbusiness.liveavatarwidget.models.network.reqresps.LiveAvatarWidgetReqResp;
import com.dorvinia.cylavik.quasafen.network.ITReqResp;
import com.dorvinia.cylavik.quasafen.network.ResponseHandle;
import com.dorvinia.cylavik.network.basecore.SendableScene;

import net.ixvevel.ProtobufPacket;
import app.request.RequestUsersWidget;

import java.util.List;

public class LiveAvatarWidgetScene extends SendableScene implements ResponseHandle {

    public long ownerId;
    /**
     * Kept by reference, so the caller's own list object is the one placed in the request.
     */
    public List<Long> userIds;

    public LiveAvatarWidgetScene(List<Long> userIds, long ownerId) {
        super(new LiveAvatarWidgetReqResp());
        this.ownerId = ownerId;
        this.userIds = userIds;
    }

    @Override
    public int getCmdId() {
        BlockTracer2.enter(74443);
        int op = this.reqResp.getOP();
        BlockTracer2.exit(74443);
        return op;
    }

    @Override
    protected ProtobufPacket createSender() {
        BlockTracer2.enter(74444);
        ProtobufPacket buildResponse = this.reqResp.buildResponse();
        BlockTracer2.exit(74444);
        return buildResponse;
    }

    @Override
    public int onDoScene() {
        BlockTracer2.enter(74441);
        RequestUsersWidget requestUsersWidget = (RequestUsersWidget) this.reqResp.buildRequest();
        requestUsersWidget.userId = this.ownerId;
        requestUsersWidget.userIds = this.userIds;
        // The returned value is whatever dispatch returns; the outcome of the request arrives
        // later through onResponse.
        int dispatch = dispatch(this.reqResp, this);
        BlockTracer2.exit(74441);
        return dispatch;
    }

    @Override
    public void onResponse(int cmd, int errType, int errCode, String errMsg, ITReqResp reqResp) {
        BlockTracer2.enter(74442);
        // The first int argument is dropped. Only errType, errCode and errMsg reach sceneEnd.
        this.sceneEnd.end(errType, errCode, errMsg, this);
        BlockTracer2.exit(74442);
    }


}
