/*
 * QiniuUploadEngine calls onPending when an item is queued and onStart when it runs, and reports a
 * finished item with onSuccess or onFailed, each followed by onComplete.
 */
package com.dorvinia.cylavik.uploadlibrary.listener;

import com.google.protobuf.ByteString;
import com.dorvinia.cylavik.uploadlibrary.model.datamodel.BaseUpload;

/**
 * What the upload engines report about each item, from queueing to its end.
 */
public interface OnUploadStatusListener {

    void onPending(BaseUpload upload);

    void onStart(BaseUpload upload);

    /**
     * progress is the sent fraction, from 0 to 1; QiniuUploadEngine always passes 0 for speed.
     */
    void onProgress(BaseUpload upload, float progress, float speed);

    void onRetry(BaseUpload upload, int times, boolean isPlatformChange);

    void onPause(BaseUpload upload);

    void onCancel(BaseUpload upload, boolean removed);

    void onCheck(BaseUpload upload);

    void onSuccess(BaseUpload upload);

    void onSuccess(BaseUpload upload, ByteString response);

    void onFailed(BaseUpload upload, boolean pause, String error);

    void onComplete(BaseUpload upload);
}
