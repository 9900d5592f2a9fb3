/*
 * Action that DraroZo runs through doFinally, so it stops the scene once the Observable completes,
 * errors or is disposed, whichever comes first. It holds the scene given to create.
 */
package com.dorvinia.cylavik.network.drarozo;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.network.basecore.NetScene;

import io.reactivex.functions.Action;

final class SceneReleaseAction implements Action {

    private final NetScene scene;

    private SceneReleaseAction(NetScene scene) {
        this.scene = scene;
    }

    public static Action create(NetScene scene) {
        BlockTracer2.start(57731);
        SceneReleaseAction action = new SceneReleaseAction(scene);
        BlockTracer2.end(57731);
        return action;
    }

    @Override
    public void run() {
        BlockTracer2.start(57729);
        scene.stop();
        BlockTracer2.end(57729);
    }
}
