package com.dorvinia.cylavik.download;

/**
 * The stages of one download, by its tag: started, connecting, connected (with the size and
 * whether the server takes ranges), progress in percent, and how it ended.
 */
public interface DownloadListener {
    default void onStarted(String tag) {
    }

    default void onConnecting(String tag) {
    }

    default void onConnected(String tag, long total, boolean isRangeSupport) {
    }

    default void onProgress(String tag, long finished, long total, int progress) {
    }

    void onCompleted(String tag);

    default void onDownloadPaused(String tag) {
    }

    default void onDownloadCanceled(String tag) {
    }

    void onFailed(String tag, DownloadException e);
}
