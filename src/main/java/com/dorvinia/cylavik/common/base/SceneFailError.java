package com.dorvinia.cylavik.common.base;

import com.dorvinia.cylavik.network.basecore.NetScene;

/**
 * A scene that ended without success, as an error for an Rx stream: the scene's error type, code
 * and message, and the scene itself.
 */
public class SceneFailError extends RuntimeException {

    public final int errType;
    public final int errCode;
    public final String errMsg;
    public final NetScene scene;

    public SceneFailError(int errType, int errCode, String errMsg, NetScene scene) {
        super("scene failed: type " + errType + ", code " + errCode + ", " + errMsg);
        this.errType = errType;
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.scene = scene;
    }
}
