package com.zentezo.im5.sdk.message;

/**
 * A MessageCallback that also hears the upload progress of a media message.
 */
public interface MediaMessageCallback extends MessageCallback {
    void onProgress(IMessage message, long progress, long total);
}
