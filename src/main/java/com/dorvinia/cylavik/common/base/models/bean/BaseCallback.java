package com.dorvinia.cylavik.common.base.models.bean;

/**
 * Hands a service's answer back to its caller (the live player service's engine state).
 */
public interface BaseCallback<T> {

    void onResponse(T data);
}
