/*
 * Connects a network scene's completion to an RxJava emitter. On each end event the superclass
 * runs first. The rest happens only when the finished scene is the one held by its SceneSubscribe.
 * In that case the listener unregisters itself for the scene's command id, passes the result to
 * the subscriber's callback, and also calls onSuccess when that callback judges the result
 * successful.
 */
package com.dorvinia.cylavik.user.common.utils;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.mvp.IMvpLifeCycleManager;
import com.dorvinia.cylavik.common.base.mvp.MvpSceneEndListener;
import com.dorvinia.cylavik.livebusiness.live.models.network.SceneCallback;
import com.dorvinia.cylavik.network.NetworkHelper;
import com.dorvinia.cylavik.network.basecore.NetScene;

import io.reactivex.ObservableEmitter;

class SceneEndListener extends MvpSceneEndListener {
    /**
     * The emitter is passed through to the callbacks, which decide what to emit.
     */
    final ObservableEmitter emitter;
    final SceneSubscribe subscriber;

    SceneEndListener(SceneSubscribe sceneSubscribe, NetScene netScene, IMvpLifeCycleManager iMvpLifeCycleManager, ObservableEmitter observableEmitter) {
        super(netScene, iMvpLifeCycleManager);
        this.subscriber = sceneSubscribe;
        this.emitter = observableEmitter;
    }

    @Override
    public void end(int errType, int errCode, String errMsg, NetScene netScene) {
        BlockTracer2.enter(37023);
        // The superclass handles every end event, including events for other scenes.
        super.end(errType, errCode, errMsg, netScene);
        // Only react to the scene this listener was registered for
        if (this.subscriber.scene == netScene) {
            // The listener is removed before the callbacks run, so later end events for this
            // command id no longer reach it.
            NetworkHelper.getNetCore().removeSceneEndListener(this.subscriber.scene.getCmdId(), this);
            SceneCallback sceneCallback = this.subscriber.callback;
            if (sceneCallback != null) {
                // onEnd always runs first for the matching scene. onSuccess follows only when
                // isSceneSuccess returns true for the same arguments.
                sceneCallback.onEnd(this.emitter, errType, errCode, errMsg, this.subscriber.scene);
                SceneSubscribe sceneSubscribe = this.subscriber;
                if (sceneSubscribe.callback.isSceneSuccess(errType, errCode, errMsg, sceneSubscribe.scene)) {
                    SceneSubscribe sceneSubscribe2 = this.subscriber;
                    sceneSubscribe2.callback.onSuccess(this.emitter, sceneSubscribe2.scene);
                }
            }
        }
        BlockTracer2.exit(37023);
    }
}
