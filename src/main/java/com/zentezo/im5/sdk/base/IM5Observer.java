package com.zentezo.im5.sdk.base;

/**
 * Receives the result of an IM5 call or a stream of IM5 events; onError carries the error type,
 * code and message of a failed call.
 */
public interface IM5Observer<T> {
    void onEvent(T t);

    default void onError(int errType, int errCode, String errMsg) {
    }
}
