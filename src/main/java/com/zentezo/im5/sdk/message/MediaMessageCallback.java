package com.zentezo.im5.sdk.message;

/**
 * A MessageCallback that also hears the upload progress of a media message, and that its sending
 * was cancelled (then neither success nor failure follows).
 */
public interface MediaMessageCallback extends MessageCallback {
    void onProgress(IMessage message, long progress, long total);

    void onCanceled(IMessage message);
}
