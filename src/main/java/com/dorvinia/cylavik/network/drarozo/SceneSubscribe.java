/*
 * Subscription logic for DraroZo's Observable.create. Every subscription calls
 * DraroZo.subscribeScene, which starts the scene and hands it a callback bound to that
 * subscriber's emitter. Because DraroZo applies subscribeOn(Schedulers.io()), the scene starts on
 * an io thread.
 */
package com.dorvinia.cylavik.network.drarozo;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.network.basecore.NetScene;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class SceneSubscribe implements ObservableOnSubscribe {

    private final NetScene scene;

    private SceneSubscribe(NetScene scene) {
        this.scene = scene;
    }

    public static ObservableOnSubscribe create(NetScene scene) {
        BlockTracer2.start(57677);
        SceneSubscribe sceneSubscribe = new SceneSubscribe(scene);
        BlockTracer2.end(57677);
        return sceneSubscribe;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        BlockTracer2.start(57676);
        DraroZo.subscribeScene(scene, emitter);
        BlockTracer2.end(57676);
    }
}
