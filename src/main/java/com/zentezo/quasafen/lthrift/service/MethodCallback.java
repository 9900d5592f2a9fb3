package com.zentezo.quasafen.lthrift.service;

/**
 * Receives the outcome of one call: the parsed reply, or the exception that stopped it.
 */
public interface MethodCallback<T> {
    void onSuccess(T result);

    void onError(Exception e);
}
