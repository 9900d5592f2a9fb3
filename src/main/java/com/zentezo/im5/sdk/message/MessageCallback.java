package com.zentezo.im5.sdk.message;

/**
 * Follows one sent message: stored locally (onAttached), then accepted by the server or failed.
 */
public interface MessageCallback {
    void onAttached(IMessage message);

    void onSuccess(IMessage message);

    void onError(IMessage message, int errType, int errCode, String errMsg);
}
