/*
 * Wraps a NetScene in a new DraroZo for Rx-style execution and defines SceneException, the error
 * that carries a failed scene's type, code, message and scene. Callers inspect errCode through the
 * is* helpers to tell account, not-found, token and version errors apart. errType is kept
 * separately, and the two-argument constructor sets it to OK.
 */
package com.dorvinia.cylavik.network.drarozo;

import com.google.protobuf.GeneratedMessageLite;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.network.basecore.NetScene;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

@Deprecated
public class BaseSceneWrapper {

    /**
     * Each call wraps the scene in a new DraroZo, so no lifecycle binding is shared between
     * wrappers.
     */
    protected <T extends GeneratedMessageLite> DraroZo<T> wrapScene(NetScene<T> scene) {
        BlockTracer2.start(57673);
        DraroZo<T> draroZo = new DraroZo<>(scene);
        BlockTracer2.end(57673);
        return draroZo;
    }

    public static class SceneException extends Exception {

        public static final int NETWORK_ERROR_STATUS = -100;
        public static final int SERVER_ERROR_STATUS = -200;
        public static final int SOCKET_TIMEOUT = -300;
        public static final int OK = 0;

        public static final int TOKEN_EXPIRED_CODE = 105;
        public static final int TOKEN_FAILURE_CODE = 102;

        //账号错误
        private static final int ACCOUNT_ERROR_CODE = 40202;
        //version too low
        private static final int VERSION_LOW = 455;

        private static final int NOT_FOUND = 404;

        public int errCode;
        /**
         * Not checked against the status constants above; the two-argument constructor sets it to
         * OK, and DraroZo passes its own values such as 3.
         */
        public int errType;
        public String errMsg;
        public NetScene scene;

        /**
         * Shorthand for an error known only by its code. For example, new SceneException(105, msg)
         * gives errType 0 and isTokenExpired() true, and it passes through the logging
         * constructor.
         */
        public SceneException(int errCode, String errMsg) {
            this(OK, errCode, errMsg);
        }

        /**
         * Only this constructor writes a debug log. The four-argument one, which DraroZo uses,
         * logs nothing.
         */
        public SceneException(int errType, int errCode, String errorMsg) {
            this(errType, errCode, errorMsg, null);
            // Logged after delegation so toString sees the assigned fields rather than defaults.
            LegacyLog.debug(" SceneError = %s ", this);
        }

        public SceneException(int errType, int errCode, String errorMsg, NetScene scene) {
            super(errorMsg);
            this.errCode = errCode;
            this.errType = errType;
            this.errMsg = errorMsg;
            this.scene = scene;
        }

        public boolean isAccountError() {
            return errCode == ACCOUNT_ERROR_CODE;
        }

        public boolean isNotFoundException() {
            return errCode == NOT_FOUND;
        }

        /**
         * Treats both code 105 and code 102 as an expired token, so callers need one check for
         * either.
         */
        public boolean isTokenExpired() {
            return errCode == TOKEN_EXPIRED_CODE || errCode == TOKEN_FAILURE_CODE;
        }

        public boolean isVersionLow() {
            return errCode == VERSION_LOW;
        }

        @Override
        public String toString() {
            BlockTracer2.start(57655);
            String s = "SceneException{" +
                    "errCode=" + errCode +
                    ", errType=" + errType +
                    ", errMsg='" + errMsg + '\'' +
                    ", scene=" + scene +
                    '}';
            BlockTracer2.end(57655);
            return s;
        }
    }
}
