/*
 * Pairs one GiftWallRequest with one GiftWallResponse under the gift-wall operation code and
 * exposes the response through the typed getWallResponse.
 */
package com.dorvinia.cylavik.user.user.mvvm.repository.scene.gift;

import com.dorvinia.cylavik.quasafen.network.ITBaseServerPacket;
import com.dorvinia.cylavik.network.basecore.BaseReqResp;

import request.RequestPacket;
import net.ixvevel.ProtobufPacket;

public class GiftWallPacket extends BaseReqResp {

    /**
     * Created once per packet and returned by createRequest and createResponse on every call, so
     * one packet carries a single request and response object.
     */
    private final GiftWallRequest request = new GiftWallRequest();
    private final GiftWallResponse response = new GiftWallResponse();

    @Override
    public ProtobufPacket buildResponse() {
        return getWallResponse();
    }

    /**
     * Casts the base class's built response to GiftWallResponse; buildResponse and getResponse
     * both go through here.
     */
    public GiftWallResponse getWallResponse() {
        return (GiftWallResponse) super.buildResponse();
    }

    @Override
    public int reqRespFlag() {
        return 1;
    }

    @Override
    public int getOP() {
        return 12593;
    }

    @Override
    public String getUri() {
        return null;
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
    public ITBaseServerPacket getResponse() {
        return getWallResponse();
    }
}
