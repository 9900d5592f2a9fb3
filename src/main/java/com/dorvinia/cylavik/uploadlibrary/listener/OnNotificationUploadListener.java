package com.dorvinia.cylavik.uploadlibrary.listener;

import com.dorvinia.cylavik.uploadlibrary.model.datamodel.BaseUpload;

import java.util.LinkedList;

/**
 * The upload notifications: UploadManager2 asks the app to draw or remove them.
 */
public interface OnNotificationUploadListener {

    void refresh();

    void refreshUploadingNotification(LinkedList<BaseUpload> pendingQueue, BaseUpload running, boolean isUpload, int count);

    void removeFailedUpload(BaseUpload upload);

    void removeUploading();

    void showFinishNotification(LinkedList<BaseUpload> allFailQueue);
}
