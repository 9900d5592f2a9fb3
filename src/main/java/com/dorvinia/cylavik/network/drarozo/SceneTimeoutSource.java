/*
 * Fallback source given to DraroZo's timeout. When no result arrives in time, timeout subscribes
 * to it, and it immediately fails the observer with DraroZo's timeout SceneException for the held
 * scene, emitting no item.
 */
package com.dorvinia.cylavik.network.drarozo;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.network.basecore.NetScene;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

final class SceneTimeoutSource implements ObservableSource {

    private final NetScene scene;

    private SceneTimeoutSource(NetScene scene) {
        this.scene = scene;
    }

    public static ObservableSource create(NetScene scene) {
        BlockTracer2.start(57749);
        SceneTimeoutSource source = new SceneTimeoutSource(scene);
        BlockTracer2.end(57749);
        return source;
    }

    @Override
    public void subscribe(Observer observer) {
        BlockTracer2.start(57748);
        DraroZo.emitTimeout(scene, observer);
        BlockTracer2.end(57748);
    }
}
