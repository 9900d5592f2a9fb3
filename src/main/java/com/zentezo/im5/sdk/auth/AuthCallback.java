package com.zentezo.im5.sdk.auth;

/**
 * Result of a login or logout call.
 */
public interface AuthCallback {
    void onSuccess();

    void onFail(int errType, int errCode, String errMsg);
}
