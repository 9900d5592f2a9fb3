package com.zentezo.im5.sdk.base;

/**
 * Receives one page of history; isEnd tells that no older (or newer) page is left.
 */
public interface HistoryObserver<T> {
    void onEvent(T t, boolean isEnd);

    void onError(int errType, int errCode, String errMsg);
}
