/*
 * Bridges a NetScene's end report into RxJava. DraroZo passes one to scene.doScene, and end
 * forwards the codes to DraroZo.onSceneEnd, which emits the result or error on the captured
 * emitter.
 */
package com.dorvinia.cylavik.network.drarozo;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.network.basecore.QuasaFenSceneEnd;
import com.dorvinia.cylavik.network.basecore.NetScene;

import io.reactivex.ObservableEmitter;

final class SceneEndCallback implements QuasaFenSceneEnd {

    private final ObservableEmitter emitter;

    private final NetScene scene;

    private SceneEndCallback(ObservableEmitter emitter, NetScene scene) {
        this.emitter = emitter;
        this.scene = scene;
    }

    public static QuasaFenSceneEnd create(ObservableEmitter emitter, NetScene scene) {
        BlockTracer2.start(57763);
        SceneEndCallback callback = new SceneEndCallback(emitter, scene);
        BlockTracer2.end(57763);
        return callback;
    }

    @Override
    public void end(int errType, int errCode, String errMsg, NetScene scene) {
        BlockTracer2.start(57762);
        // Passes the scene captured at create as the scene to finish and report, and the reported
        // scene as endScene.
        DraroZo.onSceneEnd(emitter, this.scene, errType, errCode, errMsg, scene);
        BlockTracer2.end(57762);
    }

}
