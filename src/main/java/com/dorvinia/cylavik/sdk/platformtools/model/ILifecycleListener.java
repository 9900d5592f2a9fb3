package com.dorvinia.cylavik.sdk.platformtools.model;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle2.LifecycleTransformer;

import location.LifecycleObservable;

/**
 * A screen (activity or fragment) whose lifecycle events, of type E, can end the streams bound to
 * it.
 */
public interface ILifecycleListener<E> {

    LifecycleObservable getLifecycleObservable();

    LifecycleTransformer<E> getLifecycleTransformer();

    <T> LifecycleTransformer<T> bindUntilEvent(@NonNull E event);
}
