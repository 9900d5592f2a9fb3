package com.dorvinia.cylavik.common.base.mvp;

import com.dorvinia.cylavik.network.NetworkHelper;
import com.dorvinia.cylavik.network.basecore.NetScene;
import com.dorvinia.cylavik.network.basecore.QuasaFenSceneEnd;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a model's requests off the main thread, delivers them on it, and cancels the ones still
 * running when the model is destroyed.
 */
public class BaseModel implements IBaseModel {

    private final CompositeDisposable disposables = new CompositeDisposable();
    private volatile boolean destroyed;

    protected <T> void subscribe(Observable<T> observable, ModelCallback<T> callback) {
        Disposable[] subscription = new Disposable[1];
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                    subscription[0] = d;
                    disposables.add(d);
                })
                .doFinally(() -> {
                    if (subscription[0] != null) {
                        disposables.delete(subscription[0]);
                    }
                })
                .subscribe(callback);
    }

    /**
     * Sends the scene through the scene queue and hands its end to the emitter: what reply takes
     * from the ended scene when it succeeded (error type 0 or 4 with a code below 246), else an
     * OnLogicFailedException. A model already destroyed sends nothing; disposing the emitter
     * cancels the scene.
     */
    @SuppressWarnings("unchecked")
    protected void sendScene(ObservableEmitter emitter, NetScene scene, BaseModel model,
                             Function<NetScene, Object> reply) {
        if (model.destroyed) {
            emitter.onComplete();
            return;
        }
        int cmdId = scene.getCmdId();
        QuasaFenSceneEnd listener = new QuasaFenSceneEnd() {
            @Override
            public void end(int errType, int errCode, String errMsg, NetScene netScene) {
                if (netScene != scene) {
                    return;
                }
                NetworkHelper.getNetCore().removeNetSceneEndListener(cmdId, this);
                if (emitter.isDisposed()) {
                    return;
                }
                Object result = null;
                if ((errType == 0 || errType == 4) && errCode < 246) {
                    try {
                        result = reply.apply(netScene);
                    } catch (Exception e) {
                        emitter.onError(e);
                        return;
                    }
                }
                if (result == null) {
                    emitter.onError(new OnLogicFailedException("scene " + cmdId + " failed: type " + errType
                            + ", code " + errCode + (errMsg != null ? ", " + errMsg : "")));
                    return;
                }
                emitter.onNext(result);
                emitter.onComplete();
            }
        };
        emitter.setCancellable(() -> {
            NetworkHelper.getNetCore().removeNetSceneEndListener(cmdId, listener);
            if (!scene.finished) {
                NetworkHelper.getNetCore().cancel(scene);
            }
        });
        NetworkHelper.getNetCore().addNetSceneEndListener(cmdId, listener);
        NetworkHelper.getNetCore().send(scene);
    }

    /** Cancels a scene sent earlier (nothing for null); its end is not reported. */
    protected void cancelScene(NetScene scene) {
        if (scene != null) {
            NetworkHelper.getNetCore().cancel(scene);
        }
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        disposables.clear();
    }
}
