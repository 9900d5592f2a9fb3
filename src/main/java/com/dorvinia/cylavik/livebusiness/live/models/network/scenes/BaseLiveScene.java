/*
 * Wraps one object that is both a BaseReqResp and an IBaseLiveResponse in a NetScene. The
 * constructor gets that object from the subclass hook, stores it as both scene and req-resp, and
 * builds the request packet once. onDoScene dispatches the object with this scene as its
 * ResponseHandle, and onResponse passes the error code, index and message to sceneEnd. Most
 * methods wrap their body in BlockTracer2 enter and exit calls with a matching id.
 */
package com.dorvinia.cylavik.livebusiness.live.models.network.scenes;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.quasafen.network.ITReqResp;
import com.dorvinia.cylavik.quasafen.network.ResponseHandle;
import com.dorvinia.cylavik.livebusiness.live.models.network.IBaseLiveResponse;
import com.dorvinia.cylavik.network.basecore.BaseReqResp;
import com.dorvinia.cylavik.network.basecore.NetScene;
import request.ProtoRequest;
import request.RequestPacket;

/**
 * 基础Scene
 */
public abstract class BaseLiveScene<T extends BaseReqResp & IBaseLiveResponse> extends NetScene implements ResponseHandle {
    private T scene;
    private RequestPacket request;

    /**
     * createScene runs inside the superclass constructor, so a subclass override sees its own
     * fields still uninitialised.
     */
    public BaseLiveScene() {
        T scene = createScene();
        setScene(scene);
        setReqResp(scene);
        request = getRequest();
    }

    @Override
    public void onResponse(int errType, int errCode, int index, String errMsg, ITReqResp resp) {
        BlockTracer2.enter(78375);
        sceneEnd.end(errCode, index, errMsg, this);
        BlockTracer2.exit(78375);
    }

    public <Request extends ProtoRequest> Request getRequest() {
        BlockTracer2.enter(78379);
        // The cast is unchecked, so asking for the wrong ProtoRequest subtype fails only where the
        // caller uses the result.
        if (request != null) {
            BlockTracer2.exit(78379);
            return (Request) request;
        }
        // 首次调用时构建请求并缓存
        Request created = (Request) (request = scene.buildRequest());
        BlockTracer2.exit(78379);
        return created;
    }

    @Override
    public int onDoScene() {
        BlockTracer2.enter(78376);
        int result = dispatch(scene, this);
        BlockTracer2.exit(78376);
        return result;
    }

    @Override
    public T getReqResp() {
        return scene;
    }

    public void setScene(T scene) {
        this.scene = scene;
    }

    @Override
    public int getCmdId() {
        BlockTracer2.enter(78377);
        // The command id is the op code of the wrapped scene.
        int op = scene.getOP();
        BlockTracer2.exit(78377);
        return op;
    }

    protected abstract T createScene();

    /**
     * 获取实际响应体
     */
    public <R> R getResponseData() {
        BlockTracer2.enter(78378);
        // This may be null, and the cast to R is unchecked.
        Object responseData = scene.getResponseData();
        BlockTracer2.exit(78378);
        return (R) responseData;
    }
}
