/*
 * An immutable value that pairs a login state with the error type, code and message that came with
 * it; obtain builds a new one on each call.
 */
package com.zentezo.im5.sdk.auth;

/**
 * A change of the login state with the error that caused it (errCode 0 when there is none).
 */
public class AuthResult {
    private final AuthStatus authStatus;
    private final int errType;
    private final int errCode;
    private final String errMsg;

    public AuthResult(AuthStatus authStatus, int errType, int errCode, String errMsg) {
        this.authStatus = authStatus;
        this.errType = errType;
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    /**
     * Same as the constructor; no instance is reused.
     */
    public static AuthResult obtain(AuthStatus authStatus, int errType, int errCode, String errMsg) {
        return new AuthResult(authStatus, errType, errCode, errMsg);
    }

    public AuthStatus getAuthStatus() {
        return authStatus;
    }

    public int getErrType() {
        return errType;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    @Override
    public String toString() {
        // Prints the status by its enum name, and prints errMsg as null when it is null.
        return "AuthResult{" + authStatus + ", errType=" + errType + ", errCode=" + errCode + ", errMsg=" + errMsg + "}";
    }
}
