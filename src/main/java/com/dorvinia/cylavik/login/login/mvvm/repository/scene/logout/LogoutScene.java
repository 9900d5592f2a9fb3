/*
 * Network scene for one logout exchange: onDoScene dispatches the owned LogoutTask with this scene
 * as its response handler, and onResponse passes the error type, code and message straight to
 * endCallback.
 */
package com.dorvinia.cylavik.login.login.mvvm.repository.scene.logout;

import com.dorvinia.cylavik.quasafen.network.ITReqResp;
import com.dorvinia.cylavik.quasafen.network.ResponseHandle;
import com.dorvinia.cylavik.network.basecore.NetScene;

public class LogoutScene extends NetScene implements ResponseHandle {

    public LogoutTask task = new LogoutTask();

    @Override
    public void onResponse(int cmdId, int errType, int errCode, String errMsg, ITReqResp reqResp) {
        endCallback.end(errType, errCode, errMsg, this);
    }

    @Override
    public int onDoScene() {
        return dispatch(task, this);
    }

    @Override
    public long getTimeout() {
        // 120000 ms, i.e. two minutes.
        return 2 * 60 * 1000;
    }

    @Override
    public int getCmdId() {
        return task.getOP();
    }

}
