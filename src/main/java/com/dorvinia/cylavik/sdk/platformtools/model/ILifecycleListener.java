package com.dorvinia.cylavik.sdk.platformtools.model;


import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import location.LifecycleObservable;

/**
 * A screen (activity or fragment) whose lifecycle events, of type E, can end the streams bound to
 * it (the scenes bind to it as an rxlifecycle LifecycleProvider).
 */
public interface ILifecycleListener<E> extends LifecycleProvider<E> {

    LifecycleObservable getLifecycleObservable();

    LifecycleTransformer<E> getLifecycleTransformer();
}
