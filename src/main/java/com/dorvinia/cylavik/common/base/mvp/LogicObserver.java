package com.dorvinia.cylavik.common.base.mvp;

/**
 * A presenter-bound observer for one request: its result goes to onSuccess unless the presenter
 * is destroyed first.
 */
public abstract class LogicObserver<T> extends BaseObserver<T> {

    public LogicObserver(IMvpLifeCycleManager manager) {
        super(manager);
    }

    @Override
    public void onNext(T t) {
        if (!isUnbound()) {
            onSuccess(t);
        }
    }

    public abstract void onSuccess(T t);
}
