/*
 * Action that DraroZo runs when a scene's Observable is disposed, including disposal by the
 * timeout, to cancel that scene. Each instance holds the one scene given to create.
 */
package com.dorvinia.cylavik.network.drarozo;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.network.basecore.NetScene;

import io.reactivex.functions.Action;

final class SceneCancelAction implements Action {

    private final NetScene scene;

    private SceneCancelAction(NetScene scene) {
        this.scene = scene;
    }

    public static Action create(NetScene scene) {
        BlockTracer2.start(57711);
        SceneCancelAction action = new SceneCancelAction(scene);
        BlockTracer2.end(57711);
        return action;
    }

    @Override
    public void run() {
        BlockTracer2.start(57710);
        scene.cancel();
        BlockTracer2.end(57710);
    }
}
