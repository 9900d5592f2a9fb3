package com.dorvinia.cylavik.common.base.mvp;

import io.reactivex.Observer;

/**
 * What a model hands its result to.
 */
public interface ModelCallback<T> extends Observer<T> {
}
