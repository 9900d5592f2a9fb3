/*
 * Sends a version check carrying a client version number; onDoScene fills in the request and
 * dispatches it with this object as handler, and onResponse hands the outcome to the inherited
 * callback.
 */
package com.dorvinia.cylavik.commonbusiness.version.net;

import com.dorvinia.cylavik.quasafen.network.ITReqResp;
import com.dorvinia.cylavik.quasafen.network.ResponseHandle;
import com.dorvinia.cylavik.network.basecore.NetScene;

public class CheckVersionTask extends NetScene implements ResponseHandle{
    public CheckVersionScene request;
    public int version;
    public CheckVersionTask(int version) {
        request = new CheckVersionScene();
        this.version = version;
    }

    @Override
    public int onDoScene() {
        CheckVersionRequest checkVersionRequest = (CheckVersionRequest) request.buildRequest();
        // Set after buildRequest so the value goes into the request about to be dispatched.
        checkVersionRequest.clientVersion = version;
        return dispatch(request, this);
    }

    @Override
    public void onResponse(int cmd, int errType, int errCode, String errMsg, ITReqResp reqResp) {
        // Passes the error fields on unchanged; cmd and reqResp are not used.
        callback.end(errType, errCode, errMsg, this);
    }

    @Override
    public int getCmdId() {
        return request.getOP();
    }
}
