package com.dorvinia.cylavik.network.basecore;

import com.dorvinia.cylavik.quasafen.network.ITBaseClientPacket;
import com.dorvinia.cylavik.quasafen.network.ITBaseServerPacket;
import com.dorvinia.cylavik.quasafen.network.ITReqResp;

import net.ixvevel.ProtobufPacket;
import request.RequestPacket;

/**
 * One request-response exchange of a scene: the subclass names its op and makes its request and
 * response packets, each once.
 */
public abstract class BaseReqResp implements ITReqResp {

    private static long nextSceneId;

    private int seq;
    private int retryCount;
    private final long sceneId = newSceneId();
    private RequestPacket request;
    private ProtobufPacket response;

    private static synchronized long newSceneId() {
        return ++nextSceneId;
    }

    protected abstract RequestPacket createRequest();

    protected abstract ProtobufPacket createResponse();

    public abstract int getOP();

    public abstract String getUri();

    /** {@link ITReqResp#FLAG_SESSION} unless the exchange goes without a session. */
    @Override
    public int reqRespFlag() {
        return ITReqResp.FLAG_SESSION;
    }

    /** The request packet, made once by createRequest. */
    public RequestPacket buildRequest() {
        if (request == null) {
            request = createRequest();
        }
        return request;
    }

    /** The response packet, made once by createResponse. */
    public ProtobufPacket buildResponse() {
        if (response == null) {
            response = createResponse();
        }
        return response;
    }

    @Override
    public ITBaseClientPacket getRequest() {
        return buildRequest();
    }

    @Override
    public ITBaseServerPacket getResponse() {
        return buildResponse();
    }

    @Override
    public int getSeq() {
        return seq;
    }

    @Override
    public void setSeq(int seq) {
        this.seq = seq;
    }

    @Override
    public long getSceneId() {
        return sceneId;
    }

    @Override
    public int getRetryCount() {
        return retryCount;
    }

    @Override
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
}
