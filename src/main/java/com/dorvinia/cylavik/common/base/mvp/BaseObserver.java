package com.dorvinia.cylavik.common.base.mvp;

import io.reactivex.disposables.Disposable;

/**
 * An observer bound to a presenter's life: when the presenter is destroyed the subscription is
 * cancelled and nothing more is delivered. Subclasses override onNext (and onError if they care).
 */
public abstract class BaseObserver<T> implements ModelCallback<T>, IMvpLifeCycleManager.MvpLifeCycleListener {

    private final IMvpLifeCycleManager manager;
    private Disposable disposable;

    public BaseObserver(IMvpLifeCycleManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        if (manager == null) {
            return;
        }
        if (manager.isLifeCycleDestroy()) {
            d.dispose();
        } else {
            manager.addMvpLifeCycleListener(this);
        }
    }

    /** True once the bound presenter is destroyed or the subscription is cancelled. */
    protected boolean isUnbound() {
        return (manager != null && manager.isLifeCycleDestroy()) || (disposable != null && disposable.isDisposed());
    }

    @Override
    public void onError(Throwable e) {
        unbind();
    }

    @Override
    public void onComplete() {
        unbind();
    }

    @Override
    public void onLifeCycleDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private void unbind() {
        if (manager != null) {
            manager.removeMvpLifeCycleListener(this);
        }
    }
}
