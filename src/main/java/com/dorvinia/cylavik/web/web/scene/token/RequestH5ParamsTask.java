/*
 * Network task that sends RequestH5ParamsScene for one URL and, on response, stores any returned
 * token in the session before notifying sceneEnd. onDoScene copies the URL into the request and
 * dispatches the scene with this task as the response handler. onResponse runs when the result
 * arrives, and getCmdId reports the scene's op.
 */
package com.dorvinia.cylavik.web.web.scene.token;

import com.dorvinia.cylavik.commonbusiness.PongCore;
import com.dorvinia.cylavik.quasafen.network.ITReqResp;
import com.dorvinia.cylavik.quasafen.network.ResponseHandle;
import com.dorvinia.cylavik.network.basecore.NetScene;
import com.dorvinia.cylavik.protocol.LZUserCommonPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

public class RequestH5ParamsTask extends NetScene implements ResponseHandle {

    /**
     * Public so that GetTokenFunction.end can build the response from it.
     */
    public RequestH5ParamsScene scene;
    private String url;

    public RequestH5ParamsTask(String url) {
        scene = new RequestH5ParamsScene();
        this.url = url;
    }

    @Override
    public int onDoScene() {
        BlockTracer2.enter(67457);
        // The URL is copied into the request only at send time, right before dispatch.
        H5ParamsRequest reuqest = (H5ParamsRequest) scene.getRequest();
        reuqest.url = url;
        int result = dispatch(scene, this);
        BlockTracer2.exit(67457);
        return result;
    }

    @Override
    public void onResponse(int reqResp, int errType, int errCode, String errMsg, ITReqResp ITReqResp) {
        BlockTracer2.enter(67459);
        LegacyLog.debug("ITRequestH5ParamsScene errType=%s,errCode=%s", errType, errCode);
        // Only errType 0 stores the token in the session here, while GetTokenFunction.end also
        // accepts errType 4.
        if (errType == 0 && ITReqResp != null) {
            H5ParamsResponse response = (H5ParamsResponse) ITReqResp.getResponse();
            LZUserCommonPtlbuf.ResponseH5Params responseH5Params = response.response;
            if (responseH5Params != null && responseH5Params.getRcode() == 0) {
                if (responseH5Params.hasToken()) {
                    PongCore.companion.getInstance().getStorage().getSession().setToken(responseH5Params.getToken());
                }
            }
        }
        // sceneEnd is called on success and failure alike, with this task, so a listener can
        // compare it with the task it sent.
        sceneEnd.end(errType, errCode, errMsg, this);
        BlockTracer2.exit(67459);
    }

    @Override
    public int getCmdId() {
        BlockTracer2.enter(67458);
        int op = scene.getOP();
        BlockTracer2.exit(67458);
        return op;
    }

    public String getUrl() {
        return url;
    }

}
