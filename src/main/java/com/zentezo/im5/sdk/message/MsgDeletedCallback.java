package com.zentezo.im5.sdk.message;

/**
 * Result of deleting or clearing messages.
 */
public interface MsgDeletedCallback {
    void onLocalResult(boolean success);

    void onRemoteResult(boolean success, int errType, int errCode, String errMsg);
}
