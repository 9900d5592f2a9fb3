/*
 * Network scene that sends a GiftWallPacket for one user and reports the end of the exchange to
 * sceneEnd.
 */
package com.dorvinia.cylavik.user.user.mvvm.repository.scene.gift;

import com.dorvinia.cylavik.quasafen.network.ITReqResp;
import com.dorvinia.cylavik.quasafen.network.ResponseHandle;
import com.dorvinia.cylavik.network.basecore.NetScene;

public class GiftWallScene extends NetScene implements ResponseHandle {

    public long userId;
    public int sceneType;

    public GiftWallPacket packet = new GiftWallPacket();

    public GiftWallScene(long userIdInner, int sceneTypeIpt) {
        super();
        userId = userIdInner;
        sceneType = sceneTypeIpt;
    }

    @Override
    public int onDoScene() {
        // Fields are copied into the request only when the scene runs, so their values at that
        // moment are what get sent; the scene itself is passed as the response handler.
        GiftWallRequest request = (GiftWallRequest) packet.buildRequest();
        request.userId = userId;
        request.sceneType = sceneType;
        return dispatch(packet, this);
    }

    @Override
    public int getCmdId() {
        return packet.getOP();
    }

    @Override
    public void onResponse(int cmd, int errType, int errCode, String errMsg, ITReqResp reqResp) {
        // Passes the error type, code and message on unchanged; the parsed reply stays in packet,
        // where the extractors read it.
        sceneEnd.end(errType, errCode, errMsg, this);
    }
}
