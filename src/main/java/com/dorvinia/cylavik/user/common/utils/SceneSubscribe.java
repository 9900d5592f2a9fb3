/*
 * Runs one scene request when an Observable is subscribed. It calls the callback's onBegin,
 * registers a SceneEndListener keyed by the scene's command id, and then sends the scene. Results
 * reach the emitter only through the callback, which the end listener calls when the scene
 * completes.
 */
package com.dorvinia.cylavik.user.common.utils;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.mvp.IMvpLifeCycleManager;
import com.dorvinia.cylavik.livebusiness.live.models.network.SceneCallback;
import com.dorvinia.cylavik.network.NetworkHelper;
import com.dorvinia.cylavik.network.basecore.NetScene;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class SceneSubscribe implements ObservableOnSubscribe {
    /**
     * May be null; both subscribe and SceneEndListener skip their callback calls in that case.
     */
    final SceneCallback callback;
    final IMvpLifeCycleManager manager;
    final NetScene scene;

    @Override
    public void subscribe(ObservableEmitter observableEmitter) throws Exception {
        BlockTracer2.enter(37050);
        SceneCallback sceneCallback = this.callback;
        if (sceneCallback != null) {
            sceneCallback.onBegin(observableEmitter, this.scene);
        }
        // Register for the scene's end before sending it
        NetworkHelper.getNetCore().addSceneEndListener(this.scene.getCmdId(), new SceneEndListener(this, this.scene, this.manager, observableEmitter));
        // The scene goes out only after registration, so an end event for it finds the listener
        // already in place.
        NetworkHelper.getNetCore().send(this.scene);
        BlockTracer2.exit(37050);
    }

    SceneSubscribe(SceneCallback sceneCallback, NetScene netScene, IMvpLifeCycleManager iMvpLifeCycleManager) {
        this.callback = sceneCallback;
        this.scene = netScene;
        this.manager = iMvpLifeCycleManager;
    }
}
