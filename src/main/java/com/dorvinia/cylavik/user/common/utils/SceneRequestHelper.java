/*
 * Turns a scene request into an Observable built by Observable.create. Each subscription runs
 * SceneSubscribe, which registers an end listener and sends the scene, so subscribing twice sends
 * the same scene object twice. Errors are logged in doOnError and still passed downstream
 * unchanged.
 */
package com.dorvinia.cylavik.user.common.utils;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.mvp.IMvpLifeCycleManager;
import com.dorvinia.cylavik.livebusiness.live.models.network.SceneCallback;
import com.dorvinia.cylavik.network.basecore.NetScene;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class SceneRequestHelper {
    /**
     * ProtocolResponse is a type parameter naming the emitted item type, not a class; T fixes the
     * scene type the callback receives.
     */
    public static <T extends NetScene, ProtocolResponse> Observable<ProtocolResponse> requestScene(IMvpLifeCycleManager iMvpLifeCycleManager, T scene, SceneCallback<T, ProtocolResponse> sceneCallback) {
        BlockTracer2.enter(37062);
        Observable<ProtocolResponse> observable = Observable.create(new SceneSubscribe(sceneCallback, scene, iMvpLifeCycleManager)).doOnError(new Consumer<Throwable>() {
            // Called only from accept below.
            public void handleError(Throwable th) throws Exception {
                BlockTracer2.enter(37019);
                LegacyLog.error(th);
                BlockTracer2.exit(37019);
            }

            @Override
            public void accept(Throwable th) throws Exception {
                BlockTracer2.enter(37020);
                handleError(th);
                BlockTracer2.exit(37020);
            }
        });
        BlockTracer2.exit(37062);
        return observable;
    }
}
