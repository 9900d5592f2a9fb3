package com.zentezo.im5.sdk.base;

/**
 * Result of an IM5 call that returns no value.
 */
public interface CommCallback {
    void onSuccess();

    /** The program's callbacks take the failure here. */
    void onFail(int errType, int errCode, String errMsg);

    /** The SDK reports a failure through onError, which hands it to onFail. */
    default void onError(int errType, int errCode, String errMsg) {
        onFail(errType, errCode, errMsg);
    }
}
