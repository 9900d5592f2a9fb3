package com.zentezo.im5.sdk.base;

/**
 * Result of an IM5 call that returns no value.
 */
public interface CommCallback {
    void onSuccess();

    void onError(int errType, int errCode, String errMsg);
}
