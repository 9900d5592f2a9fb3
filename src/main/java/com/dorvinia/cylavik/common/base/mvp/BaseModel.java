package com.dorvinia.cylavik.common.base.mvp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a model's requests off the main thread, delivers them on it, and cancels the ones still
 * running when the model is destroyed.
 */
public class BaseModel implements IBaseModel {

    private final CompositeDisposable disposables = new CompositeDisposable();

    protected <T> void subscribe(Observable<T> observable, ModelCallback<T> callback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposables::add)
                .subscribe(callback);
    }

    @Override
    public void onDestroy() {
        disposables.clear();
    }
}
